/*
 * Looks up post-office records either by district or by pincode, taluk and office name, chosen by
 * the "status" extra, and shows the result. onCreate sets up the toolbar, banner ad and views,
 * then opens Fetch_database and runs either getInfoByDistrict ("0") or getInfoByPin2 ("1"). Within
 * each mode, fetch_database.c.getCount() decides the display. No match gives a message row in the
 * list. Exactly one match fills the separate detail TextViews. Several matches give one summary
 * row per record. Each path closes the database after it has drawn its result.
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

public class fetch_value_by_district extends AppCompatActivity {

    /**
     * These are the detail labels filled only when exactly one record matches. Each one receives
     * its field with a single leading space.
     */
    TextView d_pincode, d_taluk, d_districtName, d_officeName, d_stateName,
            d_delivery, d_region, d_sub_region, d_head_office, d_division_name, d_circle;

    /**
     * This list holds either the "no data" message or the summary rows for several matches.
     */
    ListView fetch_value;
    TextView textView;
    TextView prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_by_district);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_button);

        //For google adb
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        prefix = (TextView) findViewById(R.id.prefix);
        textView = (TextView) findViewById(R.id.aData);
        prefix.setText("Result Of District:- ");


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
        fetch_value = (ListView) findViewById(R.id.fetch_value);

        Intent intent = getIntent();
        // "status" must be present, because it is dereferenced by Log.i and equals below. Only "0"
        // and "1" have a branch, so any other value leaves both the header and the result views
        // unset.
        String status = intent.getStringExtra("status");
        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        Log.i("condition", status);


        // Mode "0" searches by the "district" extra, and the header shows that district name
        // whatever the result.
        if (status.equals("0")) {
            String dristrict_name = intent.getStringExtra("district");
            List<MyObject> listofallinfo = fetch_database.getInfoByDistrict(dristrict_name);

            //to set text view having district name
            textView.setText(dristrict_name);

            List<String> data_list_of_each_row = new ArrayList<>();
            Log.i("contion satisfiy", status);
            textView.setText(dristrict_name);

            // As in the other screens, the display is chosen by fetch_database.c.getCount() and
            // not by the size of listofallinfo.
            if (fetch_database.c.getCount() == 0) {
                data_list_of_each_row.add("No Dta Found in our database:- ");

                // The error layout and the summary layout both need a TextView with the id
                // display_text_view, which is passed here as the field the adapter writes into.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.pointer_error_mgs, R.id.display_text_view, data_list_of_each_row);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();

            } else if (fetch_database.c.getCount() == 1) {
                // With a single match, the record's fields go into the individual detail TextViews
                // above the list. No adapter is set in this branch.
                for (MyObject myObject : listofallinfo) {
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

                    // The leading space separates each value from its label in the layout, for
                    // example a pincode of 400001 shows as " 400001".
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
                fetch_database.close();

                textView.setText(dristrict_name);

            } else {
                // Several matches give one summary row per record, drawn with
                // pointer_resorse_area. No click listener is attached, so these rows are
                // display-only.
                for (MyObject myObject : listofallinfo) {
                    data_list_of_each_row.add("1" + " :- " + myObject.taluk + " " + "( " + myObject.pincode + " )" + ","
                            + myObject.officename);
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.pointer_resorse_area, R.id.display_text_view, data_list_of_each_row);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();

            }
        } else if (status.equals("1")) {

            // Mode "1" narrows the search with three extras, "pincode", "taluk" and "officeName",
            // passed together to getInfoByPin2.
            String pincode = intent.getStringExtra("pincode");
            String taluk = intent.getStringExtra("taluk");
            String officename = intent.getStringExtra("officeName");
            List<MyObject> listofallinfo = fetch_database.getInfoByPin2(pincode, taluk, officename);
            List<String> data_list_of_each_row = new ArrayList<>();
            Log.i("contion satisfiy", status);

            // In this mode the empty and several-match branches never call textView.setText, so
            // the header is left unset there.
            if (fetch_database.c.getCount() == 0) {
                data_list_of_each_row.add("No Dta Found in our database:- ");

                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.pointer_error_mgs, R.id.display_text_view, data_list_of_each_row);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();

            } else if (fetch_database.c.getCount() == 1) {
                // The caller passes no district in this mode, so the header takes the district
                // from the matched record. If the loop does not run, the header falls back to an
                // empty string.
                String dristrict_name = "";
                for (MyObject myObject : listofallinfo) {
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
                    // With a single record, the loop runs once, so this keeps that record's
                    // district for the header set after close().
                    dristrict_name = myObject.districtName;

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
                fetch_database.close();

                textView.setText(dristrict_name);

            } else {
                // Each row reads taluk, pincode, office name. For example, taluk T, pincode 400001
                // and office O give "T ( 400001 ),O", with no numbering, unlike mode "0".
                for (MyObject myObject : listofallinfo) {
                    data_list_of_each_row.add(myObject.taluk + " " + "( " + myObject.pincode + " )" + ","
                            + myObject.officename);
                }

                // This is the same summary layout that mode "0" uses for its multi-match list.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.pointer_resorse_area, R.id.display_text_view, data_list_of_each_row);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();

            }
        }
    }
}
