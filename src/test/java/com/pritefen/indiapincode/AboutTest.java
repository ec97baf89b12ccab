/*
 * Opens the about screen from the home screen and checks the title and version text it shows.
 */
package com.pritefen.indiapincode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class AboutTest extends ScreenTest {

    @Test
    public void showsTheManifestsVersionName() throws Exception {
        Activity about = tap(home(), R.id.about);
        assertEquals("About me", text(about, R.id.textview));
        assertEquals("1.0", text(about, R.id.version));
    }
}
