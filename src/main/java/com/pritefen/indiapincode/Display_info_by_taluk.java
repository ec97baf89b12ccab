/*
 * Shows the post offices of one taluk, looked up with getInfoByTaluk from the taluk, state and
 * district names passed in the intent. Zero rows give a single not-found line. One row lists
 * twelve lines of detail for that office. Several rows give one line per office and make the rows
 * clickable. Office name and pincode are kept in a flat map with two keys per row, which the
 * listener reads back by position and passes to the display_data activity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Display_info_by_taluk extends AppCompatActivity {
    /**
     * The field display_data and the activity started on click share a name; display_data.class in
     * the listener is a class literal, so it names the activity type.
     */
    ListView display_data;
    TextView textView,prefix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info_by_taluk);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

             // to set back button in appbar
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);

        //initialize value
        display_data=(ListView)findViewById(R.id.display_data);
        MobileAds.initialize(Display_info_by_taluk.this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        textView=(TextView)findViewById(R.id.aData);
        prefix=(TextView)findViewById(R.id.prefix);
        prefix.setText("Selected District:- ");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());  //create an object to open the database
        fetch_database.open();   // call the open method to open the database

        Intent intent=getIntent();
        String taluk_name=intent.getStringExtra("taluk");
        textView.setText(taluk_name);

        final String state_name=intent.getStringExtra("state");
        String district_name=intent.getStringExtra("district_name");
        Log.i("Display info taluk",""+taluk_name);
        Log.i("display info state",""+state_name);
        Log.i("display info district ",""+district_name);

        List<MyObject> myobject=fetch_database.getInfoByTaluk(taluk_name,state_name,district_name);  //fteched the all data in myobject type of arraylist

        List list=new ArrayList();
        final HashMap<Integer,String> my_hash_map=new HashMap<Integer, String>();
        // count picks the form of the list: for example 0 shows the message, 1 shows the full
        // record and 4 shows a four-line office list.
        int count=fetch_database.c.getCount();
        if(count==0){

            // A fixed one-element array, so the adapter shows exactly one message row.
            String dar[]={"No Data Found in our Record. "};

            ArrayAdapter<String> ad=new ArrayAdapter<String>(Display_info_by_taluk.this,R.layout.pointer_resourse_taluk,R.id.display_text_view,dar);
            display_data.setAdapter(ad);

            Log.i("No data","No data found");

        }

       else if(fetch_database.c.getCount()==1){
             // With a count of 1 the loop adds the twelve lines once; Country Name is fixed text,
             // not read from the record.
             for(MyObject iterateObject:myobject){
                     list.add("Pincode:- "+iterateObject.pincode);
                     list.add("Taluk/Town :- "+iterateObject.taluk);
                     list.add("District name :- "+iterateObject.districtName);
                     list.add("Post Office Name:- "+iterateObject.officename);
                     list.add("State Name :- "+iterateObject.stateName);
                     list.add("Delivery Status :- "+iterateObject.deliveryStatus);
                     list.add("Circle name:- "+iterateObject.circleName);
                     list.add("Region :- "+iterateObject.regionName);
                     list.add("Sub Office :- "+iterateObject.relatedSubOffice);
                     list.add("Head Office :- "+iterateObject.relatedHeadName);
                     list.add("Division name:- "+iterateObject.divisionName);
                     list.add("Country Name :- INDIA");

             }



              // No click listener is set for this list, since the guard below needs more than one
              // row.
              ArrayAdapter<String> a1 = new ArrayAdapter<String>(Display_info_by_taluk.this, R.layout.pointer_display_details, R.id.display_text_view, list);
              display_data.setAdapter(a1);
        }
        else
        {
            // Row k stores its office name under key 2k and its pincode under 2k+1; for example
            // row 3 uses keys 6 and 7.
            int k=0;
            for (MyObject iterateObject:myobject){
                list.add(iterateObject.officename +" ("+iterateObject.pincode+") "+iterateObject.districtName);
                my_hash_map.put(k,iterateObject.officename);
                  k++;
                my_hash_map.put(k,iterateObject.pincode);
                k++;

            }
            ArrayAdapter<String> ad = new ArrayAdapter<String>(Display_info_by_taluk.this, R.layout.pointer_resorse_area, R.id.display_text_view, list);
            display_data.setAdapter(ad);
           Log.i("More data found", "More data found");
        }
        // This uses the same count as the else branch, so the listener is added exactly when the
        // multi-office list is shown.
        if(fetch_database.c.getCount()>1){
            display_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Reads the pair the loop wrote for this row; position 0 gives keys 0 and 1,
                    // position 2 gives keys 4 and 5.
                    String office_name = my_hash_map.get(position * 2);
                    String pincode_value=my_hash_map.get((position*2)+1);
                    Intent move_next = new Intent(Display_info_by_taluk.this, display_data.class);
                    move_next.putExtra("display_data2", office_name);
                    move_next.putExtra("pincode",pincode_value);
                    startActivity(move_next);

                }
            });
        }

        // Closed only after the last getCount on fetch_database.c above, so every count is read
        // while the database is still open.
        fetch_database.close();


    }
}
