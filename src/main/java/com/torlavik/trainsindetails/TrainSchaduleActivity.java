/*
 * Shows a timetable search screen whose train name field autocompletes from names read out of the
 * bundled station database, with an ad slot below. onCreate calls initialize, which sets up the
 * toolbar and preferences and requests a native or banner ad through the shared ad manager. This
 * activity receives the ad callbacks and reveals the ad layout when an ad loads. submit stores the
 * typed text in preferences and opens the timetable screen only for text containing a dash.
 */
package com.torlavik.trainsindetails;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.torlavik.trainsindetails.ads.NativeAdCallback;
import com.torlavik.trainsindetails.databinding.TrainSchaduleBinding;
import com.torlavik.trainsindetails.db.StationDbHelper;
import com.torlavik.trainsindetails.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class TrainSchaduleActivity extends AppCompatActivity implements NativeAdCallback {
    protected static final String logTag = "TrainSchaduleActivity";
    private Context appContext;
    private TrainSchaduleBinding binding;
    /**
     * Set true in onStart and onResume and false in onPause, onStop and onDestroy, tracking
     * whether the screen is in the foreground.
     */
    boolean isVisible;
    private AutoCompleteTextView trainNameInput;
    private AppPrefs prefs;

    /**
     * Allows exactly one retry after a native ad failure.
     */
    private boolean shouldShowAd = true;


    @Override
    public void onBannerAdLoaded() {
        this.binding.adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdsLoaded(List<UnifiedNativeAd> nativeAds, String adUnitId) {
    }

    @Override
    public void onNativeAdFailed(String adUnitId) {
        // The first failure re-requests the same ad unit and clears the flag, so a second failure
        // leaves the slot hidden.
        if (this.shouldShowAd) {
            MainActivity.adManager.showNativeAd(this.appContext, R.layout.native_ad_layout, this.binding.adFrame, adUnitId);
            MainActivity.adManager.adListener = this;
            this.shouldShowAd = false;
        }
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd nativeAd, String adUnitId) {
        this.binding.adLayout.setVisibility(View.VISIBLE);
    }

    public void loadNativeAd() {
        // The native branch runs whenever the stored native ad value is non-empty; a banner is
        // tried only when it is empty, and with both values empty no ad is requested.
        if (!this.prefs.getGoogleNativeAd().equalsIgnoreCase("") || !this.prefs.getGoogleNativeAd().isEmpty()) {
            MainActivity.adManager.showNativeAd(this.appContext, R.layout.native_ad_layout, this.binding.adFrame, "native_medium");
            MainActivity.adManager.adListener = this;
        } else if (!this.prefs.getBottomBannerAd().isEmpty()) {
            MainActivity.adManager.showBannerAd(this.appContext, this.binding.adFrame);
            MainActivity.adManager.adListener = this;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to a caller that started this screen for a result; the toolbar's home
        // button takes the same path.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_train_schadule);
        initialize();
        getSupportActionBar().setTitle(getResources().getString(R.string.time_table1));
        this.trainNameInput = findViewById(R.id.trainname);
        this.trainNameInput.setOnTouchListener(new ClearTouchListener());
        // An exception while loading the names is swallowed and onCreate ends without an adapter,
        // so the field offers no suggestions.
        try {
            List<String> trainList = new ArrayList<>();
            StationDbHelper helper = new StationDbHelper(this);
            // The database is created and opened before the cursor is taken, and closed once the
            // names are copied out.
            helper.createDatabase();
            helper.openDatabase();
            Cursor cursor = helper.getTrainCursor();
            if (cursor != null) {
                // The do-while reads the current row before moving, so it relies on the cursor
                // arriving already on a row; column 4 supplies each suggestion.
                do {
                    trainList.add(cursor.getString(4));
                    System.out.println("get -- station:::::::::::::::" + cursor.getString(4));
                } while (cursor.moveToNext());
                cursor.close();
            }
            helper.closeDatabase();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, trainList);
            // Suggestions start after one typed character.
            this.trainNameInput.setThreshold(1);
            this.trainNameInput.setAdapter(dataAdapter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        this.isVisible = false;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isVisible = false;
    }

    @Override
    public void onResume() {
        this.isVisible = true;
        super.onResume();
    }

    @Override
    protected void onStart() {
        this.isVisible = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        this.isVisible = false;
        super.onStop();
    }

    public void submit(View v) {
        Intent intent = new Intent(this, TimeTableActivity.class);
        // Both preference values receive the same trimmed text, and they are written even when no
        // screen opens because the text has no dash.
        this.prefs.setTimeTableTrainSrc(this.trainNameInput.getText().toString().trim());
        this.prefs.setTimeTableTrainCode(this.trainNameInput.getText().toString().trim());
        if (this.trainNameInput.getText().toString().trim().contains("-")) {
            startActivity(intent);
        }
    }

    // Clears the input when the drawable at its right edge is tapped.
    class ClearTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN with an x of at least getWidth() minus the width of compound drawable
            // 2 clears the text. Returning false leaves every other touch to the field's normal
            // handling.
            if (event.getAction() != MotionEvent.ACTION_DOWN || event.getX() < TrainSchaduleActivity.this.trainNameInput.getWidth() - TrainSchaduleActivity.this.trainNameInput.getCompoundDrawables()[2].getBounds().width()) {
                return false;
            }
            TrainSchaduleActivity.this.trainNameInput.getText().clear();
            return true;
        }
    }

    /**
     * Must run right after setContentView: it installs the toolbar that onCreate then retitles,
     * and creates prefs before loadNativeAd reads them.
     */
    private void initialize() {
        this.appContext = getApplicationContext();
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        this.prefs = new AppPrefs(getApplicationContext());
        loadNativeAd();
    }
}
