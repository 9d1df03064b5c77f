package com.example;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in account: the auth token, the provider id and a few flags of the session, in the
 * private "auth" preference file.
 */
public class AuthPrefs {
    private static AuthPrefs instance;
    private final SharedPreferences prefs;
    /**
     * Not kept in the preference file, so it lasts only as long as this instance.
     */
    private final LeadFreezeInfo leadFreezeInfo = new LeadFreezeInfo();

    private AuthPrefs(Context context) {
        prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls at once still make a single instance.
     */
    public static synchronized AuthPrefs getInstance() {
        if (instance == null) {
            instance = new AuthPrefs(AppManager.getApplication());
        }
        return instance;
    }

    /**
     * apply writes to disk in the background, but the in-memory copy changes at once, so a read
     * right after sees the new token.
     */
    public static void saveToken(String token) {
        getInstance().prefs.edit().putString("auth_token", token).apply();
    }

    /**
     * The token as the server gave it; null before log-in.
     */
    public static String getTokenWithoutBearer() {
        return getInstance().prefs.getString("auth_token", null);
    }

    /**
     * The Authorization header value; null before log-in.
     */
    public static String getAuthToken() {
        String token = getTokenWithoutBearer();
        // Example: a stored "abc" gives "Bearer abc".
        return token == null ? null : "Bearer " + token;
    }

    /**
     * Keeps the id of the provider who logged in.
     */
    public static void saveUserSession(AppConfigRecord appConfig) {
        getInstance().prefs.edit().putString("provider_id", appConfig.getPid()).apply();
    }

    public static String getProviderId() {
        return getInstance().prefs.getString("provider_id", null);
    }

    /**
     * The provider's lead freeze state in this session.
     */
    public static LeadFreezeInfo getLeadFreezeInfo() {
        return getInstance().leadFreezeInfo;
    }

    /**
     * These setters are called on getInstance() and write to the same "auth" file as the static
     * methods.
     */
    public void setActive(boolean active) {
        prefs.edit().putBoolean("is_active", active).apply();
    }

    public void setFreezeFlowStarted(boolean started) {
        prefs.edit().putBoolean("freeze_flow_started", started).apply();
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean("first_run", firstRun).apply();
    }
}
