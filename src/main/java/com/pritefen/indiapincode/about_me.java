/*
 * Shows an about screen with a fixed title and the app's version name, read from the package
 * manager at creation.
 */
package com.pritefen.indiapincode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class about_me extends AppCompatActivity {
    TextView version1;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_about_me );
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar2 );
        setSupportActionBar( toolbar );
        textView = (TextView)findViewById( R.id.textview );
        version1 = (TextView)findViewById( R.id.version);
        textView.setText( "About me" );
        try {
            // The version name is read from this app's own package info, with no flags.
            String version = this.getPackageManager().getPackageInfo (this.getPackageName(),0).versionName;
            version1.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}
