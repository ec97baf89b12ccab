/*
 * Searches post offices by pincode. The autocomplete field is filled with every pincode when the
 * screen is created. Tapping the button queries the typed pincode. The result shows a message,
 * opens Fetch_value_by_pin directly for a single office, or lists several offices. Tapping one of
 * those rows opens Fetch_value_by_pin with that office's details, which are looked up in my_map, a
 * map shared by every search on this screen.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Read_by_Pin_Number extends AppCompatActivity {
    Button click_for_pin;
    AutoCompleteTextView autoCompleteTextView;
    TextView textView;
    Toolbar toolbar;
    /**
     * Shows the offices found, or one blank row.
     */
    ListView listView;
    /**
     * Shows the prompt or no-data message, or one blank row.
     */
    ListView listView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_read_by__pin__number );
        toolbar = (Toolbar) findViewById( R.id.toolbar2 );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        textView = (TextView) findViewById( R.id.textview );
        textView.setText( "Search Result By Pin Code" );
        listView = (ListView) findViewById( R.id.e_pin_numer );
        listView1 = (ListView) findViewById( R.id.e_pin_numer1 );
        click_for_pin = (Button) findViewById( R.id.click_for_pin );
        final Fetch_database fatchdata = Fetch_database.getInstance( getApplicationContext() );
        fatchdata.open();
        // The pincodes are read into a list before close(), so the adapter below works without the
        // database being open.
        final List<String> pincode_list = fatchdata.getAllPin();
        autoCompleteTextView = (AutoCompleteTextView) findViewById( R.id.auto );
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_resourse_for_autosearch, R.id.display_text_view, pincode_list );
        autoCompleteTextView.setAdapter( areaAdapter );
        // Suggestions start after the first typed character.
        autoCompleteTextView.setThreshold( 1 );
        fatchdata.close();
        // my_map is created once per screen and captured by the click listener, so every search
        // writes into the same map. A search with n offices writes keys 0 to 3n-1.
        final HashMap<Integer, String> my_map = new HashMap<>();
        click_for_pin.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> item = new ArrayList<>();
                List<String> item1 = new ArrayList<>();
                List<String> item2 = new ArrayList<>();
                Log.i( "Pin number", autoCompleteTextView.getText().toString() );
                // Rows from an earlier search stop taking taps; only a search with several
                // offices sets a listener again.
                listView.setOnItemClickListener( null );
                // Empty input runs no query. It shows the prompt and blanks the office list.
                if (autoCompleteTextView.getText().toString().length() == 0) {
                    item2.add( "Please Enter Pincode!" );
                    ArrayAdapter<String> noError = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_error_mgs, R.id.display_text_view, item2 );
                    listView1.setAdapter( noError );
                    item.add( "" );
                    ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, item );
                    listView.setAdapter( blank );
                } else {
                    final Fetch_database fatchdata = Fetch_database.getInstance( getApplicationContext() );
                    fatchdata.open();
                    // The typed text is passed unchanged as the pincode to look up.
                    List<MyObject> pin_show_office = fatchdata.getInfoByPin( autoCompleteTextView.getText().toString() );
                    // Branches on fatchdata.c.getCount() after the query, not on the size of
                    // pin_show_office.
                    if (fatchdata.c.getCount() == 0) {
                        // The no-data message quotes the typed pincode back, in parentheses.
                        item2.add( "No Data Found For (" + autoCompleteTextView.getText().toString() + ") this Pincode :-" );
                        ArrayAdapter<String> noDAta = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_error_mgs, R.id.display_text_view, item2 );
                        listView1.setAdapter( noDAta );
                        item1.add( " " );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, item1 );
                        listView.setAdapter( blank );
                        fatchdata.close();
                    } else if (fatchdata.c.getCount() == 1) {
                        Intent intent = new Intent( Read_by_Pin_Number.this, Fetch_value_by_pin.class );
                        intent.putExtra( "pincode", autoCompleteTextView.getText().toString() );
                        intent.putExtra( "boolean1", "0" );
                        item1.add( " " );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, item1 );
                        listView.setAdapter( blank );
                        fatchdata.close();
                        startActivity( intent );
                    } else if (fatchdata.c.getCount() > 1) {
                        int i = 0;
                        // Each office takes three consecutive keys: pincode, taluk, office name
                        for (final MyObject object : pin_show_office) {
                            // Row text is the office name and state name, added in the same pass
                            // as the map keys so that rows and keys line up.
                            item1.add( object.officename + " , " + object.stateName + " " );
                            my_map.put( i, object.pincode );
                            my_map.put( i + 1, object.taluk );
                            my_map.put( i + 2, object.officename );
                            i = i + 3;
                        }
                        ArrayAdapter<String> officeAdapter = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_resorse_area, R.id.display_text_view, item1 );
                        listView.setAdapter( officeAdapter );
                        item.add( "" );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, item );
                        // The message list is blanked so that an earlier prompt or no-data text
                        // does not stay beside the results.
                        listView1.setAdapter( blank );
                        fatchdata.close();
                        // Each search with several offices sets a new listener, which replaces the
                        // previous one.
                        listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // Row position times three gives the office's first key; e.g. row
                                // 1 reads keys 3, 4, 5. Rows must keep the order of
                                // pin_show_office.
                                position = position * 3;
                                String pincode_value = my_map.get( position );
                                String taluk = my_map.get( position + 1 );
                                String officeName = my_map.get( position + 2 );
                                Intent intent = new Intent( Read_by_Pin_Number.this, Fetch_value_by_pin.class );
                                intent.putExtra( "pincode", pincode_value );
                                intent.putExtra( "taluk", taluk );
                                intent.putExtra( "officeName", officeName );
                                // "boolean1" set to "1" marks the row-tap path, which also sends
                                // the taluk and office name. The single-result path sends only the
                                // pincode.
                                intent.putExtra( "boolean1", "1" );
                                Log.i( "pincode of read", pincode_value );
                                Log.i( "taluk by read", taluk );
                                startActivity( intent );
                            }
                        } );
                    }
                }
            }
        } );

    }
}
