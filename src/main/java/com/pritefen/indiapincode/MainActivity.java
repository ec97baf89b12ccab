package com.pritefen.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The home screen: one button for each way to look up a post office, and one for the about screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar2 );
        setSupportActionBar( toolbar );
        open( R.id.search_by_pin, Read_by_Pin_Number.class );
        open( R.id.search_by_taluk, Read_By_Taluk.class );
        open( R.id.search_by_district, All_district_list.class );
        open( R.id.browse_by_state, All_State_list.class );
        open( R.id.browse_by_circle, circle_name.class );
        open( R.id.about, about_me.class );
    }

    // The button with this id starts the given screen.
    private void open(int buttonId, final Class<?> screen) {
        findViewById( buttonId ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity( new Intent( MainActivity.this, screen ) );
            }
        } );
    }
}
