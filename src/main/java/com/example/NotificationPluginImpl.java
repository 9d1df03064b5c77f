package com.example;

import android.content.Context;

/** Clears the notifications shown for a request once its React screen has it open. */
public final class NotificationPluginImpl implements NotificationPlugin {
    public static final NotificationPluginImpl INSTANCE = new NotificationPluginImpl();

    private NotificationPluginImpl() {
    }

    @Override
    public void clearNotifications(Context context, String requestId) {
        NotificationUtils.cancelNotificationsOfType(requestId);
    }
}
