package com.example;

import java.lang.reflect.Field;

/**
 * The app the tests run in (robolectric.properties). Each test gets a new app with files of its
 * own, while the process-wide stores keep the app they were first asked from: here they start
 * again, as in a newly started app, and screens of earlier tests stop hearing of lead and profile
 * updates (RefreshNotifier, as on logout).
 */
public class TestUCApplication extends UCApplication {
    private static final String[] STORES = {
            "com.example.LocalPrefs", "com.example.AuthPrefs", "com.example.WalletPrefs",
            "com.example.ProviderCommunications", "com.example.SessionManager2", "com.example.DbHelper",
            "com.example.NotificationRepository", "com.example.UploadDatabase", "com.example.LocationDatabaseHelper",
            "com.example.GrowthContactsDatabase", "com.example.AnalyticsDatabase", "com.example.EventDatabaseHelper",
            "com.example.LeadIdRepository", "com.example.StateCountryCache",
            "com.welbevia.provider.welbevia_android_provider.chatcaching.db.ChatDatabase"};

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            for (String store : STORES) {
                Class<?> type = Class.forName(store);
                Field instance = type.getDeclaredField(type.getSimpleName().equals("ProviderCommunications") ? "sInstance" : "instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RefreshNotifier.getInstance().refresh();
    }
}
