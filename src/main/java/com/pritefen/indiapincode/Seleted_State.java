/*
 * Lists the districts of the state passed in the "selected_state2" extra, and shows a banner ad.
 * Tapping a district opens All_district_seleted_area with that district under "selected_district"
 * and the same state under "pre_state".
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

public class Seleted_State extends AppCompatActivity {
    ListView seleted_State;
    TextView textView;
    TextView prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_seleted__state );
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        // The ads library is initialised before the banner requests its ad.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView = (AdView)findViewById( R.id.adView );
        // A default request with no targeting options is built and loaded into the banner view
        // from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );
        seleted_State = (ListView) findViewById( R.id.selected_state );
        prefix = (TextView)findViewById( R.id.prefix );
        prefix.setText( "Selected State:-  " );
        textView = (TextView) findViewById( R.id.aData );
        Fetch_database fatchdata = Fetch_database.getInstance( getApplicationContext() );
        fatchdata.open();
        // The state name from the calling screen is shown in the header and used as the query key
        // for the districts.
        final String s_State = getIntent().getStringExtra( "selected_state2" );
        textView.setText( s_State );
        // The districts are read into a list, which backs the adapter after close() below.
        List<String> all_district = fatchdata.getAllDistrictByState( s_State );
        ArrayAdapter<String> listViewadapter = new ArrayAdapter<String>( Seleted_State.this, R.layout.pointer_resourse_district, R.id.display_text_view, all_district );
        Log.i( "selected value", "" );
        seleted_State.setAdapter( listViewadapter );
        fatchdata.close();
        seleted_State.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int po, long l) {
                // The tapped row's text is taken as the district name, so rows must hold plain
                // district strings.
                String selected_district = (String) seleted_State.getItemAtPosition( po );
                Intent intent = new Intent( Seleted_State.this ,All_district_seleted_area.class );
                intent.putExtra( "selected_district",selected_district );
                // The state is forwarded so that the next screen can narrow its query to this
                // state.
                intent.putExtra( "pre_state",s_State );
                startActivity( intent );
            }
        } );
    }
}
