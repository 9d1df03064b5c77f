package com.welbevia.provider.welbevia_android_provider.locationtracker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.LocationTrackingHelper;

/**
 * Fetches one location fix for its host and closes it: the host's result is OK with the fix in the
 * "location" extra, or cancelled when no fix could be had.
 */
public class LocationFetchFragment extends Fragment implements LocationTrackingHelper.LocationFetchCallback {
    private static final int PERMISSION_REQUEST_CODE = 101;
    private static final int TIMEOUT_SECONDS = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts only on first creation, so a restored fragment does not ask or fetch again.
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        } else {
            // Asks for fine and coarse location together; the answer comes to
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Fetches whether or not the permission was granted.
            fetchLocation();
        }
    }

    private void fetchLocation() {
        LocationTrackingHelper.requestLocation(requireActivity(), TIMEOUT_SECONDS, this);
    }

    @Override
    public void onLocationFetched(Location location) {
        Intent data = new Intent();
        // Location is Parcelable, so it goes into the extra as it is.
        data.putExtra("location", location);
        finishHost(Activity.RESULT_OK, data);
    }

    @Override
    public void onLocationFetchFailed() {
        finishHost(Activity.RESULT_CANCELED, null);
    }

    private void finishHost(int resultCode, Intent data) {
        Activity activity = getActivity();
        // Once detached there is no host, and the result is dropped.
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }
}
