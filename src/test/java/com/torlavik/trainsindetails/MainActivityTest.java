/*
 * Starts the launcher's activity and checks that each home button opens its screen with the
 * expected toolbar title.
 */
package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensBothScreensWithTheirTitles() {
        // Asking the package manager first proves that MainActivity is the declared launcher, not
        // merely that it can be built.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torlavik.trainsindetails");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.trainStatusButton).performClick();
        // A click only records the intent, so startNext reads it and builds the activity it names.
        AppCompatActivity status = TestSupport.startNext(main, TrainRunningActivity.class);
        assertEquals("Train Status", status.getSupportActionBar().getTitle());

        main.findViewById(R.id.timeTableButton).performClick();
        AppCompatActivity timeTable = TestSupport.startNext(main, TrainSchaduleActivity.class);
        assertEquals("Time Table", timeTable.getSupportActionBar().getTitle());
    }
}
