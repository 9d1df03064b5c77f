/*
 * Turns a parsed NotificationData into a posted system notification. handleNotification picks a
 * route from getDeepLink: "custom" goes to the config's handleCustomNotification, and any other
 * value goes to showNotification. showNotification first clears stored notifications that the new
 * one replaces and stops for silent messages. It then either loads the getTrackingId image on the
 * main looper for a big-picture notification, or hands off to NotificationUtils.showNotification.
 * The templateFactory config supplies payloads, channel configs and the placeholder, and the
 * static buildNotification is shared with NotificationUtils.
 */
package com.example;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welbevia.tinkle.NotificationClickReceiver;
import com.welbevia.tinkle.NotificationDismissedReceiver;
import com.welbevia.tinkle.models.NotificationData;
import com.welbevia.utilities.image.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationDispatcher {

    /**
     * Read once in the constructor from NotificationSdk; it creates each NotificationPayload,
     * resolves channel configs, supplies the placeholder resource and handles "custom" templates.
     */
    NotificationConfig templateFactory;
    private Context context;

    NotificationDispatcher(Context context) {
        this.context = context;
        templateFactory = NotificationSdk.getInstance().getConfig();
    }

    // remove stored notifications with the same transaction id and notification type
    // from system tray and storage
    private void loadStoredNotifications(final NotificationData data, final NotificationRepository repository) {
        // Starts empty, so with no getImageUrl value removeNotifications receives an empty list
        // and removes nothing.
        List<NotificationData> notificationList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            // Matches on both values. PushMessageHandler fills getImageUrl with the message's
            // transaction_id, and the parser fills getSubtitle from notification_type.
            notificationList = repository.findByTransactionAndType(data.getImageUrl(), data.getSubtitle());
        }
        NotificationUtils.removeNotifications(notificationList);
    }

    private void loadStoredNotification(final NotificationData data, final NotificationRepository repository) {
        // remove all referenced notifications from storage and system tray
        NotificationUtils.removeNotifications(repository.findByDismissOnType(data.getSubtitle()));
    }

    private void showNotification(final NotificationData data, final JSONObject metaData, final NotificationRepository repository) {
        // Only when isDismissible is false (the parser sets it from is_do_not_replace) are older
        // entries with the same transaction and type cleared, so the new notification takes their
        // place.
        if (!data.isDismissible()) {
            loadStoredNotifications(data, repository);
        }
        // Runs for every message and before the silent check, so even a silent message clears what
        // findByDismissOnType returns for its type.
        loadStoredNotification(data, repository);

        // if notification silent stop here
        if (data.isSilent()) return;

        // fetch image if available
        if (!NotificationUtils.isEmpty(data.getTrackingId())) {
            // getTrackingId holds the message's image_url. The load is posted to the main looper
            // and the callback builds and posts the notification, so showNotification returns
            // before the notification appears.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PhotoUtils.getImageWithOptions(context.getApplicationContext(),
                            data.getTrackingId(), PhotoUtils.DecodeFormat.ARGB_8888,
                            PhotoUtils.PictureSize.FULL,
                            ContextCompat.getDrawable(context, templateFactory.getPlaceholderResId()),
                            ContextCompat.getDrawable(context, templateFactory.getPlaceholderResId()),
                            null, null, null, PhotoUtils.DiskStrategy.ALL,
                            new PhotoUtils.PhotoLoadCallbacks() {
                                @Override
                                public void onLoadComplete(Bitmap resource) {
                                    showBigPictureNotification(data, metaData, resource);
                                }

                                @Override
                                public void onFailed() {
                                    // On a failed load the placeholder resource is decoded and
                                    // used as the big picture, so the notification is still
                                    // posted.
                                    showBigPictureNotification(data, metaData,
                                            BitmapFactory.decodeResource(context.getResources(),
                                                    templateFactory.getPlaceholderResId()));
                                }
                            });
                }
            });

        } else {
            // show standard notification
            showStandardNotification(data, metaData, repository);
        }
    }

    /**
     * Decides which notification to show
     */
    public void handleNotification(final NotificationData data, final JSONObject metaData,
                                   final NotificationRepository repository) {

        // getDeepLink carries the template_type key; a null or empty value goes straight to
        // showNotification.
        String templateType = data.getDeepLink();

        if (NotificationUtils.isEmpty(templateType)) {
            showNotification(data, metaData, repository);
        } else {
            switch (templateType) {
                case "custom":
                    // The custom route skips the repository cleanup done in showNotification and
                    // hands the notification_type value to the config.
                    String type = data.getSubtitle();
                    templateFactory.handleCustomNotification(type, data, metaData);
                    break;
                case "big_picture":
                case "short_message_with_summary":
                case "short_message":
                // The three named templates and any unknown value share one route; whether a big
                // picture is shown depends on getTrackingId, not on the template name.
                default:
                    showNotification(data, metaData, repository);
                    break;
            }
        }
    }

    /**
     * Displays big picture notification
     *
     * @param notificationData  notification data
     * @param notificationExtra Notification extra
     * @param image             bitmap image
     */
    private void showBigPictureNotification(final NotificationData notificationData, JSONObject notificationExtra, final Bitmap image) {

        // load appropriate template for the notification
        NotificationPayload payload = templateFactory.createPayload(notificationData.getNotificationId(),
                notificationData, notificationExtra);

        if (payload == null) {
            return;
        }

        // Adds id, type and dismiss_on_tap to the payload intent before createClickIntent wraps it
        // below.
        NotificationUtils.putNotificationExtras(payload.getIntent(), notificationData);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat
                .BigPictureStyle().bigPicture(image).setSummaryText(notificationData.getBody());

        // Intent and PendingIntent act as an action that is performed when user clicks/taps on the notification item
        PendingIntent pendingIntent = createClickIntent(context, notificationData.getNotificationId(),
                payload.getIntent(), notificationData.getImageUrl(), notificationData.getSubtitle());

        // load notification channel from config
        final NotificationChannelConfig channelConfig = templateFactory.getChannelConfig(notificationData.getChannel());
        // Called before each post so the channel exists on API 26 and later, including after
        // deleteStaleChannels removed it.
        NotificationUtils.createNotificationChannel(context, channelConfig);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelConfig.getChannelId());
        notificationBuilder.setSmallIcon(payload.getIcon())
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getBody())
                .setPriority(payload.getPriority())
                .setSound(NotificationUtils.getSoundUri(notificationData.getChannel()))
                .setStyle(bigPictureStyle)
                .setAutoCancel(true)
                .setDeleteIntent(createDismissIntent(context,
                        notificationData.getNotificationId(), notificationData.getSubtitle(),
                        notificationData.getImageUrl()))
                .setContentIntent(pendingIntent);

        assert notificationManager != null;

        Notification notification = notificationBuilder.build();

        int flags;

        // build() has already set flags (setAutoCancel among them), and the assignment below
        // replaces them all. isClearable and isSticky both true gives AUTO_CANCEL|NO_CLEAR, and
        // isClearable alone gives NO_CLEAR, so the notification stays after a tap. isClearable
        // false gives AUTO_CANCEL. The parser fills isClearable from is_sticky and isSticky from
        // dismiss_on_tap.
        if (notificationData.isClearable()) {
            if (notificationData.isSticky()) {
                flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
            } else {
                flags = Notification.FLAG_NO_CLEAR;
            }
        } else {
            flags = Notification.FLAG_AUTO_CANCEL;
        }

        notification.flags = flags;

        // The sound is overwritten only for a non-empty getChannel value; otherwise the builder's
        // sound stays.
        if (!NotificationUtils.isEmpty(notificationData.getChannel())) {
            notification.sound = NotificationUtils.getSoundUri(notificationData.getChannel());
        }
        // Replaces the builder's defaults; DEFAULT_SOUND is left out so the explicit sound URI is
        // the one used.
        notification.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
        notificationManager.notify(notificationData.getNotificationId(), notification);
    }

    /**
     * Same payload, channel and extras steps as the big-picture route, after which
     * NotificationUtils.showNotification builds, stacks and posts.
     */
    private void showStandardNotification(final NotificationData data, final JSONObject metaData, final NotificationRepository repository) {
        // load appropriate template for the notification
        NotificationPayload payload = templateFactory.createPayload(data.getNotificationId(), data, metaData);
        if (payload == null) {
            return;
        }

        final NotificationChannelConfig channelConfig = templateFactory.getChannelConfig(data.getChannel());
        NotificationUtils.createNotificationChannel(context, channelConfig);
        NotificationUtils.putNotificationExtras(payload.getIntent(), data);

        NotificationUtils.showNotification(data, payload,
                channelConfig);
    }

    /**
     * Built for NotificationDismissedReceiver, which receives it when the user clears the
     * notification. It carries the id, the type and the getImageUrl value under transaction_id.
     */
    private static PendingIntent createDismissIntent(Context context, int id, String notificationType,
                                                     String imageUrl){
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("transaction_id", imageUrl);
        // Masking keeps the low 28 bits of the current time, so the request code is always a
        // non-negative int; for example 0x18F2A3B4C5D & 0xFFFFFFF gives 0xA3B4C5D.
        int requestID = (int) (System.currentTimeMillis() & 0xfffffffL);
        AppLogger.logDebug("Creating dismiss intent", id + "#");
        return PendingIntent.getBroadcast(context.getApplicationContext(), requestID, intent, 0);
    }

    /**
     * Wraps the payload intent for NotificationClickReceiver and copies transaction_id and
     * notification_type onto both intents, writing to the caller's intent object itself. The
     * notification id is the request code and FLAG_UPDATE_CURRENT is set, so a later call for the
     * same id updates the existing PendingIntent's extras rather than adding a second one.
     */
    private static PendingIntent createClickIntent(Context context, int id, Intent intent, String imageUrl,
                                                   String subtitle){
        // Intent and PendingIntent act as an action that is performed when user clicks/taps on the notification item
        Intent host = new Intent(context, NotificationClickReceiver.class);
        host.putExtra("notification_intent", intent);
        intent.putExtra("transaction_id", imageUrl);
        intent.putExtra("notification_type", subtitle);
        host.putExtra("transaction_id", imageUrl);
        host.putExtra("notification_type", subtitle);
        return PendingIntent.getBroadcast(context.getApplicationContext(), id, host, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds without posting and may download the getFooter image on the calling thread.
     * NotificationUtils.showNotification and buildGroupedBuilder call it and then set their own
     * style. From those routes, only the large icon, sound and intents chosen here reach the
     * notification.
     */
    public static NotificationCompat.Builder buildNotification(final Context context, final NotificationData data, NotificationPayload payload
            , final NotificationChannelConfig channelConfig) {


        PendingIntent pendingIntent = createClickIntent(context, data.getNotificationId(),
                payload.getIntent(), data.getImageUrl(), data.getSubtitle());

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelConfig.getChannelId());
        notificationBuilder
                .setContentTitle(data.getTitle())
                .setContentText(data.getBody())
                .setSmallIcon(payload.getIcon())
                .setPriority(payload.getPriority())
                .setAutoCancel(true)
                .setDeleteIntent(createDismissIntent(context, data.getNotificationId(), data.getSubtitle(), data.getImageUrl()))
                .setContentIntent(pendingIntent);

        String icon = data.getFooter();

        // A null type falls back to "responses", which takes the non-chat branch.
        String type = data.getSubtitle() != null ? data.getSubtitle() : "responses";

        final boolean chatNotification = "chat_message".equals(type);

        if (chatNotification) {
            Bitmap bitmap;
            // Without a getFooter URL, chat messages get the bundled default avatar. With one,
            // downloadBitmap falls back to the bell icon on an IOException.
            if (!NotificationUtils.isEmpty(icon)) {
                bitmap = NotificationUtils.downloadBitmap(icon, context);
                // crop the image to a square so it is displayed as a circle in the notification
                bitmap = NotificationUtils.cropToCircle(bitmap);
            } else {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_default_avatar_chat);
            }

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(data.getTitle())
                    .setSummaryText("Inbox");
            notificationBuilder.setStyle(inboxStyle).setLargeIcon(bitmap)
                    .setSound(NotificationUtils.getResourceUri(R.raw.notification_chat_message));
        } else {
            // Build a generic expanded view for the notification
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data.getBody());

            if (!NotificationUtils.isEmpty(icon)) {
                Bitmap bitmap = NotificationUtils.downloadBitmap(icon, context);
                bitmap = NotificationUtils.cropToCircle(bitmap);
                notificationBuilder.setLargeIcon(bitmap);
            }

            notificationBuilder.setStyle(bigTextStyle)
                    .setSound(NotificationUtils.getSoundUri(data.getChannel()));
        }

        return notificationBuilder;
    }
}
