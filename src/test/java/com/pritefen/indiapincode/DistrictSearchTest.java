/*
 * Covers the search by district. A district with one office goes straight to
 * fetch_value_by_district, a district with several lists them for a tap, and empty or unknown
 * input shows a message without starting a screen. The last two tests start the details screen
 * directly with a status extra: "1" with a pincode, taluk and office name, or "0" with a district.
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

public class DistrictSearchTest extends ScreenTest {

    // North Goa's one office is in the taluk Tiswadi.
    @Test
    public void aDistrictOfOneOfficeOpensItsDetails() throws Exception {
        Activity search = tap(home(), R.id.search_by_district);
        search(search, R.id.DautoC, "North Goa", R.id.click_for_district);
        // next fails if no screen was started, so this also shows that a single match opens the
        // details directly.
        Activity details = next(search);
        assertEquals(fetch_value_by_district.class, details.getClass());
        assertEquals("North Goa", text(details, R.id.aData));
        assertEquals(" Panaji H.O", text(details, R.id.getofficeName));
        assertEquals(" Tiswadi", text(details, R.id.gettaluk));
    }

    @Test
    public void aDistrictOfSeveralOfficesListsThemAndARowOpensThatOffice() throws Exception {
        Activity search = tap(home(), R.id.search_by_district);
        search(search, R.id.DautoC, "Pune", R.id.click_for_district);
        // Each row is the office name, a comma and the state, in office-name order.
        assertEquals(asList("Khadakwasla S.O ,  Maharashtra", "Pune Cantonment S.O ,  Maharashtra",
                "Pune G.P.O. ,  Maharashtra", "Shivajinagar S.O ,  Maharashtra"), rows(search, R.id.list_district));
        // Row 1 is Pune Cantonment S.O, whose division the details screen then shows.
        Activity details = pick(search, R.id.list_district, 1);
        assertEquals("Pune", text(details, R.id.aData));
        assertEquals(" Pune Cantonment S.O", text(details, R.id.getofficeName));
        assertEquals(" Pune City East", text(details, R.id.getDivisionName));
    }

    @Test
    public void anEmptyFieldOrAnUnknownDistrictShowsAMessage() throws Exception {
        Activity search = tap(home(), R.id.search_by_district);
        search(search, R.id.DautoC, "", R.id.click_for_district);
        assertEquals(asList("Please Enter District Name!"), rows(search, R.id.list_district1));
        // Both cases put their message in list_district1, and assertNull confirms that neither
        // search started a screen.
        search(search, R.id.DautoC, "Nowhere", R.id.click_for_district);
        assertEquals(asList("No Data Found this District name :- (Nowhere) "), rows(search, R.id.list_district1));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void anOfficeNotFoundShowsAMessage() throws Exception {
        // No office has all three of these values, so the screen shows its not-found line.
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_district.class)
                .putExtra("status", "1").putExtra("pincode", "403001").putExtra("taluk", "Haveli")
                .putExtra("officeName", "Panaji H.O"));
        assertEquals(asList("No Dta Found in our database:- "), rows(details, R.id.fetch_value));
    }

    // Status "0" with a district of several offices lists them all.
    @Test
    public void aDistrictOfSeveralOfficesByStatusZeroListsThem() throws Exception {
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_district.class)
                .putExtra("status", "0").putExtra("district", "Pune"));
        // Each row reads 1, the taluk, the pincode in brackets and the office name, in office-name
        // order.
        assertEquals(asList("1 :- Haveli ( 411024 ),Khadakwasla S.O", "1 :- Pune City ( 411001 ),Pune Cantonment S.O",
                "1 :- Pune City ( 411001 ),Pune G.P.O.", "1 :- Pune City ( 411005 ),Shivajinagar S.O"),
                rows(details, R.id.fetch_value));
    }
}
