package com.example;

/**
 * Why a location fix was asked for (its trigger type) and for which request; UCLocationFetchManager
 * sends one poll per waiting trigger when the fix comes.
 */
public final class LocationFetchTriggerMode {
    /**
     * Kept exactly as passed, null included. This class checks neither value and has no equality
     * of its own.
     */
    private final String triggerType;
    private final String requestId;

    public LocationFetchTriggerMode(String triggerType, String requestId) {
        this.triggerType = triggerType;
        this.requestId = requestId;
    }

    public final String getTriggerType() {
        return triggerType;
    }

    public final String getRequestId() {
        return requestId;
    }
}
