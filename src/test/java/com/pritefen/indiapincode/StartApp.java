package com.pritefen.indiapincode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start here, where Robolectric is the device: finds the launcher through the
 * manifest's MAIN/LAUNCHER intent, starts it and prints the texts on its screen. The README runs
 * it; the test run leaves it out.
 */
public class StartApp extends ScreenTest {

    @Test
    public void start() throws Exception {
        Activity launcher = home();
        System.out.println("Started " + launcher.getClass().getName());
        print(launcher.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
