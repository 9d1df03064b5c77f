package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import android.location.Location;

import com.example.LocationTrackingHelper;
import com.example.LocationUtil;

/**
 * Keeps the device's position as the recent location, so place searches are ranked near it; with
 * no fix the last one kept stays.
 */
public class LocationSearchCallback implements LocationTrackingHelper.LocationFetchCallback {
    @Override
    public void onLocationFetched(Location location) {
        // Each fix replaces the saved recent location.
        LocationUtil.saveRecentLocation(location);
    }

    @Override
    public void onLocationFetchFailed() {
    }
}
