/*
 * Lets the user pick a district from an autocomplete filled by getAllDistrict, then on the search
 * button queries getInfoByDistrict and picks one of three outcomes from the count given by
 * fetch_database.c. An empty field or zero rows shows a message in errorMgsShow and a blank row in
 * all_district. Exactly one row goes straight to fetch_value_by_district with the district name.
 * Several rows list each office with its state and make every row clickable. For that list,
 * pincode, taluk and office name are kept in a flat map with three keys per row, which the click
 * listener reads back by row position.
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

public class All_district_list extends AppCompatActivity {

    /**
     * all_district holds the results and errorMgsShow holds a one-line message or a blank filler;
     * each branch that stays on this screen sets both, so no stale message or stale result is left
     * showing.
     */
    ListView all_district,errorMgsShow;
    Button searchBtn;
    TextView textView;
    AutoCompleteTextView autoCompleteTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_district_list);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        // to set back button in appbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_button);
        textView=(TextView)findViewById(R.id.textview);
        textView.setText("Search Result by District Name");

        all_district=(ListView)findViewById(R.id.list_district);
        errorMgsShow=(ListView)findViewById(R.id.list_district1);
        searchBtn=(Button)findViewById(R.id.click_for_district);

        //create objec of fech database
        Fetch_database database=Fetch_database.getInstance(getApplicationContext());

        database.open(); // open the database
     // get the name of district name from the fetch database class
     final List all_district_name=database.getAllDistrict();
     autoCompleteTextView=(AutoCompleteTextView)findViewById(R.id.DautoC);

     // set arrayadapter
     ArrayAdapter<String> ad=new ArrayAdapter<String>(All_district_list.this,R.layout.pointer_resourse_for_autosearch,R.id.display_text_view,all_district_name);
     autoCompleteTextView.setAdapter(ad);

     autoCompleteTextView.setThreshold(1); // search every time when user input name to search

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // New lists on every click, so rows from an earlier search are never appended to.
                final List all_district_info=new ArrayList();
                final List blank_list=new ArrayList();
                final List errorMgs_list=new ArrayList();
                Log.i("District Name",autoCompleteTextView.getText().toString());
                // Only a length of zero counts as empty; a field holding only spaces still goes on
                // to the database query.
                if(autoCompleteTextView.getText().toString().length()==0){
                    errorMgs_list.add("Please Enter District Name!");
                    ArrayAdapter<String> a1 = new ArrayAdapter<>(All_district_list.this, R.layout.pointer_error_mgs, R.id.display_text_view, errorMgs_list);
                    errorMgsShow.setAdapter(a1);
                    blank_list.add("");
                    ArrayAdapter<String> a=new ArrayAdapter<>(All_district_list.this,R.layout.pointer_blank_list,R.id.display_text_view,blank_list);
                    all_district.setAdapter(a);
                    // Removing the listener stops a tap on the blank row from reading a map built
                    // by an earlier search.
                    all_district.setOnItemClickListener(null);
                }
                else
                    {
                    Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());

                    fetch_database.open();
                    Log.i("District Name ", autoCompleteTextView.getText().toString());
                    List<MyObject> myobject = fetch_database.getInfoByDistrict(autoCompleteTextView.getText().toString());
                        final HashMap<Integer,String> my_map=new HashMap<Integer, String>();

                    int k = 0;


                    // The branch is chosen from getCount on fetch_database.c, read before close():
                    // for example 0 shows the not-found message, 1 opens the detail screen and 5
                    // lists five offices.
                    int count_row = fetch_database.c.getCount();
                    if (count_row == 0) {
                        errorMgs_list.add("No Data Found this District name :- (" + autoCompleteTextView.getText().toString() + ") ");
                        ArrayAdapter<String> a1 = new ArrayAdapter<>(All_district_list.this, R.layout.pointer_error_mgs, R.id.display_text_view, errorMgs_list);
                        errorMgsShow.setAdapter(a1);
                        // A single space row makes all_district replace any earlier results
                        // instead of keeping them.
                        all_district_info.add(" ");
                        ArrayAdapter<String> a=new ArrayAdapter<>(All_district_list.this,R.layout.pointer_blank_list,R.id.display_text_view,all_district_info);
                        all_district.setAdapter(a);
                        all_district.setOnItemClickListener(null);
                        fetch_database.close();   //close the database
                    }

                    else if (fetch_database.c.getCount() == 1) {




                        // Only the typed district name is sent here, with status "0", while the
                        // multi-row click below sends pincode, taluk and office name with status
                        // "1".
                        Intent move_next = new Intent(All_district_list.this, fetch_value_by_district.class);
                        move_next.putExtra("district", autoCompleteTextView.getText().toString());
                        move_next.putExtra("status", "0");

                        Log.i("Pincode", autoCompleteTextView.getText().toString());
                        fetch_database.close();
                        startActivity(move_next);
                    }

                    else {
                        // Office k takes keys 3k, 3k+1 and 3k+2 in my_map for pincode, taluk and
                        // office name, matching its row k in all_district_info; for example the
                        // third office (row 2) uses keys 6, 7 and 8.
                        for (MyObject iterateObject : myobject) {
                            all_district_info.add(iterateObject.officename+ " ,  "+iterateObject.stateName);
                            my_map.put(k,iterateObject.pincode);   // by default key int we store
                           k++;
                            my_map.put(k,iterateObject.taluk);
                            k++;
                            my_map.put(k,iterateObject.officename);
                            k++;


                        }

                      // Rows show only office name and state; pincode and taluk stay in my_map
                      // until a row is tapped.
                      ArrayAdapter<String> a = new ArrayAdapter<>(All_district_list.this, R.layout.pointer_resorse_area, R.id.display_text_view, all_district_info);
                       all_district.setAdapter(a);

                        // A blank row in errorMgsShow replaces any message left by an earlier
                        // empty or not-found search.
                        blank_list.add("");
                        ArrayAdapter<String> a1=new ArrayAdapter<>(All_district_list.this,R.layout.pointer_blank_list,R.id.display_text_view,blank_list);
                       errorMgsShow.setAdapter(a1);
                       fetch_database.close();



                       // The listener is set again on every search with several offices, and
                       // cleared by the others. It reads only my_map, so it still works after the
                       // database is closed above.
                       all_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                           @Override
                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                               // Position p maps back to keys 3p, 3p+1 and 3p+2, which holds only
                               // while the adapter rows stay in the order the loop added them; for
                               // example position 1 reads keys 3, 4 and 5.
                               String pincode_value=my_map.get(position*3);
                               String taluk=my_map.get((position*3)+1);
                               String officeName=my_map.get((position*3)+2) ;

                               Intent move_next1=new Intent(All_district_list.this,fetch_value_by_district.class);  // fetch value by district is i create for all get info by districtof searchbutton
                               move_next1.putExtra("pincode",pincode_value);
                               move_next1.putExtra("taluk",taluk);
                               move_next1.putExtra("officeName",officeName);
                               move_next1.putExtra("status","1");   // user for pincode and taluk
                               Log.i("pincode of read", pincode_value);
                               Log.i("taluk by read", taluk);
                               startActivity(move_next1);
                           }
                       });    // Onclick logic done


                    }
                }

            }
        });   // go button click logic end







    }
}
