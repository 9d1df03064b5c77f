package com.welbevia.provider.welbevia_android_provider.core.notificationsmanager;

import com.example.NotificationChannelConfig;
import com.example.R;

/**
 * The app's two notification channels: the primary one with sound, and a silent one for
 * background work.
 */
public final class Channels {
    /**
     * The system keys a channel by its id. Once a channel is created, the app cannot raise its
     * importance, so changing importance here takes a new id.
     */
    public static final NotificationChannelConfig PRIMARY_CHANNEL = new NotificationChannelConfig("primary",
            R.string.notif_channel_title, NotificationChannelConfig.Importance.IMPORTANCE_HIGH, null);
    public static final NotificationChannelConfig SILENT_CHANNEL = new NotificationChannelConfig("silent",
            R.string.notif_channel_title, NotificationChannelConfig.Importance.IMPORTANCE_LOW, null);

    private Channels() {
    }
}
