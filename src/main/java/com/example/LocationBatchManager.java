/*
 * Turns an Android Location fix into a LocationPollModel stamped with the current time and stores
 * it through the shared LocationDatabaseHelper.
 */
package com.example;

import android.content.Context;
import android.location.Location;

import com.welbevia.locationtracker.LocationPollModel;

public final class LocationBatchManager {
    public static final LocationBatchManager INSTANCE = new LocationBatchManager();

    private LocationBatchManager() {
    }

    public final void addLocationToDb(Context context, Location location) {
        // Coordinates become decimal strings, and the cast truncates accuracy, e.g. 12.7 m is
        // stored as 12.
        LocationPollModel model = new LocationPollModel(1, String.valueOf(System.currentTimeMillis()), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), null, null, (int) location.getAccuracy(), 48, null);
        LocationDatabaseHelper companion = LocationDatabaseHelper.Companion.getInstance(context);
        if (companion != null) {
            companion.saveLocation(model);
        }
    }
}
