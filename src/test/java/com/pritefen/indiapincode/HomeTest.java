package com.pritefen.indiapincode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

public class HomeTest extends ScreenTest {

    @Test
    public void startsOnHomeAndEachButtonStartsItsScreen() throws Exception {
        Activity home = home();
        assertEquals(MainActivity.class, home.getClass());
        int[] buttons = {R.id.search_by_pin, R.id.search_by_taluk, R.id.search_by_district,
                R.id.browse_by_state, R.id.browse_by_circle, R.id.about};
        Class<?>[] screens = {Read_by_Pin_Number.class, Read_By_Taluk.class, All_district_list.class,
                All_State_list.class, circle_name.class, about_me.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], tap(home, buttons[i]).getClass());
        }
    }
}
