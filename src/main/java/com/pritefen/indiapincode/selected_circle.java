/*
 * The second step of browsing by circle. It takes the circle name from the intent, lists that
 * circle's districts through getAllDistrictByCircle, and passes a tapped district, together with
 * the circle, to all_district_selected_area_by_circle. The database is opened, queried and closed
 * within onCreate. The adapter works from the list of names, not the cursor, so nothing needs the
 * database afterwards.
 */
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
 * Lists the districts of the circle received in the intent. Tapping one opens the area screen for
 * that district within the circle.
 */
public class selected_circle extends AppCompatActivity {
    /**
     * Shows one row per district of the circle.
     */
    ListView circle_district;
    TextView textView;
    TextView prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_selected_circle );
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView = (AdView)findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );
        circle_district = (ListView) findViewById( R.id.selected_circle );
        prefix = (TextView)findViewById( R.id.prefix );
        prefix.setText( "Selected Circle:-  " );
        textView = (TextView) findViewById( R.id.aData );
        Fetch_database fatchdata = Fetch_database.getInstance( getApplicationContext() );
        fatchdata.open();
        // circle_name sends the circle under "selected_state2".
        final String s_Circle = getIntent().getStringExtra( "selected_state2" );
        textView.setText( s_Circle );
        // Districts come back distinct and in alphabetical order, and they may span states. For
        // example, Maharashtra gives Mumbai, North Goa and Pune.
        List<String> all_district = fatchdata.getAllDistrictByCircle( s_Circle );
        // Each row uses the pointer_resourse_district layout, with the name placed in
        // display_text_view.
        ArrayAdapter<String> listViewadapter = new ArrayAdapter<String>( selected_circle.this, R.layout.pointer_resourse_district, R.id.display_text_view, all_district );
        circle_district.setAdapter( listViewadapter );
        // Closing before the listener is set works because a click reads the district from the
        // adapter, not from the database.
        fatchdata.close();
        circle_district.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int po, long l) {
                // The item at the tapped position is the district string from all_district.
                String selected_district = (String) circle_district.getItemAtPosition( po );
                Intent intent = new Intent( selected_circle.this, all_district_selected_area_by_circle.class );
                intent.putExtra( "selected_district", selected_district );
                // The circle goes on as "pre_state", which the next screen queries as the circle.
                intent.putExtra( "pre_state", s_Circle );
                startActivity( intent );
            }
        } );
    }
}
