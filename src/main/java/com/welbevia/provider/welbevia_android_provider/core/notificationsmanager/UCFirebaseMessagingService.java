package com.welbevia.provider.welbevia_android_provider.core.notificationsmanager;

import com.example.AppManager;
import com.example.FirebasePreferences;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The app's push message service; its token is the one kept in FirebasePreferences.
 */
public class UCFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The stored push token, or null when none was saved.
     */
    public static String getFirebaseToken() {
        return new FirebasePreferences(AppManager.getAppContext()).getFirebaseToken();
    }
}
