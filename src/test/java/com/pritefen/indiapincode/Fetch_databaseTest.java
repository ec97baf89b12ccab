/*
 * Checks the query methods of Fetch_database against the shipped data. It covers the sorted,
 * distinct name lists, filters that must match every value, the row count left in c, and how each
 * column maps into MyObject. ScreenTest's reset gives each test a fresh instance, which is opened
 * before the test and closed after it.
 */
package com.pritefen.indiapincode;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The queries the screens rest on, over the shipped pincode_data.db as DataBaseHelper opens it.
 */
public class Fetch_databaseTest extends ScreenTest {
    /**
     * Opened in open and closed in close, around every test.
     */
    private Fetch_database database;

    @Before
    public void open() {
        database = Fetch_database.getInstance(RuntimeEnvironment.getApplication());
        database.open();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void listsHoldEachNameOnceInOrder() {
        assertEquals(asList("Goa", "Karnataka", "Kerala", "Lakshadweep", "Maharashtra"), database.getAllState());
        // c still holds getAllState's cursor here, so its count equals the five states.
        assertEquals(5, database.c.getCount());
        assertEquals(asList("Karnataka", "Kerala", "Maharashtra"), database.getAllCircleName());
        assertEquals(asList("Bangalore", "Lakshadweep", "Mumbai", "Mysore", "North Goa", "Pune",
                "Thiruvananthapuram"), database.getAllDistrict());
        assertEquals(asList("Bangalore North", "Haveli", "Kavaratti", "Mumbai", "Mysore", "Pune City",
                "Thiruvananthapuram", "Tiswadi"), database.getAllTaluk());
        assertEquals(asList("400001", "403001", "411001", "411005", "411024", "560001", "570001",
                "682555", "695001"), database.getAllPin());
    }

    @Test
    public void listsKeepToTheirStateCircleAndDistrict() {
        assertEquals(asList("Mumbai", "Pune"), database.getAllDistrictByState("Maharashtra"));
        assertEquals(asList("Mumbai", "North Goa", "Pune"), database.getAllDistrictByCircle("Maharashtra"));
        assertEquals(asList("Haveli", "Pune City"), database.getAllAreaByDistrict("Pune", "Maharashtra"));
        // Pune is a district of Maharashtra, so pairing it with Goa matches no row.
        assertEquals(Collections.emptyList(), database.getAllAreaByDistrict("Pune", "Goa"));
        assertEquals(asList("Tiswadi"), database.getAllAreaByDistrictCircle("North Goa", "Maharashtra"));
        // The circle query takes a circle: Goa is a state of the Maharashtra circle.
        assertEquals(Collections.emptyList(), database.getAllAreaByDistrictCircle("North Goa", "Goa"));
    }

    // Each office query matches all of its values, and c counts the rows of the last one.
    @Test
    public void officeQueriesMatchEveryValueAndCountInC() {
        // 411001 has two offices, which come back in office-name order.
        assertOffices(database.getInfoByPin("411001"), "Pune Cantonment S.O", "Pune G.P.O.");
        assertOffices(database.getInfoByPin("411024"), "Khadakwasla S.O");
        // An unknown pincode gives an empty list and a count of zero in c.
        assertOffices(database.getInfoByPin("999999"));
        assertOffices(database.getInfoByPin2("411001", "Pune City", "Pune G.P.O."), "Pune G.P.O.");
        // One wrong value out of three is enough to match nothing.
        assertOffices(database.getInfoByPin2("411001", "Haveli", "Pune G.P.O."));
        assertOffices(database.getInfotalukselectedtaluk("Tiswadi"), "Panaji H.O");
        assertOffices(database.getInfoByDistrict("North Goa"), "Panaji H.O");
        assertOffices(database.getInfoByDistrict("Pune"), "Khadakwasla S.O", "Pune Cantonment S.O",
                "Pune G.P.O.", "Shivajinagar S.O");
        assertOffices(database.getInfoByTaluk("Haveli", "Maharashtra", "Pune"), "Khadakwasla S.O");
        assertOffices(database.getInfoByTaluk("Haveli", "Goa", "Pune"));
        assertOffices(database.getInfoByTalukCircle("Tiswadi", "Maharashtra", "North Goa"), "Panaji H.O");
        assertOffices(database.getInfoByTalukCircle("Tiswadi", "Goa", "North Goa"));
        assertOffices(database.getInfoByOfficeName("Pune G.P.O.", "411001"), "Pune G.P.O.");
        assertOffices(database.getInfoByOfficeName("Pune G.P.O.", "411005"));
        // Values are parameters, never part of the SQL.
        assertOffices(database.getInfotalukselectedtaluk("Haveli' OR '1'='1"));
    }

    @Test
    public void anOfficeCarriesEveryColumn() {
        // get(0) needs this office name and pincode to match a row.
        MyObject office = database.getInfoByOfficeName("Vidhana Soudha S.O", "560001").get(0);
        // The expected values follow the same field order as the asList of office fields beside
        // them.
        assertEquals(asList("560001", "Bangalore North", "Bangalore", "Vidhana Soudha S.O", "Karnataka",
                        "Non-Delivery", "Karnataka", "Bangalore HQ", "NA", "Bangalore G.P.O.", "Bangalore GPO"),
                asList(office.pincode, office.taluk, office.districtName, office.officename, office.stateName,
                        office.deliveryStatus, office.circleName, office.regionName, office.relatedSubOffice,
                        office.relatedHeadName, office.divisionName));
    }

    /**
     * Checks the count in c, the list size and each name at its position, so order matters.
     */
    private void assertOffices(List<MyObject> offices, String... names) {
        // Reading c after the call works because offices leaves its cursor there.
        assertEquals(names.length, database.c.getCount());
        assertEquals(names.length, offices.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], offices.get(i).officename);
        }
    }
}
