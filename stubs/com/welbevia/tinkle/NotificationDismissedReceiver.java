package com.welbevia.tinkle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.NotificationRepository;

/**
 * Replacement for the notification library's (com.welbevia.tinkle) dismiss receiver: a notification
 * swiped away is dropped from the notification store by its "id".
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", -1);
        if (id != -1) {
            NotificationRepository.getInstance(context).deleteById(id);
        }
    }
}
