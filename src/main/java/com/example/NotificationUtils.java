/*
 * Static helpers for showing and removing notifications; most take their context from
 * NotificationSdk.getAppContext and use the shared NotificationRepository. showNotification and
 * buildGroupedBuilder start from NotificationDispatcher.buildNotification, stack earlier
 * notifications of the same type into an inbox view and add a vibration pattern; showNotification
 * also sets flags and posts. Removal comes in two strengths: dismiss helpers only cancel from the
 * tray, while remove helpers also delete repository entries, and both skip id -1. The rest handle
 * channels, sound resource URIs, bitmap download and circular cropping.
 */
package com.example;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.welbevia.tinkle.models.NotificationData;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

public class NotificationUtils {

    /**
     * Null and zero length both count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Clears tray and repository for every stored notification the repository returns for this
     * type.
     */
    public static void cancelNotificationsOfType(String typeToCancel) {
        Context context = NotificationSdk.getAppContext();
        NotificationRepository notificationRepository = NotificationRepository.getInstance(context);
        removeNotifications(notificationRepository.findByNotificationType(typeToCancel));
    }

    /**
     * Build a notification grouped with another notification if found previous notification of given type
     *
     * @param data          notification data
     * @param payload       associated display data
     * @param channelConfig notification channel config
     * @return notification builder
     */
    public static NotificationCompat.Builder buildGroupedBuilder(final NotificationData data,
                                                                 NotificationPayload payload,
                                                                 final NotificationChannelConfig channelConfig) {
        // Uses the same stacking and vibration logic as showNotification but returns the builder
        // without the campaign icon, flags or posting, leaving those to the caller.
        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);

        createNotificationChannel(context, channelConfig);

        NotificationCompat.Builder builder = NotificationDispatcher.buildNotification(context, data, payload,
                channelConfig);

