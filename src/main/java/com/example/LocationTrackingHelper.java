package com.example;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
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
        try {
            client.requestLocationUpdates(request, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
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
