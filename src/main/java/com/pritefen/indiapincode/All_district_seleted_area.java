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

import java.util.List;

/**
 * Shows the areas of the district chosen earlier. Tapping one opens Display_info_by_taluk for that
 * area.
 */
public class All_district_seleted_area extends AppCompatActivity {
    TextView textView,prefix;
   ListView list_area;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_district_seleted_area);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // to set back button in appbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);

        MobileAds.initialize(All_district_seleted_area.this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        textView=(TextView)findViewById(R.id.aData);
        list_area=(ListView)findViewById(R.id.list_area);   //initialize the lisit view

    prefix=(TextView)findViewById(R.id.prefix);  //initialize the prefix text view
        prefix.setText("District Name:- ");






        // create object of fetch database class to access all the method and variable of fetch_database class
        Fetch_database  fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();  // open the database

        //get the info passed to this activity
        Intent intent=getIntent();
        // Either extra is null if the caller left it out. Concatenating with "" in the logs below
        // turns a null into the text "null".
        final String selected_district=intent.getStringExtra("selected_district");
        textView.setText(selected_district);  // set the name of selected district
        final String pre_state=intent.getStringExtra("pre_state");

        Log.i("selected district", ""+selected_district);
        Log.i("selected district", ""+pre_state);




     // Both extras go into the query. The list holds the strings that are shown and handed on when
     // tapped.
     final List my_list=fetch_database.getAllAreaByDistrict(selected_district,pre_state);   //get data stored in the arraylist

        ArrayAdapter<String> ad=new ArrayAdapter<>(All_district_seleted_area.this,R.layout.pointer_resourse_taluk,R.id.display_text_view,my_list);
        list_area.setAdapter(ad);

        // Closed once the list is built; the click listener uses only the list and the two
        // strings.
        fetch_database.close();   //close the database

        // set onitem click event

        list_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped string is passed on as the taluk.
                String taluk=(String) list_area.getItemAtPosition(position);

                Intent move_next=new Intent(All_district_seleted_area.this,Display_info_by_taluk.class);
                // Display_info_by_taluk reads the keys "taluk", "district_name" and "state";
                // renaming one here means renaming it there.
                move_next.putExtra("taluk",taluk);
                move_next.putExtra("district_name",selected_district);  // send the district name
                move_next.putExtra("state",pre_state);  // send the state name
                Log.i("tluk",taluk);
                Log.i("circle from seleted ",pre_state);
                startActivity(move_next);
            }
        });
    }
}
