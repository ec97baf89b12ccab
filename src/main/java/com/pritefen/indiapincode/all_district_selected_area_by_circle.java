/*
 * Lists the areas of one district within one circle, and shows a banner ad. The district and
 * circle come from the "selected_district" and "pre_state" extras and are read when the screen is
 * created. Tapping an area opens display_info_by_taluk_circle. That screen gets the area as
 * "taluk", the district as "district_name" and the circle as "state".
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

import java.util.List;

public class all_district_selected_area_by_circle extends AppCompatActivity {
    TextView textView;
    ListView list_area;
    TextView prefix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_all_district_selected_area_by_circle );
        Toolbar toolbar = (Toolbar)findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        // The ads library is initialised before the banner's ad request is loaded.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView = (AdView)findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        textView = (TextView)findViewById( R.id.aData );
        list_area = (ListView)findViewById( R.id.list_area );
        prefix = (TextView)findViewById( R.id.prefix );
        prefix.setText( "District Name:- " );
        // The database is opened before the extras are read. It is closed once the area list has
        // been read into memory.
        Fetch_database fatchdata = Fetch_database.getInstance(getApplicationContext());
        fatchdata.open();
        final Intent intent = getIntent();
        // Both extras come from the calling screen under "selected_district" and "pre_state"; the
        // query below takes the district and the circle together.
        final String selected_district = intent.getStringExtra( "selected_district" );
        // The district name is shown in the header after the "District Name:-" prefix.
        textView.setText( selected_district );
        Log.i( "selected district",selected_district );
        final String circle = intent.getStringExtra( "pre_state" );
        // The result is a list of area names, which becomes the only data behind the list view.
        List<String> all_area_by_circle = fatchdata.getAllAreaByDistrictCircle( selected_district,circle );
        ArrayAdapter<String> list_area_by_selected_taluk = new ArrayAdapter<String>(all_district_selected_area_by_circle.this,R.layout.pointer_resourse_taluk,R.id.display_text_view,all_area_by_circle );
        list_area.setAdapter( list_area_by_selected_taluk );
        // Closing here is possible because the adapter holds the list that was already read.
        fatchdata.close();
        list_area.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                // The tapped row's text is passed on as the taluk name. The parameter called id is
                // the row position.
                String taluk_name = (String) list_area.getItemAtPosition( id );
                Intent selected_Taluk = new Intent( all_district_selected_area_by_circle.this ,display_info_by_taluk_circle.class );
                // The district and circle are forwarded with the area, so the next screen gets all
                // three values for its lookup.
                selected_Taluk.putExtra( "taluk",taluk_name );
                selected_Taluk.putExtra( "district_name",selected_district );
                selected_Taluk.putExtra( "state",circle );
                Log.i( "tluk",taluk_name );
                Log.i( "circle from seleted ",circle );
                startActivity( selected_Taluk );
            }
        } );
    }
}