        // isVibrate is filled from the is_collapsible key, and only then are earlier notifications
        // of the same type folded into this one.
        if (data.isVibrate()) {
            List<NotificationData> notificationList = repository.findByNotificationType(data.getSubtitle());

            int size = notificationList.size();
            // Earlier entries are cancelled from the tray but not deleted, so they stay in the
            // repository and are listed again when the next message of this type arrives.
            if (size > 0) {
                //show stacked notification
                NotificationUtils.dismissNotifications(notificationList);

                NotificationCompat.InboxStyle bigTextStyle = new NotificationCompat.InboxStyle();
                bigTextStyle.setBigContentTitle(data.getTitle())
                        .addLine(data.getBody());

                // At most three earlier bodies are shown, walking back from the end of the list.
                // With 5 stored entries, N = 3 and minPosition = 2, so lines from indexes 4, 3 and
                // 2 follow the new body. The summary then reads "+2 more" and the number is 6.
                int N = Math.min(size, 3);

                int minPosition = size - N;
                for (int i = size - 1; i >= minPosition; i--) {
                    bigTextStyle.addLine(notificationList.get(i).getBody());
                }

                if (minPosition > 0) {
                    bigTextStyle.setSummaryText(String.format(Locale.getDefault(), "+%d more", minPosition));
                }

                // size + 1 counts the stored entries plus this message, which PushMessageHandler
                // only inserts into the repository after dispatch.
                builder.setStyle(bigTextStyle).setNumber(size + 1);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data
                        .getBody());
                builder.setStyle(bigTextStyle);
            }
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data
                    .getBody());
            builder.setStyle(bigTextStyle);
        }

        // isRead is filled from the is_vibrate key. The pattern waits 0 ms, then alternates 5000
        // ms on and 1000 ms off six times: 13 values and 36 seconds in all.
        if (data.isRead()) {
            long SECOND_DURATION = 1000;
            long vibration_duration = 5 * SECOND_DURATION;

            long[] pattern = new long[]{0, vibration_duration, SECOND_DURATION, vibration_duration,
                    SECOND_DURATION, vibration_duration, SECOND_DURATION, vibration_duration, SECOND_DURATION,
                    vibration_duration, SECOND_DURATION, vibration_duration, SECOND_DURATION};

            builder.setVibrate(pattern);
        }

        return builder;
    }

    /**
     * Posts a standard notification in this order: buildNotification, a bell large icon for the
     * "campaign" type, stacking, vibration, then flags and defaults on the built Notification, and
     * finally notify with the data's id.
     */
    public static void showNotification(final NotificationData data, NotificationPayload payload,
                                        final NotificationChannelConfig channelConfig) {
        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = NotificationDispatcher.buildNotification(context, data, payload,
                channelConfig);

        String notificationCategory = data.getSubtitle();

        if ("campaign".equals(notificationCategory)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bell_icon);
            builder.setLargeIcon(bitmap);
        }

        if (data.isVibrate()) {
            List<NotificationData> notificationList = repository.findByNotificationType(data.getSubtitle());

            int size = notificationList.size();
            if (size > 0) {
                //show stacked notification
                NotificationUtils.dismissNotifications(notificationList);

                NotificationCompat.InboxStyle bigTextStyle = new NotificationCompat.InboxStyle();
                bigTextStyle.setBigContentTitle(data.getTitle())
                        .addLine(data.getBody());

                int N = Math.min(size, 3);

                int minPosition = size - N;
                for (int i = size - 1; i >= minPosition; i--) {
                    bigTextStyle.addLine(notificationList.get(i).getBody());
                }

                if (minPosition > 0) {
                    bigTextStyle.setSummaryText(String.format(Locale.getDefault(), "+%d more", minPosition));
                }

                builder.setStyle(bigTextStyle).setNumber(size + 1);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data
                        .getBody());
                builder.setStyle(bigTextStyle);
            }
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data
                    .getBody());
            builder.setStyle(bigTextStyle);
        }

        if (data.isRead()) {
            long SECOND_DURATION = 1000;
            long vibration_duration = 5 * SECOND_DURATION;

            long[] pattern = new long[]{0, vibration_duration, SECOND_DURATION, vibration_duration,
                    SECOND_DURATION, vibration_duration, SECOND_DURATION, vibration_duration, SECOND_DURATION,
                    vibration_duration, SECOND_DURATION, vibration_duration, SECOND_DURATION};

            builder.setVibrate(pattern);
        }

        assert notificationManager != null;

        Notification notification = builder.build();
        int flags;

        // Same flag rule as the big-picture route in NotificationDispatcher.
        if (data.isClearable()) {
            if (data.isSticky()) {
                flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
            } else {
                flags = Notification.FLAG_NO_CLEAR;
            }
        } else {
            flags = Notification.FLAG_AUTO_CANCEL;
        }

        notification.flags = flags;

        if (!NotificationUtils.isEmpty(data.getChannel())) {
            notification.sound = NotificationUtils.getSoundUri(data.getChannel());
        }
        notification.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
        notificationManager.notify(data.getNotificationId(), notification);
    }

    // dismiss in notification center
    public static void dismissNotifications(List<NotificationData> notificationList) {
        // Cancels each listed id from the tray only; keeping the repository entries is what lets
        // later messages stack them again.
        Context context = NotificationSdk.getAppContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        for (NotificationData notification : notificationList) {
            cancelNotification(notification.getNotificationId());
        }
    }

    private static void cancelNotification(int notificationId) {
        Context context = NotificationSdk.getAppContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // An id of -1 is skipped rather than cancelled.
        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
    }

    public static Uri getSoundUri(String soundName) {
        Context context = NotificationSdk.getAppContext();
        // getIdentifier looks up a raw resource by name and returns 0 when none matches, so an
        // unknown sound name yields a URI ending in /0.
        int resId = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
        return getResourceUri(resId);
    }

    public static Uri getResourceUri(int resId) {
        Context context = NotificationSdk.getAppContext();
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return uri;
    }

    // Clear notifications in the statusbar and database
    public static void removeNotifications(final List<NotificationData> notificationList) {

        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        for (NotificationData notification : notificationList) {
            // Each entry is cancelled from the tray and deleted from the repository by the same
            // id.
            if (notification.getNotificationId() != -1) {
                // cancel from notification center
                notificationManager.cancel(notification.getNotificationId());

                // delete entry from database
                repository.deleteById(notification.getNotificationId());
            }
        }
    }

    // cancel a single notification
    public static void removeNotification(int notificationId) {
        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
            repository.deleteById(notificationId);
        }
    }


    public static void cancelNotificationsForGroup(String category){
        // Removes, from tray and repository, whatever findByDismissOnNotificationType returns for
        // the category.
        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);
        removeNotifications(repository.findByDismissOnNotificationType(category));
    }

    public static void createNotificationChannel(Context context, NotificationChannelConfig channelInfo) {

        int importance;
        // Maps the config importance to the platform constant, and any other value falls back to
        // IMPORTANCE_HIGH.
        switch (channelInfo.getImportance()) {
            case IMPORTANCE_HIGH:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            case IMPORTANCE_LOW:
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            case IMPORTANCE_DEFAULT:
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            default:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
        }

        // Channels exist only from API 26; below that nothing more happens here and the builder's
        // priority applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelInfo.getChannelId(),
                    context.getString(channelInfo.getNameResId()), importance);
            Uri audioUri;

            // Without a sound resource the channel keeps the system default sound. For a channel
            // id that already exists, the system keeps the channel's current sound rather than the
            // one passed here.
            if (channelInfo.getSoundResId() != null) {
                audioUri = NotificationUtils.getResourceUri(channelInfo.getSoundResId());
                mChannel.setSound(audioUri, null);
            }

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Create notification channel
     *
     * @param context       application context
     * @param channelConfig notification channel data
     * @param silent        clear the channel sound when no sound resource is configured
     */
    public static void createNotificationChannelWithSound(Context context, NotificationChannelConfig channelConfig,
                                                          boolean silent) {

        // Differs from createNotificationChannel only in two ways: it builds the sound URI inline,
        // and when silent is true and no sound resource is configured it clears the channel sound.
        int importance;
        switch (channelConfig.getImportance()) {
            case IMPORTANCE_HIGH:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            case IMPORTANCE_LOW:
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            case IMPORTANCE_DEFAULT:
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            default:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelConfig.getChannelId(),
                    context.getString(channelConfig.getNameResId()), importance);
            Uri audioUri;

            if (channelConfig.getSoundResId() != null) {
                audioUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + context.getPackageName() + "/" + channelConfig.getSoundResId());
                mChannel.setSound(audioUri, null);
            } else {
                if (silent) {
                    mChannel.setSound(null, null);
                }
            }

            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
        }
    }

    public static void cancelAllNotifications() {
        Context context = NotificationSdk.getAppContext();
        NotificationRepository repository = NotificationRepository.getInstance(context);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Cancels every notification this app has in the tray, not only those in the repository,
        // and then empties the repository.
        notificationManager.cancelAll();
        repository.deleteAll();
    }

    public static void putNotificationExtras(Intent intent, NotificationData data) {
        // set flag to mark intent as it comes from push notification
        intent.putExtra("GCM", true);
        intent.putExtra("notification_id", data.getNotificationId());
        intent.putExtra("notification_type", data.getSubtitle());
        // True exactly when the flag rule in showNotification includes FLAG_AUTO_CANCEL, that is,
        // when the notification is not clearable or is sticky.
        intent.putExtra("dismiss_on_tap", !data.isClearable() || data.isSticky());
    }

    // delete all notification channels except the chucker channel
    public static void deleteStaleChannels() {
        // Deletes every channel whose id is not chucker, ignoring case. The dispatch routes call
        // createNotificationChannel before each post, so any channel they use is created again
        // when needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) NotificationSdk.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                List<NotificationChannel> channels = notificationManager.getNotificationChannels();

                // The null check sits in the loop condition, so a null list ends the loop at once.
                for (int i = 0; channels != null && i < channels.size(); i++) {
                    if (!"chucker".equalsIgnoreCase(channels.get(i).getId())) {
                        notificationManager.deleteNotificationChannel(channels.get(i).getId());
                    }
                }
            }
        }
    }

    /**
     * Downloads on the calling thread through a Firebase Performance instrumented connection. Any
     * IOException, including one from a malformed URL, is printed and the bundled bell icon is
     * returned. A stream BitmapFactory cannot decode gives null.
     */
    public static Bitmap downloadBitmap(String url, Context context) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(url).openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bell_icon);
        }

        return bitmap;
    }

    /**
     * Takes the centred square of the bitmap and masks it with a circle filling that square. For a
     * 300x200 image: left = 50, source rect (50, 0, 250, 200), output 200x200, radius 100. The
     * input bitmap is recycled, so callers must not use it afterwards.
     */
    public static Bitmap cropToCircle(Bitmap bitmap) {
        Bitmap output;
        Rect srcRect, dstRect;
        float r;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width > height) {
            output = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
            int left = (width - height) / 2;
            int right = left + height;
            srcRect = new Rect(left, 0, right, height);
            dstRect = new Rect(0, 0, height, height);
            // height / 2 is integer division done before the float conversion, so an odd side of
            // 201 gives radius 100.
            r = height / 2;
        } else {
            output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            int top = (height - width) / 2;
            int bottom = top + width;
            srcRect = new Rect(0, top, width, bottom);
            dstRect = new Rect(0, 0, width, width);
            r = width / 2;
        }

        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);
        // The circle is drawn first, and SRC_IN then keeps the bitmap's pixels only where the
        // circle is opaque, leaving the corners transparent; only the circle's alpha matters, not
        // its colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        bitmap.recycle();
        return output;
    }

}
