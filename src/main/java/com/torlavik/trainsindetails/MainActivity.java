package com.torlavik.trainsindetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torlavik.trainsindetails.ads.AdManager;

/**
 * Home screen: one button to each screen. Holds the ad manager that the screens show their ads with.
 */
public class MainActivity extends AppCompatActivity {
    public static AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openTrainStatus(View v) {
        startActivity(new Intent(this, TrainRunningActivity.class));
    }

    public void openTimeTable(View v) {
        startActivity(new Intent(this, TrainSchaduleActivity.class));
    }
}
