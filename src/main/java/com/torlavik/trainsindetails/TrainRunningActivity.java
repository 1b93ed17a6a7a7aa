/*
 * Lets the user type a five-digit train number, fetches its live running data as JSON and offers
 * the train's stations in a spinner before opening a result screen for the chosen station.
 * onCreate builds the views and, once the network check passes, attaches a text watcher; reaching
 * five characters calls searchFromInput, which builds the URL for searchTrain. The Volley response
 * refills two index-aligned lists, station codes backing the spinner adapter and TrainStatusItem
 * objects. getLiveTR1 matches the selected code against the second list to choose what is passed
 * on.
 */
package com.torlavik.trainsindetails;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.torlavik.trainsindetails.databinding.TrainRunningBinding;
import com.torlavik.trainsindetails.model.TrainStatusItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainRunningActivity extends AppCompatActivity implements View.OnClickListener {
    private ArrayAdapter<CharSequence> entriesAdapter;
    private Context appContext;
    private TrainRunningBinding binding;
    private ArrayAdapter<String> stationAdapter;
    String trainNumber = "";
    String selectedDate = "";
    /**
     * Backing list of stationAdapter, so clearing or adding here changes what the spinner shows.
     */
    ArrayList<String> stationCodes = new ArrayList<>();
    ArrayList<TrainStatusItem> trainStations = new ArrayList<>();
    public ProgressDialog progressDialog;

    private void searchTrain(String url) {
        Log.e("searchTrainnnnn", "---- " + url);
        // The dialog is non-cancelable, so it stays up until one of the two listeners below
        // dismisses it.
        this.progressDialog.show();
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, array -> showStations(array), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any Volley error the station section is hidden and the codes are emptied with
                // the adapter notified, so a spinner left from an earlier search shows nothing.
                Log.e("onResponse", "onFailed------" + error.getLocalizedMessage());
                Toast.makeText(TrainRunningActivity.this, "Not Train Found..!", Toast.LENGTH_SHORT).show();
                TrainRunningActivity.this.binding.stationLayout.setVisibility(View.GONE);
                TrainRunningActivity.this.stationCodes.clear();
                TrainRunningActivity.this.stationAdapter.notifyDataSetChanged();
                TrainRunningActivity.this.progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Only the "stations" array of the first response element is used. A JSONException, for
     * example from an empty response or a missing key, is only printed; if it happens inside the
     * loop the lists stay partly refilled and the spinner is not rebound.
     */
    private void showStations(JSONArray response) {
        // Dismissing first closes the dialog even when the parsing below fails.
        this.progressDialog.dismiss();
        Log.e("onResponse", "Success------" + response.toString());
        try {
            JSONObject jsonObject = response.getJSONObject(0);
            JSONArray jsonArray = jsonObject.getJSONArray("stations");
            this.stationCodes.clear();
            this.trainStations.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                this.stationCodes.add(object.getString("stnCode"));
                this.trainStations.add(new TrainStatusItem(object));
            }
            populateStationSpinner();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Counts only mobile and Wi-Fi connections; a null context, a missing service or a connection
     * of another type is reported as offline.
     */
    public static final boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean hasMobile = false;
        boolean hasWiFi = false;
        if (mobNetInfo != null) {
            hasMobile = mobNetInfo.isConnected();
        }
        if (wifiNetInfo != null) {
            hasWiFi = wifiNetInfo.isConnected();
        }
        return hasMobile || hasWiFi;
    }

    private void populateStationSpinner() {
        this.binding.stationLayout.setVisibility(View.VISIBLE);
        // Rebinding the adapter makes the spinner pick up the lists refilled by showStations.
        this.stationAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.binding.stationSpinner.setAdapter(this.stationAdapter);
    }

    /**
     * Proceeds only when the input has exactly five characters and a station is selected,
     * otherwise shows a toast. Every item's code is compared with the selected text, so with
     * duplicate codes the last match supplies the "data" extra, and with no match the intent
     * carries none.
     */
    public void getLiveTR1(View v) {
        if (this.binding.trainNumberInput.getText().toString().length() == 5 && this.binding.stationSpinner.getSelectedItem() != null) {
            Intent intent = new Intent(this, LiveTrainResultActivity.class);
            for (int i = 0; i < this.trainStations.size(); i++) {
                if (this.trainStations.get(i).getStationCode().equals(this.binding.stationSpinner.getSelectedItem().toString())) {
                    intent.putExtra("data", this.trainStations.get(i));
                }
            }
            startActivity(intent);
            return;
        }
        Toast.makeText(this, "Somethings Wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * "Yes" on the offline dialog repeats the check, which shows the dialog again while still
     * offline.
     */
    class PositiveClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            TrainRunningActivity.this.checkConnectionAndSearch();
        }
    }

    /**
     * "No" on the offline dialog closes the activity.
     */
    class NegativeClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            TrainRunningActivity.this.finish();
        }
    }

    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Fires each time an edit leaves exactly five characters, so deleting one digit and
            // retyping it starts a fresh search.
            if (sequence.length() == 5) {
                TrainRunningActivity.this.searchFromInput();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public void setupSearchWatcher() {
        this.binding.trainNumberInput.addTextChangedListener(new SearchTextWatcher());
    }

    public void setupViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.appContext = getApplicationContext();
        setSupportActionBar(this.binding.toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Train Status");
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Wait Loading Station Detail...");
        this.progressDialog.setCancelable(false);
        // The adapter wraps stationCodes itself, which is what lets later changes to that list
        // reach the spinner.
        this.stationAdapter = new ArrayAdapter<>(this, R.layout.spinner, this.stationCodes);
    }

    public void setupEntriesSpinner() {
        this.entriesAdapter = ArrayAdapter.createFromResource(this, R.array.entries_list_preference_Run, R.layout.spinner);
        this.entriesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.binding.entriesSpinner.setAdapter(this.entriesAdapter);
    }

    public void searchFromInput() {
        this.trainNumber = this.binding.trainNumberInput.getText().toString();
        // The train number is appended as typed, without encoding.
        String url = "http://api.indianrails.in/newlivestatus?trainNum=" + this.trainNumber;
        searchTrain(url);
    }

    /**
     * Searching is wired up only after connectivity is confirmed; while offline the blocking
     * dialog either loops back here or finishes the activity.
     */
    public void checkConnectionAndSearch() {
        if (!isNetworkAvailable(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.msg_connect_internet)).setCancelable(false).setPositiveButton("Yes", new PositiveClickListener()).setNegativeButton("No", new NegativeClickListener());
            builder.create().show();
            return;
        }
        // Each call that gets past the check attaches another watcher to the field.
        setupSearchWatcher();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.home) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_train_running);
        setupViews();
        setupEntriesSpinner();
        checkConnectionAndSearch();
        // A train number passed under "RunninTrainNo" is put into the field and searched at once,
        // whether or not the watcher was attached.
        String runningTrainNo = getIntent().getStringExtra("RunninTrainNo");
        if (runningTrainNo != null) {
            this.binding.trainNumberInput.setText(runningTrainNo);
            searchFromInput();
        }
    }
}
