/*
 * Drives TrainSchaduleActivity with the asset train database, the local live-status server and the
 * ad loader. It covers suggestions, the clear icon, submitting a train, the time table screen and
 * how the ad frame fills. MainActivity.adManager is static, so restoreAdManager puts the app's
 * manager back after each test.
 */
package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlavik.trainsindetails.ads.AdManager;
import com.torlavik.trainsindetails.prefs.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainSchaduleActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is captured before any test replaces the static field.
     */
    private final AdManager appAdManager = MainActivity.adManager;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void restoreAdManager() {
        MainActivity.adManager = this.appAdManager;
    }

    private TrainSchaduleActivity open() {
        TrainSchaduleActivity activity = Robolectric.setupActivity(TrainSchaduleActivity.class);
        // Idling the main looper delivers the ad answer, which UnifiedNativeAd.load posts instead
        // of calling at once.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AutoCompleteTextView trainField(TrainSchaduleActivity activity) {
        return activity.findViewById(R.id.trainname);
    }

    private static String timeTable(TimeTableActivity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void trainFieldSuggestsTheDatabaseTrains() throws Exception {
        AutoCompleteTextView field = trainField(open());
        // Three is every train in the database. Typing 129 narrows the list to two labels, in
        // train-number order.
        assertEquals(3, field.getAdapter().getCount());
        field.setText("129");
        TestSupport.waitFor(() -> field.getAdapter().getCount() == 2);
        assertEquals("12951 - Mumbai Rajdhani", field.getAdapter().getItem(0));
        assertEquals("12963 - Mewar Express", field.getAdapter().getItem(1));
    }

    @Test
    public void tappingTheClearIconEmptiesTheFieldAndOtherTouchesDoNot() {
        AutoCompleteTextView field = trainField(open());
        field.setText("12963 - Mewar Express");
        long now = SystemClock.uptimeMillis();
        // A touch at x 0 lands away from the clear icon and leaves the text. A touch at width
        // minus 1, at the right edge, empties the field.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 1, 0));
        assertEquals("12963 - Mewar Express", field.getText().toString());
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, field.getWidth() - 1, 1, 0));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void submitStoresTheTrainAndShowsItsTimeTable() throws Exception {
        TrainSchaduleActivity activity = open();
        trainField(activity).setText("12963");
        // A bare number is saved but opens nothing. The full "number - name" label, saved with its
        // spaces trimmed, opens the time table.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("12963", new AppPrefs(this.context).getTimeTableTrainCode());
        assertNull(shadowOf(activity).getNextStartedActivity());

        trainField(activity).setText(" 12951 - Mumbai Rajdhani ");
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("12951 - Mumbai Rajdhani", new AppPrefs(this.context).getTimeTableTrainCode());
        TimeTableActivity timeTable = TestSupport.startNext(activity, TimeTableActivity.class);
        TestSupport.waitFor(() -> timeTable(timeTable).contains("NDLS"));
        // The dashes come from the server data itself, since a missing time would print as an
        // empty string.
        assertEquals("Station  Arrival  Departure\nMMCT  --  17:00\nBRC  21:06  21:16\nRTM  00:05  00:08\nKOTA  03:15  03:20\nNDLS  08:32  --\n",
                timeTable(timeTable));
    }

    @Test
    public void timeTableOfAnUnknownTrainSaysSo() throws Exception {
        // Only the part before the dash is sent. The server errors on 99999, so the screen shows
        // the fetch-failure line, not the not-found line.
        new AppPrefs(this.context).setTimeTableTrainCode("99999 - Nowhere Express");
        TimeTableActivity timeTable = Robolectric.setupActivity(TimeTableActivity.class);
        TestSupport.waitFor(() -> timeTable(timeTable).startsWith("Could not fetch"));
        assertEquals("Could not fetch the time table of train 99999.", timeTable(timeTable));
    }

    @Test
    public void openingTheScreenShowsTheNativeAd() {
        TrainSchaduleActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adLayout).getVisibility());
        // nativeAd is an id inside the inflated ad layout, so finding it proves the ad was
        // inflated into the frame.
        assertNotNull(((FrameLayout) activity.findViewById(R.id.adFrame)).findViewById(R.id.nativeAd));
    }

    @Test
    public void withoutNetworkTheAdIsAskedForTwiceAndStaysHidden() {
        // An array lets the anonymous subclass count calls from inside its override.
        int[] asked = {0};
        MainActivity.adManager = new AdManager() {
            @Override
            public void showNativeAd(Context context, int layout, FrameLayout frame, String key) {
                asked[0]++;
                super.showNativeAd(context, layout, frame, key);
            }
        };
        TestSupport.goOffline(this.context);
        TrainSchaduleActivity activity = open();
        // Offline, the screen must ask for the native ad exactly twice and leave the container
        // hidden.
        assertEquals(2, asked[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void withoutANativeAdSettingTheBannerIsShown() {
        // An empty native ad setting must still fill the frame, through the banner path.
        new AppPrefs(this.context).setGoogleNativeAd("");
        TrainSchaduleActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adLayout).getVisibility());
        assertTrue(((FrameLayout) activity.findViewById(R.id.adFrame)).getChildCount() > 0);
    }
}
