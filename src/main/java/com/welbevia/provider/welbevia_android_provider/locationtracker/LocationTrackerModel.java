package com.welbevia.provider.welbevia_android_provider.locationtracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How the provider's location is tracked: the fetch type ("periodic", "continuous" or
 * "realtime"), the distance and accuracy thresholds, the interval between fetches in seconds,
 * and how many instant tries may be spent on an accurate fix.
 */
public class LocationTrackerModel {
    /**
     * Upper bound on the fetch interval in seconds.
     */
    public static final int MAX_THRESHOLD = 900;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("distance_threshold")
    private int distanceThreshold;

    @Expose
    @SerializedName("time_interval")
    private int timeInterval;

    @Expose
    @SerializedName("accuracy_threshold")
    private int accuracyThreshold;

    @Expose
    @SerializedName("instant_max_tries")
    private int instantMaxTries;

    @Expose
    @SerializedName("instant_accuracy_threshold")
    private int instantAccuracyThreshold;

    /**
     * Values are stored as given: nothing here checks the type name or clamps timeInterval to
     * MAX_THRESHOLD, so callers that need the bound apply it themselves.
     */
    public LocationTrackerModel(String type, int distanceThreshold, int timeInterval, int accuracyThreshold, int instantMaxTries, int instantAccuracyThreshold) {
        this.type = type;
        this.distanceThreshold = distanceThreshold;
        this.timeInterval = timeInterval;
        this.accuracyThreshold = accuracyThreshold;
        this.instantMaxTries = instantMaxTries;
        this.instantAccuracyThreshold = instantAccuracyThreshold;
    }

    public String getType() {
        return type;
    }

    public int getDistanceThreshold() {
        return distanceThreshold;
    }

    /**
     * Seconds between fetches.
     */
    public int getTimeInterval() {
        return timeInterval;
    }

    public int getAccuracyThreshold() {
        return accuracyThreshold;
    }

    public int getInstantMaxTries() {
        return instantMaxTries;
    }

    public int getInstantAccuracyThreshold() {
        return instantAccuracyThreshold;
    }
}
