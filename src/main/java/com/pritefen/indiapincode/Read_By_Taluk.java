/*
 * Searches post offices by taluk or town name. When the screen is created, every taluk name is
 * loaded into an autocomplete field. Tapping the search button queries offices for the typed text
 * and branches on the number of rows found. With no text or no rows, a message shows in the second
 * list and the first list is blanked. With one row, fetch_value_by_taluk opens straight away. With
 * several rows, the offices are listed and tapping a row opens fetch_value_by_taluk for that
 * office.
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

public class Read_By_Taluk extends AppCompatActivity {
    /**
     * Shows the offices found by a search, or a single blank row when there is nothing to list.
     */
    ListView all_taluk;
    /**
     * Shows a single message row (prompt or no-data text), or a blank row when offices are listed.
     */
    ListView all_taluk1;
    Button searchbtn;
    AutoCompleteTextView autoCompleteTextView;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_read__by__taluk );
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar2 );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.home_button );
        textView = (TextView)findViewById(R.id.textview );
        textView.setText( "Search Result by Taluk Name" );
        all_taluk = (ListView)findViewById( R.id.Taluk_list );
        all_taluk1 = (ListView)findViewById( R.id.Taluk_list1 );
        searchbtn = (Button)findViewById( R.id.click_for_Taluk );
        // Opened here to fill the suggestions.
        final Fetch_database fatchdata = Fetch_database.getInstance(getApplicationContext());
        fatchdata.open();
        // The suggestion list is read once in onCreate, so the suggestions do not change while
        // this screen is open.
        final List<String> taluk = fatchdata.getAllTaluk();

        autoCompleteTextView = (AutoCompleteTextView)findViewById( R.id.TautoC );
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(Read_By_Taluk.this,R.layout.pointer_resourse_for_autosearch,R.id.display_text_view,taluk);
        autoCompleteTextView.setAdapter(areaAdapter);
        // A threshold of 1 shows suggestions from the first typed character.
        autoCompleteTextView.setThreshold(1);
        searchbtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item holds the blank row, item1 holds the office rows or a blank row, and item2
                // holds the message row; all three are rebuilt on every tap.
                List<String> item = new ArrayList<>();
                final List<String> item1 = new ArrayList<>();
                final List<String> item2 = new ArrayList<>();
                Log.i( "Taluk Name",autoCompleteTextView.getText().toString());
                // Rows from an earlier search stop taking taps; only a search with several
                // offices sets a listener again.
                all_taluk.setOnItemClickListener( null );
                // Empty input runs no query. It shows the prompt and blanks the office list so
                // that rows from an earlier search go away.
                if (autoCompleteTextView.getText().toString().length() == 0) {
                    item2.add( "Please Enter The Taluk/Town Name!" );
                    ArrayAdapter<String> noError = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_error_mgs, R.id.display_text_view, item2 );
                    all_taluk1.setAdapter( noError );
                    item.add( "" );
                    ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, item );
                    all_taluk.setAdapter( blank );
                } else {
                    final Fetch_database fatch_value = Fetch_database.getInstance(getApplicationContext());
                    fatch_value.open();
                    // The typed text is passed as it stands, with no trimming or change of case.
                    List<MyObject> taluk_show_office = fatch_value.getInfotalukselectedtaluk( autoCompleteTextView.getText().toString() );
                    int i=0;
                    final HashMap<Integer, String> my_map = new HashMap<>();
                    // The count is read from fatch_value.c after the query above, not from the
                    // size of taluk_show_office.
                    if(fatch_value.c.getCount()==0){
                        item2.add( "No Data Found From this Taluk name :-" );
                        ArrayAdapter<String> noDAta = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_error_mgs, R.id.display_text_view, item2 );
                        all_taluk1.setAdapter( noDAta );
                        item1.add( " " );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, item1 );
                        all_taluk.setAdapter( blank );
                        fatch_value.close();
                    }
                    else if(fatch_value.c.getCount()==1){
                        Intent intent = new Intent( Read_By_Taluk.this,fetch_value_by_taluk.class );
                        intent.putExtra( "taluk",autoCompleteTextView.getText().toString() );
                        intent.putExtra( "status","0" );
                        Log.i( "Pincode",autoCompleteTextView.getText().toString() );
                        item1.add( " " );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, item1 );
                        all_taluk.setAdapter( blank );
                        fatch_value.close();
                        startActivity( intent );
                    }
                    else{
                        // Each office takes three consecutive keys: pincode, taluk, office name
                        for (final MyObject object : taluk_show_office) {
                            // Row text is the office name and state name, in the same order as the
                            // map keys below.
                            item1.add( object.officename + ",   " + object.stateName );
                            my_map.put( i, object.pincode );
                            my_map.put( i + 1, object.taluk );
                            my_map.put( i + 2, object.officename );
                            i = i + 3;
                        }
                        // Row n of this adapter lines up with map keys 3n to 3n+2, because both
                        // are filled in one pass over taluk_show_office.
                        ArrayAdapter<String> officeAdapter = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_resorse_area, R.id.display_text_view, item1 );
                        all_taluk.setAdapter( officeAdapter );
                        item.add( "" );
                        ArrayAdapter<String> blank = new ArrayAdapter<String>( Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, item );
                        // The message list is blanked so that an earlier prompt or no-data text
                        // does not stay beside the results.
                        all_taluk1.setAdapter( blank );
                        fatch_value.close();
                        // Each search with several offices sets a new listener, which replaces the
                        // previous one and reads this search's my_map.
                        all_taluk.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The row position times three gives the office's first key. For
                                // example, row 2 reads keys 6, 7 and 8: pincode, taluk and office
                                // name.
                                position = position * 3;
                                String pincode_value = my_map.get( position );
                                String taluk_name = my_map.get( position + 1);
                                String officeName = my_map.get( position + 2);
                                Intent intent = new Intent( Read_By_Taluk.this, fetch_value_by_taluk.class );
                                intent.putExtra( "pincode", pincode_value );
                                intent.putExtra( "taluk", taluk_name );
                                intent.putExtra( "officeName", officeName );
                                // Status "1" marks the row-tap path, which also sends a pincode
                                // and office name. The single-result path sends "0" and only the
                                // taluk.
                                intent.putExtra( "status", "1" );
                                Log.i( "pincode of read", pincode_value );
                                Log.i( "taluk by read", taluk_name );
                                startActivity( intent );
                            }
                        } );
                    }

                }

            }
        } );
    }
}
