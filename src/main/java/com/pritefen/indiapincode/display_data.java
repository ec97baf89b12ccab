/*
 * Shows every field of the post-office records that match an office name and a pincode handed over
 * by the screen that started it, as one flat list of labelled lines. onCreate sets up the toolbar
 * and banner ad, opens the shared Fetch_database and queries it with the "display_data2" (office
 * name) and "pincode" intent extras. It then turns each matching record into text rows for a
 * ListView and closes the database on both the empty and non-empty paths.
 */
package com.pritefen.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class display_data extends AppCompatActivity {

    /**
     * Shows the pincode extra next to the fixed "Pin Code:-" label held in prefix.
     */
    TextView tv;
    TextView prefix;
    ListView display_data_list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_data);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);


        //For google adb
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        tv = (TextView) findViewById(R.id.aData);
        prefix = (TextView) findViewById(R.id.prefix);
        display_data_list = (ListView) findViewById(R.id.display_data_final);

        // open database
        final Fetch_database fetch_database = Fetch_database.getInstance(display_data.this);
        // open() has to come before getInfoByOfficeName below. Each branch calls close() only
        // after its adapter is built, and the adapter holds just the new strings made from the
        // records.
        fetch_database.open();
        Intent intent = getIntent();
        String officename = intent.getStringExtra("display_data2");
        final String pincode = intent.getStringExtra("pincode");
        prefix.setText("Pin Code:-  ");
        tv.setText(pincode);
        // Prefixing with "" turns a missing (null) extra into the text "null", so Log.i never gets
        // a null message.
        Log.i("display data", "" + officename);
        Log.i("pincode data", "" + pincode);

        List<MyObject> listofdata = fetch_database.getInfoByOfficeName(officename, pincode);

        List<String> data_list_of_each_row = new ArrayList<>();
        // An empty result becomes a single message row drawn with the error layout instead of the
        // details layout.
        if (listofdata.isEmpty()) {
            data_list_of_each_row.add("Here is no data is coming from get in for by office");
            ArrayAdapter arrayAdapter = new ArrayAdapter(this,R.layout.pointer_error_mgs,R.id.display_text_view,data_list_of_each_row);
            display_data_list.setAdapter(arrayAdapter);
            fetch_database.close();
        } else {
            // Each record adds twelve rows, and the last one is always "INDIA". So two matching
            // records give 24 rows in one continuous list, with nothing separating the two
            // records.
            for (MyObject myObject : listofdata) {
                data_list_of_each_row.add("Pincode:- " + myObject.pincode);
                data_list_of_each_row.add("Taluk/Town :- " + myObject.taluk);
                data_list_of_each_row.add("District name :- " + myObject.districtName);
                data_list_of_each_row.add("Post Office Name:- " + myObject.officename);
                data_list_of_each_row.add("State Name :- " + myObject.stateName);
                data_list_of_each_row.add("Delivery Status :- " + myObject.deliveryStatus);
                data_list_of_each_row.add("Circle name:- " + myObject.circleName);
                data_list_of_each_row.add("Region :- " + myObject.regionName);
                data_list_of_each_row.add("Sub Office :- " + myObject.relatedSubOffice);
                data_list_of_each_row.add("Head Office :- " + myObject.relatedHeadName);
                data_list_of_each_row.add("Division name:- " + myObject.divisionName);
                data_list_of_each_row.add("Country Name :- " + "INDIA");
                Log.i("office name ", myObject.officename);
                Log.i("pincode ", myObject.pincode);
                Log.i("district name ", myObject.districtName);
                Log.i("circle name ", myObject.circleName);
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(this,R.layout.pointer_display_details,R.id.display_text_view,data_list_of_each_row);
            display_data_list.setAdapter(arrayAdapter);


            // This is the second close() call in the method, so the database is closed whichever
            // branch runs.
            fetch_database.close();

        }
    }
}
