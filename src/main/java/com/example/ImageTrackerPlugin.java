package com.example;

/**
 * A capability the app lends to React screens through the plugin registry (PluginType of the same
 * name): it times how long the screens' remote images take to load. An image is registered once
 * under its key, then each load is timed from startTracking to completeTracking (loaded from the
 * network) or stopTracking (loaded from a cache, or failed).
 */
public interface ImageTrackerPlugin extends Plugin {
    /**
     * True once trackImage has run for this key.
     */
    boolean isImageTracked(String imageKey);

    void trackImage(String imageKey, String imageId, String pageName, String imageUrl);

    /**
     * Timing calls use a tracker id, not the image key.
     */
    void startTracking(String trackerId, String trigger);

    void completeTracking(String trackerId);

    void stopTracking(String trackerId);
}
