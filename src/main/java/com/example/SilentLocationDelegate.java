/*
 * Wraps another ILocationFetchDelegate. It forwards failure, timeout and fetched callbacks and
 * drops the started and delayed ones. Each fetched fix is stored as LocationTrackerHelper's last
 * location. Every fix except the first has its altitude overwritten with its distance in metres
 * from the previous fix before it is forwarded.
 */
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
        // A first fix has nothing to measure against, so its altitude is passed on unchanged.
        if (LocationTrackerHelper.INSTANCE.getLastLocation() == null) {
            LocationTrackerHelper.INSTANCE.setLastLocation(location);
            this.delegate.onLocationFetched(location);
            return;
        }
        // The distance to the previous fix is carried in the altitude field
        location.setAltitude(location.distanceTo(LocationTrackerHelper.INSTANCE.getLastLocation()));
        // Must run after distanceTo so the measurement uses the previous fix; fixes 50 m apart
        // yield altitude 50.0.
        LocationTrackerHelper.INSTANCE.setLastLocation(location);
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
