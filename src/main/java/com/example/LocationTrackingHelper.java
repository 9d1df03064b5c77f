package com.example;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;

/**
 * Asks the device once for its current position. Without the location permission the callback
 * hears of a failure at once; otherwise one fix is awaited for at most the given seconds.
 */
public final class LocationTrackingHelper {

    public interface LocationFetchCallback {
        void onLocationFetched(Location location);

        void onLocationFetchFailed();
    }

    /** Hears whether the location permission is held once it has been asked for. */
    public interface LocationPermissionCallback {
        void onLocationPermissionResult(boolean granted);
    }

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1203;

    private LocationTrackingHelper() {
    }

    /**
     * Sets tracking up again for the current config (see startTracking). With tracking off, no
     * config or no permission, both modes stop.
     */
    public static void refreshTracking() {
        Context context = AppManager.getAppContext();
        if (context == null) {
            return;
        }
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (!UCLocationFetchManager.isLocationTrackingOn(appConfig) || !LocationTrackerHelper.INSTANCE.isLocationPermissionGranted(context)) {
            LocationTrackerHelper.INSTANCE.stopPeriodicFetch(context);
            LocationTrackerHelper.INSTANCE.stopContinousFetchWithNotification(context, null);
            return;
        }
        startTracking(appConfig.getLocationTrackerModel(), context);
    }

    /**
     * Applies the model's thresholds and starts the fetch its type names: periodic schedules the
     * periodic task, any other type fetches continuously and hands each fix to
     * UCLocationFetchManager; the mode not in use is stopped. The interval is the model's (0
     * meaning 450), at most MAX_THRESHOLD.
     */
    public static void startTracking(LocationTrackerModel model, Context context) {
        LocationTrackerHelper.INSTANCE.setDistanceAndAccuracyThreshold(context, model.getDistanceThreshold(), model.getAccuracyThreshold());
        int interval = Math.min(LocationTrackerModel.MAX_THRESHOLD, model.getTimeInterval() != 0 ? model.getTimeInterval() : 450);
        if (UCLocationFetchManager.TYPE_PERIODIC.equalsIgnoreCase(model.getType())) {
            LocationTrackerHelper.INSTANCE.stopContinousFetchWithNotification(context, null);
            LocationTrackerHelper.INSTANCE.startPeriodicFetch(context, interval);
            return;
        }
        LocationTrackerHelper.INSTANCE.stopPeriodicFetch(context);
        LocationTrackerHelper.INSTANCE.fetchContinousLocation(context, interval, new LocationFetchDelegate.ILocationFetchDelegate() {
            @Override
            public void onLocationFetchStarted() {
            }

            @Override
            public void onLocationFetched(Location location) {
                UCLocationFetchManager.INSTANCE.onLocationFetched(location);
            }

            @Override
            public void onLocationFetchDelayed() {
            }

            @Override
            public void onLocationFetchTimeout() {
            }

            @Override
            public void onLocationFetchFailed() {
            }
        });
    }

    public static void requestLocation(Activity activity, int timeoutSeconds, final LocationFetchCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onLocationFetchFailed();
            return;
        }
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setExpirationDuration(timeoutSeconds * 1000L);
        final Handler expiry = new Handler(Looper.getMainLooper());
        try {
            client.requestLocationUpdates(request, new LocationCallback() {
                {
                    // The request expires silently, so no fix by then is a failure.
                    expiry.postDelayed(() -> {
                        client.removeLocationUpdates(this);
                        callback.onLocationFetchFailed();
                    }, timeoutSeconds * 1000L);
                }

                @Override
                public void onLocationResult(LocationResult result) {
                    expiry.removeCallbacksAndMessages(null);
                    client.removeLocationUpdates(this);
                    Location location = result == null ? null : result.getLastLocation();
                    if (location != null) {
                        callback.onLocationFetched(location);
                    } else {
                        callback.onLocationFetchFailed();
                    }
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            expiry.removeCallbacksAndMessages(null);
            ErrorLogger.logHandledException(e);
            callback.onLocationFetchFailed();
        }
    }

    /**
     * Answers at once when the permission is already held; otherwise shows the system prompt
     * (its answer reaches the activity's onRequestPermissionsResult).
     */
    public static void requestLocationPermission(Activity activity, LocationPermissionCallback callback, LocationTrackerModel model) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.onLocationPermissionResult(true);
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }
}
