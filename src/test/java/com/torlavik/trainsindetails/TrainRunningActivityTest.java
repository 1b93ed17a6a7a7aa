/*
 * Drives TrainRunningActivity against the local live-status server: typed numbers load stations
 * into the spinner, a picked station opens its result, and unknown or short numbers warn. It also
 * covers the offline dialog retrying or closing, and the RunninTrainNo extra starting a search.
 * Station loads finish off the main thread, so checks wait by idling the main looper until the
 * spinner's first item matches.
 */
package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainRunningActivityTest {
    private TrainRunningActivity activity;

    @Before
    public void setUp() throws Exception {
        // startServer does nothing after its first call in the JVM, so calling it before every
        // test is cheap.
        TestSupport.startServer();
    }

    private void open(Intent intent) {
        this.activity = Robolectric.buildActivity(TrainRunningActivity.class, intent).setup().get();
    }

    private void type(String number) {
        ((EditText) this.activity.findViewById(R.id.trainNumberInput)).setText(number);
    }

    private Spinner stations() {
        return this.activity.findViewById(R.id.stationSpinner);
    }

    /**
     * Waiting on the first item rather than on a count tells two loads apart. After typing 12951,
     * the spinner still holds the five stations of 12963 until MMCT arrives.
     */
    private void waitForFirstStation(String code) throws InterruptedException {
        TestSupport.waitFor(() -> stations().getAdapter() != null && stations().getCount() > 0
                && code.equals(stations().getItemAtPosition(0)));
        assertEquals(View.VISIBLE, this.activity.findViewById(R.id.stationLayout).getVisibility());
    }

    @Test
    public void typedNumbersFillTheStationSpinnerFromTheServer() throws Exception {
        open(null);
        type("12963");
        waitForFirstStation("UDZ");
        assertEquals(5, stations().getCount());
        type("12951");
        waitForFirstStation("MMCT");
        assertEquals("KOTA", stations().getItemAtPosition(3));
    }

    @Test
    public void pickedStationOpensTheResultWithItsTimes() throws Exception {
        open(null);
        type("12963");
        waitForFirstStation("UDZ");
        // For 12963, position 2 is KOTA, so the result must show KOTA's scheduled, then actual,
        // arrival and departure.
        stations().setSelection(2);
        this.activity.findViewById(R.id.liveStatusButton).performClick();
        LiveTrainResultActivity result = TestSupport.startNext(this.activity, LiveTrainResultActivity.class);
        assertEquals("Station: KOTA\nScheduled arrival: 23:45\nScheduled departure: 23:55\nActual arrival: 23:58\nActual departure: 00:06",
                ((TextView) result.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void unknownNumberToastsAndHidesTheStations() throws Exception {
        open(null);
        type("12963");
        waitForFirstStation("UDZ");
        type("99999");
        // The toast comes after the failed load, so the test waits for it rather than reading it
        // at once.
        TestSupport.waitFor(() -> "Not Train Found..!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, this.activity.findViewById(R.id.stationLayout).getVisibility());
        // Besides hiding the layout, the spinner must hold no stations.
        assertEquals(0, stations().getCount());
    }

    @Test
    public void shortNumberOrNoStationSaysSomethingsWrong() {
        open(null);
        // With three digits and no station loaded, the button only toasts and starts nothing.
        type("129");
        this.activity.findViewById(R.id.liveStatusButton).performClick();
        assertEquals("Somethings Wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(this.activity).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheDialogWhoseYesChecksAgainAndNoCloses() {
        // Connectivity is cut before the activity is set up, so its check sees no network and
        // shows the dialog.
        TestSupport.goOffline(RuntimeEnvironment.getApplication());
        open(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(this.activity.getString(R.string.msg_connect_internet), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A different dialog instance proves that Yes checked again while still offline and showed
        // a fresh dialog, rather than leaving the first one up.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void runninTrainNoExtraFillsTheFieldAndSearches() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), TrainRunningActivity.class).putExtra("RunninTrainNo", "12951"));
        assertEquals("12951", ((EditText) this.activity.findViewById(R.id.trainNumberInput)).getText().toString());
        waitForFirstStation("MMCT");
    }
}
