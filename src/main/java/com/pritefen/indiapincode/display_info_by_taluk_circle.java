/*
 * Lists the post offices for a taluk, state and district passed in by the caller, and lets the
 * user open the full details of one of them. onCreate queries Fetch_database.getInfoByTalukCircle
 * and then picks one of three displays from fetch_database.c.getCount(): a "no data" row, the
 * twelve labelled detail rows of the only record, or one summary row per record. Only the summary
 * case gets a click listener. It maps the tapped position back to an office name and pincode and
 * starts display_data with them. The database is closed once, at the end of onCreate, whatever
 * branch ran.
 */
package com.pritefen.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class display_info_by_taluk_circle extends AppCompatActivity {

    ListView display_data;
    TextView textView;
    TextView prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info_by_taluk_circle);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);


        display_data = (ListView) findViewById(R.id.list_area);
        textView = (TextView) findViewById(R.id.aData);
        prefix = (TextView) findViewById(R.id.prefix);
        prefix.setText("Selected District:- ");


        // Unlike display_data, this passes the application context rather than the activity to
        // getInstance.
        final Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        Intent intent = getIntent();
        // The caller supplies three extras: "taluk", "state" and "district_name". The taluk is
        // shown in the header even though the prefix label reads "Selected District".
        final String taluk_circle = intent.getStringExtra("taluk");
        textView.setText(taluk_circle);
        final String circle = intent.getStringExtra("state");
        final String district_name = intent.getStringExtra("district_name");
        Log.i("Display info taluk", taluk_circle);
        Log.i("display info state", circle);
        Log.i("display info district ", district_name);

        List<MyObject> list_of_taluk_circle = fetch_database.getInfoByTalukCircle(taluk_circle, circle,district_name);
        List<String> list_each_row = new ArrayList<>();
        // office name at even keys, its pincode at the following odd key
        HashMap<Integer,String> store_data = new HashMap<>();
        // The branch is chosen by fetch_database.c.getCount(), not by the size of
        // list_of_taluk_circle.
        if (fetch_database.c.getCount() == 0){
            String[] talukNotFound =  {"No Data Found in our Record. "};

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.pointer_error_mgs,R.id.display_text_view,talukNotFound);
            display_data.setAdapter(arrayAdapter);

            Log.i("No data","No data found");
        }
        else if (fetch_database.c.getCount() == 1){
            // With one match, the record is spread over twelve detail rows, and these rows are not
            // clickable.
            for (MyObject myObject : list_of_taluk_circle) {
                list_each_row.add("Pincode:- " + myObject.pincode);
                list_each_row.add("Taluk/Town :- " + myObject.taluk);
                list_each_row.add("District name :- " + myObject.districtName);
                list_each_row.add("Post Office Name:- " + myObject.officename);
                list_each_row.add("State Name :- " + myObject.stateName);
                list_each_row.add("Delivery Status :- " + myObject.deliveryStatus);
                list_each_row.add("Circle name:- " + myObject.circleName);
                list_each_row.add("Region :- " + myObject.regionName);
                list_each_row.add("Sub Office :- " + myObject.relatedSubOffice);
                list_each_row.add("Head Office :- " + myObject.relatedHeadName);
                list_each_row.add("Division name:- " + myObject.divisionName);
                list_each_row.add("Country Name :- " + "INDIA");
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.pointer_display_details,R.id.display_text_view,list_each_row);
            display_data.setAdapter(arrayAdapter);

        }
        else {

            // count goes up by two for each record. So the record at list position n stores its
            // office name under key 2n and its pincode under key 2n+1.
            int count = 0;
            for (MyObject myObject : list_of_taluk_circle) {
                // Each summary row reads office name, pincode in parentheses, then district name,
                // one row per record and in the same order as the keys in store_data.
                list_each_row.add(myObject.officename + " (" + myObject.pincode + ") " + myObject.districtName);
                store_data.put(count, myObject.officename);
                count++;
                store_data.put(count, myObject.pincode);
                count++;
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.pointer_resorse_area, R.id.display_text_view, list_each_row);
            display_data.setAdapter(arrayAdapter);

            Log.i("More data found", "More data found");
        }

      // This repeats the condition of the summary branch above, so a click listener exists only
      // when each row stands for exactly one record.
      if (fetch_database.c.getCount() > 1 ){
          display_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                  // Example: tapping the third row gives i = 2, which reads keys 4 and 5, the
                  // office name and pincode of the third record. These become the "display_data2"
                  // and "pincode" extras that display_data expects.
                  String office_name = store_data.get(i*2);
                String pincode = store_data.get(i*2+1);
                  Intent intent1 = new Intent(display_info_by_taluk_circle.this,display_data.class);
                  intent1.putExtra("display_data2",office_name);
                  intent1.putExtra("pincode",pincode);
                  startActivity(intent1);
              }
          });
      }
        // The listener reads only store_data, so closing the database here does not affect clicks
        // made later.
        fetch_database.close();
    }

}
