/*
 * Reads the TrainStatusItem passed as the serialized "data" extra and writes its station code and
 * four times into the result text, one per line. The toolbar's up arrow returns the same way the
 * back key does.
 */
package com.torlavik.trainsindetails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.torlavik.trainsindetails.model.TrainStatusItem;

/**
 * Shows the live status of the station that TrainRunningActivity hands on as the "data" extra.
 */
public class LiveTrainResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Train Status");
        // The extra is cast from its serialized form. When no extra is present, the result text
        // keeps whatever the layout gives it.
        TrainStatusItem item = (TrainStatusItem) getIntent().getSerializableExtra("data");
        if (item != null) {
            ((TextView) findViewById(R.id.result)).setText("Station: " + item.getStationCode()
                    + "\nScheduled arrival: " + item.getSchArrTime() + "\nScheduled departure: " + item.getSchDepTime()
                    + "\nActual arrival: " + item.getActArrTime() + "\nActual departure: " + item.getActDepTime());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
