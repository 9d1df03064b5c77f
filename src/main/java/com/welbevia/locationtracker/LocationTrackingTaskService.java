/*
 * A GcmTaskService whose onRunTask reads a period from the task extras and broadcasts that a run
 * has started. It then asks LocationTrackerHelper for a location: an instant fetch when the tag
 * matches the periodic or one-shot task tag, and a continuous fetch otherwise. Both paths
 * broadcast a fetched location to this app's package with a "silent" type. Failure, delay and
 * timeout callbacks do nothing, so listeners get no broadcast in those cases.
 */
package com.welbevia.locationtracker;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.example.LocationFetchDelegate;
import com.example.LocationTrackerHelper;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * <p>
 * The scheduled GcmTaskService that triggers location fetching.
 * </p>
 */

public final class LocationTrackingTaskService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        // When taskParams is null, the logged message is null.
        Log.d("location-task", taskParams != null ? taskParams.getTag() : null);
        Log.d("location-task", "start");
        // This default applies only when there are no extras. If extras exist but lack the key,
        // getLong returns 0.
        long period = 5;
        Bundle taskExtras = taskParams != null ? taskParams.getExtras() : null;
        if (taskExtras != null) {
            period = taskExtras.getLong(LocationTrackerHelper.PERIOD_BUNDLE_KEY);
        }
        // This broadcast goes out before any fetch is requested, so listeners hear of the run even
        // if no location follows.
        notifySchedulerStarted();
        // Intrinsics.areEqual compares safely when either side is null. A null tag matches neither
        // tag and falls through to the continuous fetch.
        if (Intrinsics.areEqual(taskParams != null ? taskParams.getTag() : null, LocationTrackerHelper.INSTANCE.getGCM_PERIOD_TASK_TAG()) || Intrinsics.areEqual(taskParams != null ? taskParams.getTag() : null, LocationTrackerHelper.INSTANCE.getGCM_ONE_TASK_TAG())) {
            fetchLocationWithOptions(period);
        } else {
            fetchLocation(period);
        }

        // The result is 0 whatever the fetch later reports.
        return 0;

    }

    /*
       Broadcasts that the scheduled task has started.
   */
    private void notifySchedulerStarted() {
        Intent callIntent = new Intent();
        callIntent.setAction("uc.intent.action.scheduler_started");
        sendBroadcast(callIntent);
    }

    private void fetchLocationWithOptions(long period) {
        Context context = this;
        // Passes the instant fetch-type constant, which the continuous path does not pass.
        LocationTrackerHelper.INSTANCE.fetchInstantLocation(context, period, new LocationFetchDelegate.ILocationFetchDelegate() {
            // Failure, delay and timeout are ignored, so nothing is broadcast for them.
            @Override
            public void onLocationFetchFailed() {
            }

            @Override
            public void onLocationFetchStarted() {
                Log.d("location-task", "start-fetch");
            }

            @Override
            public void onLocationFetched(Location location) {
                Log.d("location-task", "end-fetch");
                Intent callIntent = new Intent();
                callIntent.setAction("uc.intent.action.location");
                // setPackage limits delivery to receivers inside this app.
                callIntent.setPackage(getPackageName());
                // Location is Parcelable, so the whole fix travels as an extra.
                callIntent.putExtra("location", location);
                callIntent.putExtra("type", "silent");
                sendBroadcast(callIntent);
            }

            @Override
            public void onLocationFetchDelayed() {
            }

            @Override
            public void onLocationFetchTimeout() {
            }
        }, LocationTrackerHelper.INSTANCE.getLOCATION_FETCH_TYPE_INSTANT_FETCH());
    }

    private void fetchLocation(long period) {
        Context context = this;

        // Uses the same period, and the delegate broadcasts the same action and extras as the
        // instant path.
        LocationTrackerHelper.INSTANCE.fetchContinousLocation(context, period, new LocationFetchDelegate.ILocationFetchDelegate() {
            @Override
            public void onLocationFetchFailed() {
            }

            @Override
            public void onLocationFetchStarted() {
                Log.d("location-task", "start-fetch");
            }

            @Override
            public void onLocationFetched(Location location) {
                // This broadcast matches the instant path's, so receivers cannot tell which fetch
                // produced it.
                Log.d("location-task", "end-fetch");
                Intent callIntent = new Intent();
                callIntent.setAction("uc.intent.action.location");
                callIntent.setPackage(getPackageName());
                callIntent.putExtra("location", location);
                callIntent.putExtra("type", "silent");
                sendBroadcast(callIntent);
            }

            @Override
            public void onLocationFetchDelayed() {
            }

            @Override
            public void onLocationFetchTimeout() {
            }
        });
    }
}
