package com.example;

import android.location.Location;

/**
 * A location fetch as LocationTrackerManager hears it: started, each fix, stopped, an error or a
 * cancel (LocationTrackerHelper.fetchInstantLocation reports to it).
 */
public final class LocationFetcher {

    /**
     * Private and empty, and nothing here creates one. The class only holds the interface.
     */
    private LocationFetcher() {
    }

    public interface ILocationFetchDelegate {
        void onFetchStarted();

        void onFetchStopped();

        void onLocationFetched(Location location);

        void onFetchError();

        void onFetchCancelled();
    }
}
