/*
 * Lists every circle name from the database, and shows a banner ad. Tapping a circle opens
 * selected_circle, passing that circle under the "selected_state2" extra.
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

public class circle_name extends AppCompatActivity {
    ListView circleName;
    TextView tv;
    TextView prefix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_circle_name );
        Toolbar toolbar = (Toolbar)findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        // The ads library is initialised before the banner's ad is loaded.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView = (AdView)findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );
        tv = (TextView)findViewById( R.id.aData );
        // The header reads "All Circle Name" after the "Display:-" prefix.
        tv.setText( "All Circle Name" );
        prefix = (TextView)findViewById( R.id.prefix );
        prefix.setText( "Display:-  " );
        circleName = (ListView)findViewById( R.id.circle_name );
        Fetch_database fatchdata = Fetch_database.getInstance(getApplicationContext());
        fatchdata.open();
        // The circle names are read into a list before close() below, so the adapter does not need
        // the database open.
        List<String> circle_name = fatchdata.getAllCircleName();
        // circle_name.this is the activity instance. The local variable with the same name is the
        // list of names passed as the adapter's data.
        ArrayAdapter<String> displayCircle = new ArrayAdapter<String>(circle_name.this,R.layout.pointer_resorse_for_state,R.id.display_text_view,circle_name);
        circleName.setAdapter( displayCircle );
        fatchdata.close();
        circleName.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent toSelectedCircle = new Intent( circle_name.this ,selected_circle.class );
                // The tapped row's text is the circle name, and it is sent under the key
                // "selected_state2".
                String selected_circle = (String) circleName.getItemAtPosition( i );
                toSelectedCircle.putExtra( "selected_state2",selected_circle );
                startActivity( toSelectedCircle );
            }
        } );
    }
}
