package com.example;

import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.Channels;
import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.NOTIFICATION_STATUS;
import com.welbevia.tinkle.models.NotificationData;

import org.json.JSONObject;

/**
 * What the app gives the notification library (NotificationSdk.init): the screen each push opens,
 * chosen by NotificationActionHelper from its type and meta data; custom pushes handled by the same
 * helper; the primary channel, or the silent one for pushes without sound.
 */
public class AppNotificationConfig extends NotificationConfig {

    @Override
    public int getPlaceholderResId() {
        return AppResources.NotificationIconIds.ic_small_notification_icon;
    }

    @Override
    public NotificationPayload createPayload(int notificationId, NotificationData data, JSONObject metaData) {
        // A push without data or a subtitle gets no payload. The subtitle is the type
        // NotificationActionHelper resolves into a screen.
        if (data == null || data.getSubtitle() == null) {
            return null;
        }
        // Missing meta data becomes an empty object, so the helper never receives null.
        return NotificationActionHelper.resolveActionIntent(data.getSubtitle(), metaData != null ? metaData : new JSONObject());
    }

    @Override
    public NotificationChannelConfig getChannelConfig(String sound) {
        // Only an empty sound or "silent" picks the silent channel. Any other value, even an
        // unknown sound name, goes to the primary channel.
        return TextUtils.isEmpty(sound) || "silent".equals(sound) ? Channels.SILENT_CHANNEL : Channels.PRIMARY_CHANNEL;
    }

    @Override
    public void handleCustomNotification(String notificationType, NotificationData data, JSONObject metaData) {
        // As in createPayload, missing meta data is passed on as an empty object.
        NotificationActionHelper.showInteractiveNotification(notificationType, data, metaData != null ? metaData : new JSONObject());
    }

    /** The push's status goes to the gateway; the library passes the push's transaction id as actionUrl. */
    @Override
    public void trackReceived(String notificationType, String imageUrl, String actionUrl, JSONObject metaData, int notificationId) {
        new UpdateNotificationStatusOperation(actionUrl, NOTIFICATION_STATUS.RECEIVED).execute();
    }

    @Override
    public void trackProcessed(String notificationType, String imageUrl, String actionUrl, JSONObject metaData, int notificationId) {
        new UpdateNotificationStatusOperation(actionUrl, NOTIFICATION_STATUS.PROCESSED).execute();
    }
}
