/*
 * Follows the browse-by-circle path through the screens over the shipped data. It checks each
 * list's rows along the way and the fields of the office reached at the end.
 */
package com.pritefen.indiapincode;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

public class CircleBrowseTest extends ScreenTest {

    @Test
    public void walksFromACircleToAnOffice() throws Exception {
        Activity circles = tap(home(), R.id.browse_by_circle);
        assertEquals(asList("Karnataka", "Kerala", "Maharashtra"), rows(circles, R.id.circle_name));
        // Index 2 is Maharashtra in the sorted list of circles.
        Activity districts = pick(circles, R.id.circle_name, 2);
        assertEquals(selected_circle.class, districts.getClass());
        assertEquals("Maharashtra", text(districts, R.id.aData));
        assertEquals(asList("Mumbai", "North Goa", "Pune"), rows(districts, R.id.selected_circle));
        // Index 2 is Pune, whose taluks are Haveli and Pune City.
        Activity taluks = pick(districts, R.id.selected_circle, 2);
        assertEquals(asList("Haveli", "Pune City"), rows(taluks, R.id.list_area));
        // Index 1 picks Pune City, which holds three offices.
        Activity offices = pick(taluks, R.id.list_area, 1);
        assertEquals(3, rows(offices, R.id.list_area).size());
        Activity office = pick(offices, R.id.list_area, 2);
        assertEquals(StateBrowseTest.SHIVAJINAGAR, rows(office, R.id.display_data_final));
    }

    // North Goa is in the state of Goa, within the Maharashtra circle.
    @Test
    public void aTalukOfOneOfficeInAnotherStateOfTheCircleShowsItsFields() throws Exception {
        Activity districts = pick(tap(home(), R.id.browse_by_circle), R.id.circle_name, 2);
        // Index 1 is North Goa among Mumbai, North Goa and Pune.
        Activity taluks = pick(districts, R.id.selected_circle, 1);
        assertEquals(asList("Tiswadi"), rows(taluks, R.id.list_area));
        List<String> lines = rows(pick(taluks, R.id.list_area, 0), R.id.list_area);
        // The final screen shows twelve lines: the fourth is the office name and the fifth is the
        // state.
        assertEquals(12, lines.size());
        assertEquals("Post Office Name:- Panaji H.O", lines.get(3));
        assertEquals("State Name :- Goa", lines.get(4));
    }
}
