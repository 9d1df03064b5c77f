package com.example;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The job step that needs the pro's location: the fix taken when the step ran (and whether location
 * was on) goes in the result.
 */
public final class LocationTrackingState extends BaseState {
    private boolean locationEnabled;

    public LocationTrackingState(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public final void saveLocationUpdate(String requestId, Location location, Boolean isLocationEnabled) {
        // Null keeps the last known switch state, so an update without that flag does not reset
        // it.
        if (isLocationEnabled != null) {
            this.locationEnabled = isLocationEnabled;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("request_id", requestId);
            json.put("is_location_enabled", this.locationEnabled);
            // Without a fix, only request_id and is_location_enabled are stored.
            if (location != null) {
                json.put("latitude", location.getLatitude());
                json.put("longitude", location.getLongitude());
                json.put("accuracy", (double) location.getAccuracy());
            }
            setJsonData(json);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        resultJson.put("location", getStateJson());
    }
}
