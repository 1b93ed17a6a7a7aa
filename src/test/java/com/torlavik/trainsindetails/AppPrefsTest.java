/*
 * Checks AppPrefs against a fresh Robolectric application: the defaults before any write, the
 * written values as seen by a second instance, and that the default keyword JSON parses.
 */
package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.torlavik.trainsindetails.prefs.AppPrefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void defaultsUntilSetThenSharedThroughTheUserPrefsFile() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(context);
        assertEquals("12963", prefs.getTimeTableTrainCode());
        assertEquals(7200, prefs.getBlockAdsTime());

        prefs.setTimeTableTrainCode("12951 - Mumbai Rajdhani");
        prefs.setBlockAdsTime(60);
        // A new instance shows that the values live in the preferences file rather than in the
        // object. The direct read pins the file name and the key.
        AppPrefs other = new AppPrefs(context);
        assertEquals("12951 - Mumbai Rajdhani", other.getTimeTableTrainCode());
        assertEquals(60, other.getBlockAdsTime());
        assertEquals(60, context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).getInt("KBlockAdsTime", 0));
    }

    @Test
    public void defaultKeywordDataParsesOnAFreshInstall() throws Exception {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        JSONArray data = new JSONObject(prefs.getKeywordDefaultData()).getJSONArray("data");
        // The default must be a JSON object with a "data" array whose last entry has the keyword
        // KAdsBottomBanner.
        assertEquals("KAdsBottomBanner", data.getJSONObject(data.length() - 1).getString("keyword"));
    }
}
