package com.example;

import android.Manifest;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Base of the screens that use the device's position: it holds the location client (connected
 * while the screen is started), asks for the location permission, and shows in the
 * "current location" row whether a position is being fetched.
 */
public abstract class LocationBaseActivity extends BaseActivity {
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private PermissionManager permissionManager;
    private TextView currentLocationLabel;

    /** Called once the screen's layout is set: finds the row and builds the client. */
    public void initializeBaseViews() {
        // Must run after the layout is set. Otherwise the lookup returns null and both status
        // methods do nothing.
        currentLocationLabel = findViewById(R.id.current_location_label);
        permissionManager = PermissionManager.create(this);
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this).addApi(LocationServices.API);
        // Only subclasses that implement ConnectionCallbacks hear when the client connects. Others
        // get no connection callback.
        if (this instanceof GoogleApiClient.ConnectionCallbacks) {
            builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        }
        googleApiClient = builder.build();
        // High accuracy, a fix about every 10 s (10000 ms), and none faster than every 2 s (2000
        // ms).
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(2000L);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Null when initializeBaseViews was never called. The screen then has no client to
        // connect.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        // Disconnects before the superclass stops, the reverse of onStart, which connects after
        // it.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    /**
     * Granted with the device's location switched on, the screen may fetch the position;
     * refused, or with location switched off, it is told it may not.
     */
    public void checkLocationPermissions() {
        permissionManager.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener2(this) {
                    @Override
                    public void onPermissionGranted() {
                        // Permission alone is not enough. With location switched off, the screen
                        // shows a toast and is told it is denied.
                        if (ErrorLogger.isLocationEnabled(LocationBaseActivity.this)) {
                            onGpsAndLocationPermissionGranted();
                        } else {
                            ActivityUtils.showToast(LocationBaseActivity.this, getString(R.string.location_switched_off));
                            onGpsAndLocationPermissionDenied();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        onGpsAndLocationPermissionDenied();
                    }
                }).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null until initializeBaseViews runs. The results then go only to the superclass.
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** A position is being fetched. */
    public void updateLocationStatus() {
        if (currentLocationLabel != null) {
            currentLocationLabel.setText(R.string.location_fetching_current);
        }
    }

    public void resetLocationStatus() {
        if (currentLocationLabel != null) {
            currentLocationLabel.setText(R.string.location_use_current);
        }
    }

    public abstract void onGpsAndLocationPermissionGranted();

    public abstract void onGpsAndLocationPermissionDenied();
}
