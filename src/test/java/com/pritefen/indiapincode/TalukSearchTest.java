/*
 * Exercises taluk search: text typed in the search field is submitted with the button, and the
 * outcome depends on how many offices the taluk has. One office opens fetch_value_by_taluk at
 * once. Several offices fill a list whose rows open that office. An empty or unknown name leaves a
 * message in a second list. The last two tests start fetch_value_by_taluk directly with the extras
 * it reads: a "status" string and a taluk, plus a pincode and an office name for status "1".
 */
package com.pritefen.indiapincode;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TalukSearchTest extends ScreenTest {

    @Test
    public void aTalukOfOneOfficeOpensItsDetails() throws Exception {
        Activity search = tap(home(), R.id.search_by_taluk);
        search(search, R.id.TautoC, "Haveli", R.id.click_for_Taluk);
        Activity details = next(search);
        assertEquals(fetch_value_by_taluk.class, details.getClass());
        assertEquals("Haveli", text(details, R.id.aData));
        // The office name and pincode fields are expected to begin with a space.
        assertEquals(" Khadakwasla S.O", text(details, R.id.getofficeName));
        assertEquals(" 411024", text(details, R.id.getpin));
    }

    @Test
    public void aTalukOfSeveralOfficesListsThemAndARowOpensThatOffice() throws Exception {
        Activity search = tap(home(), R.id.search_by_taluk);
        search(search, R.id.TautoC, "Pune City", R.id.click_for_Taluk);
        // Each row joins the office name and the state with a comma and three spaces.
        assertEquals(asList("Pune Cantonment S.O,   Maharashtra", "Pune G.P.O.,   Maharashtra",
                "Shivajinagar S.O,   Maharashtra"), rows(search, R.id.Taluk_list));
        // Row 2 is Shivajinagar S.O, so its details show pincode 411005.
        Activity details = pick(search, R.id.Taluk_list, 2);
        assertEquals(" Shivajinagar S.O", text(details, R.id.getofficeName));
        assertEquals(" 411005", text(details, R.id.getpin));
    }

    @Test
    public void anEmptyFieldOrAnUnknownTalukShowsAMessage() throws Exception {
        Activity search = tap(home(), R.id.search_by_taluk);
        search(search, R.id.TautoC, "", R.id.click_for_Taluk);
        assertEquals(asList("Please Enter The Taluk/Town Name!"), rows(search, R.id.Taluk_list1));
        search(search, R.id.TautoC, "Nowhere", R.id.click_for_Taluk);
        assertEquals(asList("No Data Found From this Taluk name :-"), rows(search, R.id.Taluk_list1));
        // Neither failed search starts another screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    // An office that is no longer there shows the message in the screen's own list.
    @Test
    public void anOfficeNotFoundShowsAMessage() throws Exception {
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_taluk.class)
                .putExtra("status", "1").putExtra("pincode", "411001").putExtra("taluk", "Haveli")
                .putExtra("officeName", "Pune G.P.O."));
        // Pincode 411001 and Pune G.P.O. belong to Pune City, not to the Haveli taluk passed here,
        // so no office matches.
        assertEquals(asList("No Dta Found in our database:- "), rows(details, R.id.fetch_value));
    }

    // Status "0" with a taluk of several offices lists them all.
    @Test
    public void aTalukOfSeveralOfficesByStatusZeroListsThem() throws Exception {
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_taluk.class)
                .putExtra("status", "0").putExtra("taluk", "Pune City"));
        // Rows follow the same office order as the search list, each giving the taluk, the pincode
        // in parentheses and the office name.
        assertEquals(asList("1 :- Pune City ( 411001 ),Pune Cantonment S.O", "1 :- Pune City ( 411001 ),Pune G.P.O.",
                "1 :- Pune City ( 411005 ),Shivajinagar S.O"), rows(details, R.id.fetch_value));
    }
}
