/*
 * Reads the saved train, shows a loading line, then fetches that train's live status on a new
 * thread. The body goes back to the main thread, where showTimeTable builds one line per station
 * with its scheduled arrival and departure. The timeTable view is shared by both steps and is only
 * written on the main thread.
 */
package com.torlavik.trainsindetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.torlavik.trainsindetails.prefs.AppPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists each station of the train chosen on TrainSchaduleActivity with its scheduled arrival and
 * departure, fetched from the live-status API off the main thread.
 */
public class TimeTableActivity extends AppCompatActivity {
    private TextView timeTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.time_table1));
        this.timeTable = findViewById(R.id.result);
        // The saved text is "number - name"; the API wants the number alone.
        String trainNumber = new AppPrefs(getApplicationContext()).getTimeTableTrainCode().split("-")[0].trim();
        this.timeTable.setText("Loading the time table of train " + trainNumber + "...");
        new Thread(() -> {
            String response = new HttpFetcher().fetchUrl("http://api.indianrails.in/newlivestatus?trainNum=" + trainNumber);
            // The body, or null when the fetch fails, is carried back to the main thread because
            // showTimeTable writes to a view.
            runOnUiThread(() -> showTimeTable(trainNumber, response));
        }).start();
    }

    private void showTimeTable(String trainNumber, String response) {
        // Null is what the fetcher gives on an HTTP error, as for train 99999 in the tests.
        if (response == null) {
            this.timeTable.setText("Could not fetch the time table of train " + trainNumber + ".");
            return;
        }
        try {
            // The body must be an array whose first object holds "stations". An empty array, a
            // body that is not an array, or a missing key throws JSONException and shows the
            // not-found line.
            JSONArray stations = new JSONArray(response).getJSONObject(0).getJSONArray("stations");
            StringBuilder text = new StringBuilder("Station  Arrival  Departure\n");
            for (int i = 0; i < stations.length(); i++) {
                JSONObject station = stations.getJSONObject(i);
                // stnCode is required, so a single station without it turns the whole table into
                // the not-found line. A missing time prints as an empty string, because optString
                // returns "" for a missing key.
                text.append(station.getString("stnCode")).append("  ").append(station.optString("schArrTime"))
                        .append("  ").append(station.optString("schDepTime")).append('\n');
            }
            this.timeTable.setText(text);
        } catch (JSONException e) {
            this.timeTable.setText("No time table found for train " + trainNumber + ".");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
