/*
 * Runs the app without a device: main hands this class to JUnit so the Robolectric runner sets up
 * the app, and start() opens the manifest's launcher activity and prints its title and list rows.
 * Failures are printed to standard error.
 */
package com.aldalio.mr.watchingvideoearningoney;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): runs the app under Robolectric, opening the activity that the manifest
 * names as launcher as a launcher finds it, and prints what its screen shows. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Running through JUnitCore, not calling start() directly, is what lets the Robolectric
        // runner load the app.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // activityInfo.name is the activity's full class name, which Class.forName loads below.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        AppCompatActivity activity = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(launcher.name).asSubclass(AppCompatActivity.class), launch)
                .setup().get();
        System.out.println("== " + activity.getSupportActionBar().getTitle() + " ==");
        ListView list = activity.findViewById(R.id.listView1);
        // Rows are printed numbered from 1, so row 0 prints as "1.".
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        }
    }
}
