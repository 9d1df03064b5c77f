// Freshchat stand-in (the Freshchat SDK is not served here): a chat service that is not there. It
// takes the settings and user details the app gives it and keeps none of them; it shows no
// conversations and receives no messages.
// Unread counts are answered later on the main thread with STATUS_ERROR and 0, as there is no service
// to ask, and no push message is taken for a Freshchat one.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
    }

    public Freshchat setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        return this;
    }

    /** A new, empty user each time. */
    public FreshchatUser getUser() {
        return new FreshchatUser();
    }

    public Freshchat setUser(FreshchatUser user) {
        return this;
    }

    public void identifyUser(String externalId, String restoreId) {
    }

    public void setUserProperties(Map<String, String> properties) {
    }

    public void setPushRegistrationToken(String token) {
    }

    public void getUnreadCountAsync(final UnreadCountCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(FreshchatCallbackStatus.STATUS_ERROR, 0);
            }
        });
    }

    public void handleFcmMessage(RemoteMessage remoteMessage) {
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return false;
    }

    public static void showConversations(Context context) {
    }
}
