package com.example;

import com.welbevia.tinkle.models.NotificationData;

import org.json.JSONObject;

/**
 * Part of the notification library (com.welbevia.tinkle, outside code): what the app gives
 * NotificationSdk.init, i.e. the screen each notification opens, its channel and placeholder image.
 */
public abstract class NotificationConfig implements NotificationTracker {
    public abstract int getPlaceholderResId();

    /** The screen and look of a notification; null shows nothing. */
    public abstract NotificationPayload createPayload(int notificationId, NotificationData data, JSONObject metaData);

    public abstract NotificationChannelConfig getChannelConfig(String sound);

    /** Notifications with template type "custom" are handed to the app as they are. */
    public abstract void handleCustomNotification(String notificationType, NotificationData data, JSONObject metaData);
}
