package com.example;

import launch.AppConfigDbManager;

/**
 * The logged-in provider's session. It serves the provider's config, read from the app config
 * table on first use and again after every save, and refreshes it from the server on request.
 */
public class SessionManager2 {
    private static SessionManager2 instance;

    private AppConfigRecord appConfig;
    /**
     * Kept apart from appConfig being null, so a missing stored config is read once, not on every
     * call.
     */
    private boolean loaded;

    private SessionManager2() {
    }

    public static synchronized SessionManager2 getInstance() {
        if (instance == null) {
            instance = new SessionManager2();
        }
        return instance;
    }

    /**
     * The current provider's config; null while none is stored.
     */
    public synchronized AppConfigRecord getAppConfig() {
        if (!loaded) {
            appConfig = AppConfigDbManager.loadProviderConfig();
            loaded = true;
        }
        return appConfig;
    }

    /**
     * Makes a config fetched from the server the current one, with the fields that the table does
     * not keep.
     */
    synchronized void setAppConfig(AppConfigRecord appConfig) {
        this.appConfig = appConfig;
        // Marked loaded so the next read does not replace these fields with the table's copy.
        loaded = true;
    }

    /**
     * Called after each save of the config, so the next read takes the saved one.
     */
    public synchronized void onAppConfigSaved() {
        // Both cleared so the next getAppConfig reads the table again.
        loaded = false;
        appConfig = null;
    }

    /**
     * Hands the stored config to the listener at once, if there is one, and then the config
     * fetched from the server.
     */
    public static void refreshUser(SessionListener listener) {
        AppConfigRecord stored = getInstance().getAppConfig();
        if (stored != null && listener != null) {
            listener.onUserLoaded(stored, false);
        }
        // Runs even with no stored config or no listener, so the config is still fetched and
        // stored.
        refreshSession(listener);
    }

    /**
     * Fetches the config from the server and stores it; a context that is a SessionListener hears
     * the new config.
     */
    public static void refreshSession(ApiContext context) {
        new GetAppConfigOperation().attachContextSilently(context);
    }
}
