package com.example;

import org.json.JSONObject;

/**
 * Part of the notification library (com.welbevia.tinkle, outside code): told when a push is
 * received and when it has been shown and stored.
 */
public interface NotificationTracker {
    void trackReceived(String notificationType, String imageUrl, String actionUrl, JSONObject metaData, int notificationId);

    void trackProcessed(String notificationType, String imageUrl, String actionUrl, JSONObject metaData, int notificationId);
}
