package com.example;

import android.content.Context;

/**
 * The app's notifications as React screens see them: clearing those shown for a request.
 */
public interface NotificationPlugin extends Plugin {
    void clearNotifications(Context context, String requestId);
}
