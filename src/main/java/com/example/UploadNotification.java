/*
 * Shows and updates a single upload progress notification on the "Uploader" channel. The
 * constructor creates the channel, and show must be called next to get the NotificationManager and
 * build the builder, because updateProgress and cancel use both without creating them.
 */
package com.example;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class UploadNotification {

    /**
     * A fixed id, so each notify call replaces the same notification rather than adding another
     * one.
     */
    public int notificationId = 100;
    public Notification notification;
    public NotificationCompat.Builder builder;
    NotificationManager notificationManager;
    private Context context;
    private int smallIcon;
    private String title = "Uploading Images..";

    public UploadNotification(Context context) {
        this.context = context;
        UploadNotification.createNotificationChannel(context);
    }

    public static void createNotificationChannel(Context context) {
        if (context != null) {
            // Channels exist only from Android O; earlier versions skip this step, and
            // NotificationCompat ignores the channel id there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getString(AppResources.StringIds.upload_channel);
                // Low importance with the sound cleared, so progress updates make no noise.
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel("Uploader", name, importance);
                mChannel.setSound(null, null);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    public void show(int smallIcon) {
        this.smallIcon = smallIcon;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context, "Uploader");
        builder.setContentTitle(title)
                .setContentText("").setSmallIcon(this.smallIcon);
        // A maximum of 100 with a determinate bar, so progress values are percentages.
        builder.setProgress(100, 0, false);
        builder.setOngoing(false);
        notification = builder.build();
        notificationManager.notify(notificationId, builder.build());
    }

    public void updateProgress(int max, int curr, int progress) {
        // A negative count shows as 0, while max is shown as given: curr 3 with max 10 displays "3
        // / 10 uploaded".
        curr = curr < 0 ? 0 : curr;

        builder.setSmallIcon(smallIcon);
        builder.setSound(null);
        builder.setContentText("" + curr + " / " + max + " uploaded");
        // progress is a percent out of 100 and is independent of curr and max.
        builder.setProgress(100, progress, false);
        builder.setOngoing(false);
        notification = builder.build();
        notificationManager.notify(notificationId, builder.build());
    }

    public void cancel() {
        notificationManager.cancel(notificationId);
    }

}
