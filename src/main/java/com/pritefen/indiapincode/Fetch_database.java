/*
 * Runs the app's post office lookups through one shared instance. A screen calls getInstance, then
 * open to get the database from DataBaseHelper, then one or more public queries, then close. Each
 * query hands off to one of two helpers: names returns a sorted, distinct list of one column, and
 * offices returns full rows sorted by office name. Both helpers put their new cursor in the public
 * field c, so a caller can read the row count of the last query there until the next query or
 * close. Filter values are bound as selection arguments to the ? placeholders, in the order the
 * where text names them.
 */
package com.pritefen.indiapincode;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the post offices of pincode_data.db. Every screen shares one instance: it opens it, runs a
 * query, reads the query's row count from c, and closes it.
 */
public class Fetch_database {
    /**
     * Set by the first getInstance call and kept from then on.
     */
    private static Fetch_database instance;
    private final DataBaseHelper openHelper;
    /**
     * Null until open runs, and both query helpers use it, so open must come before any query.
     */
    private SQLiteDatabase database;
    // The cursor of the last query; screens read c.getCount() right after it.
    public Cursor c;

    private Fetch_database(Context context) {
        openHelper = new DataBaseHelper(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static Fetch_database getInstance(Context context) {
        if (instance == null) {
            instance = new Fetch_database(context);
        }
        return instance;
    }

    // DataBaseHelper copies the database from the assets the first time it is opened.
    public void open() {
        database = openHelper.getWritableDatabase();
    }

    /**
     * Closes the cursor held in c, then the database. The null checks let close run even if no
     * query or open has happened.
     */
    public void close() {
        if (c != null) {
            c.close();
        }
        if (database != null) {
            database.close();
        }
    }

    /**
     * With a null where, values is an empty array, so every row of the table counts.
     */
    public List<String> getAllState() {
        return names("stateName", null);
    }

    public List<String> getAllDistrictByState(String state) {
        return names("districtName", "stateName = ?", state);
    }

    public List<String> getAllDistrict() {
        return names("districtName", null);
    }

    public List<String> getAllDistrictByCircle(String circle) {
        return names("districtName", "circleName = ?", circle);
    }

    public List<String> getAllTaluk() {
        return names("taluk", null);
    }

    public List<String> getAllPin() {
        return names("pincode", null);
    }

    public List<String> getAllCircleName() {
        return names("circleName", null);
    }

    /**
     * Matches a district only within the given state. Pune with Goa gives an empty list, because
     * Pune's rows carry Maharashtra.
     */
    public List<String> getAllAreaByDistrict(String district, String state) {
        return names("taluk", "districtName = ? AND stateName = ?", district, state);
    }

    public List<String> getAllAreaByDistrictCircle(String district, String circle) {
        return names("taluk", "districtName = ? AND circleName = ?", district, circle);
    }

    public List<MyObject> getInfoByPin(String pincode) {
        return offices("pincode = ?", pincode);
    }

    /**
     * When a pincode has several offices, the taluk and office name narrow it to one. For example,
     * 411001 with Pune City and Pune G.P.O. returns only that office.
     */
    public List<MyObject> getInfoByPin2(String pincode, String taluk, String officename) {
        return offices("pincode = ? AND taluk = ? AND officename = ?", pincode, taluk, officename);
    }

    public List<MyObject> getInfotalukselectedtaluk(String taluk) {
        return offices("taluk = ?", taluk);
    }

    public List<MyObject> getInfoByDistrict(String district) {
        return offices("districtName = ?", district);
    }

    public List<MyObject> getInfoByTaluk(String taluk, String state, String district) {
        return offices("taluk = ? AND stateName = ? AND districtName = ?", taluk, state, district);
    }

    public List<MyObject> getInfoByTalukCircle(String taluk, String circle, String district) {
        return offices("taluk = ? AND circleName = ? AND districtName = ?", taluk, circle, district);
    }

    public List<MyObject> getInfoByOfficeName(String officename, String pincode) {
        return offices("officename = ? AND pincode = ?", officename, pincode);
    }

    // The distinct values of one column, in alphabetical order, of the rows that match where.
    private List<String> names(String column, String where, String... values) {
        // Passing true as the first argument makes the query distinct, so a value shared by many
        // rows appears once. Ordering by the same column sorts the values. The cursor stays in c
        // for the caller to count.
        c = database.query(true, "post_office", new String[]{column}, where, values, null, null, column, null);
        List<String> list = new ArrayList<>();
        while (c.moveToNext()) {
            // Index 0 is the single column the query selected.
            list.add(c.getString(0));
        }
        return list;
    }

    private List<MyObject> offices(String where, String... values) {
        // A null column array selects every column, and there is no distinct, so each matching row
        // becomes one MyObject, in officename order.
        c = database.query("post_office", null, where, values, null, null, "officename");
        List<MyObject> list = new ArrayList<>();
        while (c.moveToNext()) {
            MyObject myObject = new MyObject();
            // Each column is looked up by name, so the order of columns in the table does not
            // matter here.
            myObject.pincode = c.getString(c.getColumnIndex("pincode"));
            myObject.taluk = c.getString(c.getColumnIndex("taluk"));
            myObject.districtName = c.getString(c.getColumnIndex("districtName"));
            myObject.officename = c.getString(c.getColumnIndex("officename"));
            myObject.stateName = c.getString(c.getColumnIndex("stateName"));
            myObject.deliveryStatus = c.getString(c.getColumnIndex("deliveryStatus"));
            myObject.circleName = c.getString(c.getColumnIndex("circleName"));
            myObject.regionName = c.getString(c.getColumnIndex("regionName"));
            myObject.relatedSubOffice = c.getString(c.getColumnIndex("relatedSubOffice"));
            myObject.relatedHeadName = c.getString(c.getColumnIndex("relatedHeadName"));
            myObject.divisionName = c.getString(c.getColumnIndex("divisionName"));
            list.add(myObject);
        }
        return list;
    }
}
