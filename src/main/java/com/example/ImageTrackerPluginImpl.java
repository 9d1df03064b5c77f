package com.example;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the images React screens registered (their page and URL) and the start time of each load
 * being timed; a completed load's time is kept under its key.
 */
public final class ImageTrackerPluginImpl implements ImageTrackerPlugin {
    /**
     * One shared instance. Every method locks it, so the maps are never changed concurrently.
     */
    public static final ImageTrackerPluginImpl INSTANCE = new ImageTrackerPluginImpl();

    private final Map<String, String[]> trackedImages = new HashMap<>();
    private final Map<String, Long> startTimes = new HashMap<>();
    private final Map<String, Long> loadTimes = new HashMap<>();

    private ImageTrackerPluginImpl() {
    }

    @Override
    public synchronized boolean isImageTracked(String imageKey) {
        return trackedImages.containsKey(imageKey);
    }

    @Override
    public synchronized void trackImage(String imageKey, String imageId, String pageName, String imageUrl) {
        // Registering a key again replaces its id, page and URL.
        trackedImages.put(imageKey, new String[]{imageId, pageName, imageUrl});
    }

    @Override
    public synchronized void startTracking(String trackerId, String trigger) {
        // elapsedRealtime ignores wall-clock changes. Starting an id again restarts its timer.
        startTimes.put(trackerId, SystemClock.elapsedRealtime());
    }

    @Override
    public synchronized void completeTracking(String trackerId) {
        // remove makes a second complete for the same id record nothing; a complete without a
        // start is ignored. For example, a start at 1000 ms and a complete at 1350 ms store 350.
        Long start = startTimes.remove(trackerId);
        if (start != null) {
            loadTimes.put(trackerId, SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public synchronized void stopTracking(String trackerId) {
        // Drops the start time, so no load time is kept for this id.
        startTimes.remove(trackerId);
    }
}
