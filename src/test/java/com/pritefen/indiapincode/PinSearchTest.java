/*
 * Covers the pincode search. The suggestions hold every pincode, one office opens
 * Fetch_value_by_pin straight away, several offices are listed for a tap, and empty or unknown
 * input shows a message without starting a screen.
 */
package com.pritefen.indiapincode;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import org.junit.Test;

public class PinSearchTest extends ScreenTest {

    @Test
    public void aPincodeOfOneOfficeOpensItsDetails() throws Exception {
        Activity search = tap(home(), R.id.search_by_pin);
        // The field's suggestions hold the nine distinct pincodes in the shipped data.
        assertEquals(9, ((AutoCompleteTextView) search.findViewById(R.id.auto)).getAdapter().getCount());
        search(search, R.id.auto, "411024", R.id.click_for_pin);
        Activity details = next(search);
        assertEquals(Fetch_value_by_pin.class, details.getClass());
        assertEquals("411024", text(details, R.id.aData));
        assertEquals(" Khadakwasla S.O", text(details, R.id.getofficeName));
        assertEquals(" Haveli", text(details, R.id.gettaluk));
    }

    @Test
    public void aPincodeOfSeveralOfficesListsThemAndARowOpensThatOffice() throws Exception {
        Activity search = tap(home(), R.id.search_by_pin);
        search(search, R.id.auto, "411001", R.id.click_for_pin);
        // Each row is the office name, a comma and the state, with a trailing space.
        assertEquals(asList("Pune Cantonment S.O , Maharashtra ", "Pune G.P.O. , Maharashtra "),
                rows(search, R.id.e_pin_numer));
        // Row 1 is Pune G.P.O., which opens through the flag "1" path that narrows by taluk and
        // office name.
        Activity details = pick(search, R.id.e_pin_numer, 1);
        assertEquals(" Pune G.P.O.", text(details, R.id.getofficeName));
        assertEquals(" Pune City West", text(details, R.id.getDivisionName));
    }

    @Test
    public void anEmptyFieldOrAnUnknownPincodeShowsAMessage() throws Exception {
        Activity search = tap(home(), R.id.search_by_pin);
        search(search, R.id.auto, "", R.id.click_for_pin);
        assertEquals(asList("Please Enter Pincode!"), rows(search, R.id.e_pin_numer1));
        search(search, R.id.auto, "999999", R.id.click_for_pin);
        assertEquals(asList("No Data Found For (999999) this Pincode :-"), rows(search, R.id.e_pin_numer1));
        // Neither search started a screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
