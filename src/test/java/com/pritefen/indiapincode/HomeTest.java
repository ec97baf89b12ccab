/*
 * Checks the home screen. It must be the launcher activity, each of its six buttons must start its
 * own screen, and screens must name either home or the screen before as their up target.
 */
package com.pritefen.indiapincode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;

public class HomeTest extends ScreenTest {

    @Test
    public void startsOnHomeAndEachButtonStartsItsScreen() throws Exception {
        Activity home = home();
        assertEquals(MainActivity.class, home.getClass());
        // buttons and screens are parallel arrays: entry i of one goes with entry i of the other.
        int[] buttons = {R.id.search_by_pin, R.id.search_by_taluk, R.id.search_by_district,
                R.id.browse_by_state, R.id.browse_by_circle, R.id.about};
        Class<?>[] screens = {Read_by_Pin_Number.class, Read_By_Taluk.class, All_district_list.class,
                All_State_list.class, circle_name.class, about_me.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], tap(home, buttons[i]).getClass());
        }
    }

    // home_button goes up to the home screen, back_button to the screen before.
    @Test
    public void upGoesHomeOrToTheScreenBefore() throws Exception {
        Activity districts = tap(home(), R.id.search_by_district);
        search(districts, R.id.DautoC, "North Goa", R.id.click_for_district);
        // The North Goa details screen goes up to the district search, and the district search
        // goes up to home.
        assertEquals(All_district_list.class.getName(), up(next(districts)));
        assertEquals(MainActivity.class.getName(), up(districts));
        assertEquals(MainActivity.class.getName(), up(tap(home(), R.id.browse_by_state)));
    }

    private static String up(Activity screen) {
        // Reads the up target declared for the screen without starting it.
        return ((AppCompatActivity) screen).getSupportParentActivityIntent().getComponent().getClassName();
    }
}
