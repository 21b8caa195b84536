/*
 * Checks MainActivity under Robolectric by reading what it shows and which intents it starts: the
 * guide list, the banner, each options-menu item, and the buttons of the dialog that back opens.
 * Each test gets a fully set-up activity from setUp, and the helpers select and pressInExitDialog
 * return the next started intent, so each call uses up one entry of the activity's started-intent
 * queue.
 */
package com.aldalio.mr.watchingvideoearningoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE_PAGE = "details?id=com.aldalio.mr.watchingvideoearningoney";

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so each test gets the activity already
        // on screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsEveryGuide() {
        ListView list = activity.findViewById(R.id.listView1);
        // The list must hold 21 rows: row 0 and row 20 are the first and last guide titles.
        assertEquals(21, list.getCount());
        assertEquals("Creations Rewards", list.getItemAtPosition(0));
        assertEquals("Become a Mystery Shopper with VeriTES", list.getItemAtPosition(20));
    }

    @Test
    public void bannerShowsOnceLoaded() {
        // Only create() runs here, so the banner's starting visibility can be checked before any
        // ad has loaded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        controller.start().resume().visible();
        // AdView.loadAd posts its onAdLoaded callback, so the banner only turns visible once the
        // main looper has run it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * Inflates the real options menu into a RoboMenu and selects the item with this id; the
     * non-empty title check fails the test if the id names no defined item.
     */
    private Intent select(int id) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(id);
        assertFalse(item.getTitle().toString().isEmpty());
        activity.onOptionsItemSelected(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuItemsStartTheirIntents() {
        // The More item must open whatever address the activity keeps in its more field.
        assertEquals(activity.more, select(R.id.more).getDataString());
        assertEquals("market://" + STORE_PAGE, select(R.id.Rate).getDataString());
        assertEquals("https://www.facebook.com/exampledev/", select(R.id.Like).getDataString());

        Intent about = select(R.id.About);
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        // About must be started with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((about.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Intent chooser = select(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a plain-text send intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/" + STORE_PAGE,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeLinksFallBackToTheWebPageWithoutAStore() {
        String web = "http://play.google.com/store/apps/" + STORE_PAGE;
        String forex = "http://play.google.com/store/apps/details?id=com.aldalio.mr.forexlearning";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the two http pages resolve to an activity, here a fake browser; no activity is
        // registered for market links.
        for (String page : new String[] {web, forex}) {
            shadowOf(activity.getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        // With this on, starting an intent that nothing resolves throws, so the test expects the
        // store links to fall back to the http pages.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, select(R.id.Rate).getDataString());
        assertEquals(forex, pressInExitDialog(DialogInterface.BUTTON_NEGATIVE).getDataString());
    }

    /**
     * Back must show the exit dialog; idling after the click lets any work the click posted to the
     * main looper run before the started intent is read.
     */
    private Intent pressInExitDialog(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backOpensTheExitDialog() {
        assertEquals("market://details?id=com.aldalio.mr.forexlearning",
                pressInExitDialog(DialogInterface.BUTTON_NEGATIVE).getDataString());
        assertEquals("market://" + STORE_PAGE,
                pressInExitDialog(DialogInterface.BUTTON_NEUTRAL).getDataString());
        // The negative and neutral buttons open store pages but leave the activity running.
        assertFalse(activity.isFinishing());

        // Only the positive button sends the user home and finishes the activity.
        Intent home = pressInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
