package com.example;

import android.content.Intent;

/**
 * Part of the notification library (com.welbevia.tinkle, outside code): the intent a notification
 * opens, its small icon and its priority.
 */
public class NotificationPayload {
    private final Intent intent;
    private final int icon;
    private final int priority;

    public NotificationPayload(Intent intent, int icon, int priority) {
        this.intent = intent;
        this.icon = icon;
        this.priority = priority;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getIcon() {
        return icon;
    }

    public int getPriority() {
        return priority;
    }
}
