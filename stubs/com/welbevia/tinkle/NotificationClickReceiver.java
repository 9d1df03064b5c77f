package com.welbevia.tinkle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Replacement for the notification library's (com.welbevia.tinkle) click receiver: opens the
 * screen intent the notification carries in "notification_intent".
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent target = intent.getParcelableExtra("notification_intent");
        if (target == null) {
            return;
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }
}
