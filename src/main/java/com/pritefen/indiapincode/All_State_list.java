package com.pritefen.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
 * Lists every state; tapping one opens Seleted_State with that state's name.
 */
public class All_State_list extends AppCompatActivity {
 ListView state;
  TextView tv,prefix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all__state_list);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //initialize the varaible
        tv=(TextView)findViewById(R.id.aData);
        // Ads are initialized before the banner below requests its first ad.
        MobileAds.initialize(All_State_list.this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

      // to set back button in appbar
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       // Replaces the default up arrow with the home icon.
       getSupportActionBar().setHomeAsUpIndicator(R.drawable.home_button);
       tv.setText("All State Name");
       prefix=(TextView)findViewById(R.id.prefix); //initialize prefix
       prefix.setText("Display:-  ");

     //initialize views resources
       state=(ListView)findViewById(R.id.state_list_view);




        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());  //create an object of fetch_database class to get accessing all the function of this class
        fetch_database.open();  //open the database
        // Read while the database is open; the adapter below is built from this list before
        // close() is called.
        List my_list=fetch_database.getAllState();    // get the state name to in arraylist

        // array adapter to set the adapter
       ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(All_State_list.this,R.layout.pointer_resorse_for_state,R.id.display_text_view,my_list);
        state.setAdapter(arrayAdapter);

        fetch_database.close(); //close the database

        // to onitemclick event using onitemclick listener
    state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Items are the strings from getAllState, so this cast matches the adapter's element
            // type.
            String state_name=(String)state.getItemAtPosition(position);  // get the state name
            Intent move_next=new Intent(All_State_list.this,Seleted_State.class); //create an intent to move on next activity
            // The receiving activity has to read this same "selected_state2" key.
            move_next.putExtra("selected_state2",state_name);
            startActivity(move_next);
        }
    });
    }

}
