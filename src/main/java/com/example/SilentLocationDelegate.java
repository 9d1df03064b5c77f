package com.example;

import android.location.Location;

public final class SilentLocationDelegate implements LocationFetchDelegate.ILocationFetchDelegate {
    final LocationFetchDelegate.ILocationFetchDelegate delegate;

    SilentLocationDelegate(LocationFetchDelegate.ILocationFetchDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLocationFetchFailed() {
        this.delegate.onLocationFetchFailed();
    }

    @Override
    public void onLocationFetched(Location location) {
        if (LocationTrackerHelper.Companion.getLastLocation() == null) {
            LocationTrackerHelper.Companion.setLastLocation(location);
            this.delegate.onLocationFetched(location);
            return;
        }
        // The distance to the previous fix is carried in the altitude field
        location.setAltitude(location.distanceTo(LocationTrackerHelper.Companion.getLastLocation()));
        LocationTrackerHelper.Companion.setLastLocation(location);
        this.delegate.onLocationFetched(location);
    }

    @Override
    public void onLocationFetchTimeout() {
        this.delegate.onLocationFetchTimeout();
    }

    @Override
    public void onLocationFetchStarted() {
    }

    @Override
    public void onLocationFetchDelayed() {
    }
}
