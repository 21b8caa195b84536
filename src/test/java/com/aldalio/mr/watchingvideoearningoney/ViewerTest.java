/*
 * Follows two paths out of MainActivity, a list row tap and the About menu item, and opens each
 * target activity under Robolectric with the intent MainActivity started. Each test checks the
 * text that the target screen shows.
 */
package com.aldalio.mr.watchingvideoearningoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Test
    public void rowTapOpensItsGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView1);
        // Position 1 is the second row; a null view is enough because the tap is judged by
        // position and id.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();

        Viewer viewer = Robolectric.buildActivity(Viewer.class, intent).setup().get();
        // The title must come back trimmed of the leading space or tab some entries carry.
        assertEquals("Inbox Dollars", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) viewer.findViewById(R.id.body)).getText().toString()
                .startsWith("Inbox Dollars ( https://"));
    }

    @Test
    public void aboutShowsTheAppName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A menu item with only an id is enough, since selection is handled by the item's id.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.About));
        Intent intent = shadowOf(main).getNextStartedActivity();

        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the app name, ignoring case.
        about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.app_name),
                View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }
}
