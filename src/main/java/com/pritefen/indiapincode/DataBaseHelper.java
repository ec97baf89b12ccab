/*
 * Opens the bundled SQLite file pincode_data.db through SQLiteAssetHelper at version 1, with no
 * cursor factory.
 */
package com.pritefen.indiapincode;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DataBaseHelper extends SQLiteAssetHelper {

    public static final String DATABASE_NAME="pincode_data.db";
    public static final int VERSION_NAME=1;

    public DataBaseHelper(Context context) {
        super(context,DATABASE_NAME, null, VERSION_NAME);
    }

}
