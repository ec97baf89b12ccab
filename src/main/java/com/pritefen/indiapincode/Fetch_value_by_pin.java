/*
 * Shows one office found by pincode. It reads the pincode and the boolean1 flag from the starting
 * intent, queries the shared Fetch_database, and copies the office's eleven fields into eleven
 * text views. The database is opened before the query and closed once the views are filled, all
 * within onCreate. The up button uses the home_button drawable, and an ad banner is loaded before
 * the data.
 */
package com.pritefen.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * Shows the office of a pincode when boolean1 is "0", or the office picked by pincode, taluk and
 * office name when boolean1 is "1", in the detail views.
 */
public class Fetch_value_by_pin extends AppCompatActivity {

    /**
     * One view per MyObject field. Each is filled with a space before the value.
     */
    TextView d_pincode, d_taluk, d_districtName, d_officeName, d_stateName,
            d_delivery, d_region, d_sub_region, d_head_office, d_division_name, d_circle;

    TextView textView;
    TextView prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_by_pin);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);

        // prefix and textView make up the heading: the label first, then the searched pincode.
        prefix = (TextView) findViewById(R.id.prefix);
        textView = (TextView) findViewById(R.id.aData);
        prefix.setText("Result Of Pincode:- ");

        //For google adb
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        d_circle = (TextView) findViewById(R.id.getCircletName);
        d_pincode = (TextView) findViewById(R.id.getpin);
        d_taluk = (TextView) findViewById(R.id.gettaluk);
        d_districtName = (TextView) findViewById(R.id.getDistrictName);
        d_officeName = (TextView) findViewById(R.id.getofficeName);
        d_stateName = (TextView) findViewById(R.id.getStatetName);
        d_delivery = (TextView) findViewById(R.id.getDeliveryStatus);
        d_region = (TextView) findViewById(R.id.getRegionName);
        d_sub_region = (TextView) findViewById(R.id.getSubRegionName);
        d_head_office = (TextView) findViewById(R.id.getHeadOfficeName);
        d_division_name = (TextView) findViewById(R.id.getDivisionName);

        Intent intent = getIntent();
        String pincode = intent.getStringExtra("pincode");
        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        // open must come before the query below, since the query helpers use the database that
        // open sets.
        fetch_database.open();
        textView.setText(pincode);

        // Read_by_Pin_Number sends "0" when the pincode has one office, and "1" with the office's
        // taluk and name when a row of several was tapped.
        List<MyObject> listofallinfo;
        // Any value other than "0" takes the three-value query.
        if (intent.getStringExtra("boolean1").equals("0")) {
            listofallinfo = fetch_database.getInfoByPin(pincode);
        } else {
            // For example, 411001 with the taluk Pune City and the office Pune G.P.O. yields only
            // Pune G.P.O.
            listofallinfo = fetch_database.getInfoByPin2(pincode, intent.getStringExtra("taluk"), intent.getStringExtra("officeName"));
        }
        // Each office writes over the same views. With several matches the last one in office-name
        // order is shown, and with none the views are not set.
        for (MyObject myObject : listofallinfo) {
            d_pincode.setText(" " + myObject.pincode);
            d_circle.setText(" " + myObject.circleName);
            d_taluk.setText(" " + myObject.taluk);
            d_districtName.setText(" " + myObject.districtName);
            d_officeName.setText(" " + myObject.officename);
            d_stateName.setText(" " + myObject.stateName);
            d_delivery.setText(" " + myObject.deliveryStatus);
            d_region.setText(" " + myObject.regionName);
            d_sub_region.setText(" " + myObject.relatedSubOffice);
            d_head_office.setText(" " + myObject.relatedHeadName);
            d_division_name.setText(" " + myObject.divisionName);
        }
        // This also closes the query's cursor in c, which is no longer needed once the views hold
        // plain text.
        fetch_database.close();
    }
}
