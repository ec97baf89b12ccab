/*
 * Walks the state browser from the home screen through state, district, taluk and office lists,
 * checking each screen's rows against fixed sample data. Each pick takes a zero-based row index
 * into the list the previous screen shows.
 */
package com.pritefen.indiapincode;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

public class StateBrowseTest extends ScreenTest {

    /**
     * Expected field lines of the Shivajinagar office screen, in screen order, with Pincode first
     * and Post Office Name fourth.
     */
    static final List<String> SHIVAJINAGAR = asList("Pincode:- 411005", "Taluk/Town :- Pune City",
            "District name :- Pune", "Post Office Name:- Shivajinagar S.O", "State Name :- Maharashtra",
            "Delivery Status :- Delivery", "Circle name:- Maharashtra", "Region :- Pune", "Sub Office :- NA",
            "Head Office :- Pune G.P.O.", "Division name:- Pune City West", "Country Name :- INDIA");

    @Test
    public void walksFromAStateToAnOffice() throws Exception {
        Activity states = tap(home(), R.id.browse_by_state);
        assertEquals(asList("Goa", "Karnataka", "Kerala", "Lakshadweep", "Maharashtra"),
                rows(states, R.id.state_list_view));
        // Row 4 of the five states is Maharashtra, which the district screen then shows as its
        // heading.
        Activity districts = pick(states, R.id.state_list_view, 4);
        assertEquals("Maharashtra", text(districts, R.id.aData));
        assertEquals(asList("Mumbai", "Pune"), rows(districts, R.id.selected_state));
        Activity taluks = pick(districts, R.id.selected_state, 1);
        assertEquals(asList("Haveli", "Pune City"), rows(taluks, R.id.list_area));
        Activity offices = pick(taluks, R.id.list_area, 1);
        assertEquals(asList("Pune Cantonment S.O (411001) Pune", "Pune G.P.O. (411001) Pune",
                "Shivajinagar S.O (411005) Pune"), rows(offices, R.id.display_data));
        // Row 2 is Shivajinagar S.O, pincode 411005.
        Activity office = pick(offices, R.id.display_data, 2);
        assertEquals(display_data.class, office.getClass());
        assertEquals("411005", text(office, R.id.aData));
        assertEquals(SHIVAJINAGAR, rows(office, R.id.display_data_final));
    }

    @Test
    public void aTalukOfOneOfficeShowsItsFields() throws Exception {
        // State row 4 is Maharashtra, then district row 1 is Pune and taluk row 0 is Haveli.
        Activity districts = pick(tap(home(), R.id.browse_by_state), R.id.state_list_view, 4);
        Activity offices = pick(pick(districts, R.id.selected_state, 1), R.id.list_area, 0);
        // Haveli has one office, so this screen shows its twelve field lines in SHIVAJINAGAR's
        // order rather than office rows.
        List<String> lines = rows(offices, R.id.display_data);
        assertEquals(12, lines.size());
        assertEquals("Pincode:- 411024", lines.get(0));
        assertEquals("Post Office Name:- Khadakwasla S.O", lines.get(3));
    }
}
