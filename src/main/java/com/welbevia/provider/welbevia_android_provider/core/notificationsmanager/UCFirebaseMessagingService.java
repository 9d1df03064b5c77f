package com.welbevia.provider.welbevia_android_provider.core.notificationsmanager;

import com.example.AppManager;
import com.example.FirebasePreferences;
import com.example.NotificationSdk;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

/**
 * The app's push message service; its token is the one kept in FirebasePreferences. Each push's
 * data goes to the notification library, which shows it.
 */
public class UCFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the message's data map is passed on; any notification part of the message is not.
        NotificationSdk.handleData(new JSONObject(message.getData()));
    }

    /**
     * The stored push token, or null when none was saved.
     */
    public static String getFirebaseToken() {
        // Reads the preferences on every call, through the application context; nothing is cached.
        return new FirebasePreferences(AppManager.getAppContext()).getFirebaseToken();
    }
}
