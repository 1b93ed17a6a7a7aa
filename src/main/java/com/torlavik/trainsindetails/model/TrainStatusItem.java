/*
 * Copies five fields out of one station object at construction and keeps them as final strings.
 * Being Serializable lets the item travel as an Intent extra to LiveTrainResultActivity.
 */
package com.torlavik.trainsindetails.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One station of a train's live status, read from one object of the API's "stations" array.
 */
public class TrainStatusItem implements Serializable {
    private final String stationCode;
    private final String schArrTime;
    private final String schDepTime;
    private final String actArrTime;
    private final String actDepTime;

    public TrainStatusItem(JSONObject station) throws JSONException {
        // Only stnCode is required: a missing one throws JSONException. Missing times become empty
        // strings, since optString returns "" for a missing key.
        this.stationCode = station.getString("stnCode");
        this.schArrTime = station.optString("schArrTime");
        this.schDepTime = station.optString("schDepTime");
        this.actArrTime = station.optString("actArrTime");
        this.actDepTime = station.optString("actDepTime");
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public String getSchArrTime() {
        return this.schArrTime;
    }

    public String getSchDepTime() {
        return this.schDepTime;
    }

    public String getActArrTime() {
        return this.actArrTime;
    }

    public String getActDepTime() {
        return this.actDepTime;
    }
}
