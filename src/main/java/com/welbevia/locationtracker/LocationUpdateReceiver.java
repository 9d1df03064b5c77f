package com.welbevia.locationtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.example.LocationBatchManager;

import utils.LocationPollService;

/**
 * Receives each position the location task broadcasts (uc.intent.action.location), stores it and
 * hands on to the poll service, which sends the stored position to the server.
 */
public final class LocationUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Location location = intent.getParcelableExtra("location");
        // The position is stored before the poll service is queued, so the service can send the
        // stored position. The whole intent is passed on unchanged.
        LocationBatchManager.INSTANCE.addLocationToDb(context, location);
        LocationPollService.Companion.enqueueWork(context, intent);
    }
}
