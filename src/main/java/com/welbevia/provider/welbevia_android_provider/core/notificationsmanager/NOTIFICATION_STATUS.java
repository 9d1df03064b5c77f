package com.welbevia.provider.welbevia_android_provider.core.notificationsmanager;

/**
 * A push notification's status as UpdateNotificationStatusOperation reports it to the gateway:
 * received, then processed (shown and stored).
 */
public enum NOTIFICATION_STATUS {
    RECEIVED("received"),
    PROCESSED("processed");

    /**
     * The lowercase string is what gets sent, not name(), so renaming a constant leaves the
     * reported value unchanged.
     */
    private final String value;

    NOTIFICATION_STATUS(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
