/*
 * Base class for the Robolectric screen tests. Before each test it resets the Fetch_database
 * instance. Its helpers start the launcher, turn the intent a click fires into the next activity,
 * and read texts and list rows. tap and pick act on one screen and return the screen it started,
 * so a test can chain them along a path.
 */
package com.pritefen.indiapincode;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the app as a person would: from the launcher, through the screens that each tap starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    // Fetch_database is one instance per process; each test has a new application under it.
    @Before
    public void newDatabaseInstance() throws Exception {
        // Without the reset, the instance would keep a helper built on an earlier test's
        // application.
        java.lang.reflect.Field instance = Fetch_database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static Activity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent resolves to the activity the manifest marks as the launcher.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, and setup takes the activity
        // through create, start and resume.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // The screen that the last action on this one started.
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test with this message when the action started no screen.
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    static Activity tap(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    static Activity pick(Activity from, int listId, int position) throws Exception {
        ListView list = from.findViewById(listId);
        // performItemClick calls the list's item click listener with this position.
        list.performItemClick(null, position, 0);
        return next(from);
    }

    // Types into the search field and presses the search button.
    static void search(Activity screen, int fieldId, String text, int buttonId) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
        screen.findViewById(buttonId).performClick();
    }

    static List<String> rows(Activity screen, int listId) {
        ListAdapter adapter = ((ListView) screen.findViewById(listId)).getAdapter();
        List<String> rows = new ArrayList<>();
        // A list that has no adapter yet gives an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // String.valueOf turns each adapter item into its row text.
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }

    static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }
}
