package com.example;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app the tests run in (robolectric.properties). Each test gets a new app with files of its
 * own, while the process-wide stores keep the app they were first asked from: here they start
 * again, as in a newly started app, and screens of earlier tests stop hearing of lead and profile
 * updates (RefreshNotifier, as on logout) or of their lead fetches (LeadDetailLoader, EventBus).
 * The app's setup thread runs to its end first, so that it touches no store while the test does.
 * Play services reads its version from the manifest once a process: it reads it here, while the
 * app's package is installed, and not from a location request an earlier test left running,
 * between two tests (it would read none, and every later map or location client would throw).
 */
public class TestUCApplication extends UCApplication {
    /**
     * Each class's static singleton field is set to null, so its next use builds a fresh instance
     * on this app.
     */
    private static final String[] STORES = {
            "com.example.LocalPrefs", "com.example.AuthPrefs", "com.example.WalletPrefs",
            "com.example.ProviderCommunications", "com.example.SessionManager2", "com.example.DbHelper",
            "com.example.NotificationRepository", "com.example.UploadDatabase", "com.example.LocationDatabaseHelper",
            "com.example.GrowthContactsDatabase", "com.example.AnalyticsDatabase", "com.example.EventDatabaseHelper",
            "com.example.LeadIdRepository", "com.example.StateCountryCache",
            "com.welbevia.provider.welbevia_android_provider.chatcaching.db.ChatDatabase"};
    /** Static caches of lead screens waiting for a fetch, by request id. */
    private static final String[] LEAD_LOADS = {"pendingCallbacks", "seenStatus"};

    private final CountDownLatch initialized = new CountDownLatch(1);

    @Override
    public void onCreate() {
        super.onCreate();
        // The return value is not used.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        try {
            // Waits up to 10 s for onInitialized. The result of await is ignored, so on timeout
            // the reset still goes ahead.
            initialized.await(10, TimeUnit.SECONDS);
            for (String store : STORES) {
                Class<?> type = Class.forName(store);
                // ProviderCommunications keeps its singleton in sInstance, and every other class
                // here in instance.
                Field instance = type.getDeclaredField(type.getSimpleName().equals("ProviderCommunications") ? "sInstance" : "instance");
                instance.setAccessible(true);
                // The field is static, so the target object passed is null.
                instance.set(null, null);
            }
            for (String cache : LEAD_LOADS) {
                Field loads = LeadDetailLoader.class.getDeclaredField(cache);
                loads.setAccessible(true);
                loads.set(null, null);
            }
            Field subscribers = EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((java.util.Set<?>) subscribers.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException | InterruptedException e) {
            // A renamed field or class fails the app's start, and with it every test, instead of
            // letting state carry over.
            throw new IllegalStateException(e);
        }
        RefreshNotifier.getInstance().refresh();
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Releases the wait in onCreate. It runs only after super.onInitialized has returned.
        initialized.countDown();
    }
}
