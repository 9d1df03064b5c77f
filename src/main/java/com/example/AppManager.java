package com.example;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

/**
 * Process-wide access to the application (UCApplication's instance), its request queue and the
 * server setting.
 */
public final class AppManager {
    private static final String PREFS_NAME = "app_manager";
    private static final String KEY_BASE_URL = "base_url";
    /**
     * Built eagerly, so getInstance never returns null.
     */
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return UCApplication.getInstance();
    }

    /**
     * Null before the application is created.
     */
    public static Context getAppContext() {
        Application application = getApplication();
        return application == null ? null : application.getApplicationContext();
    }

    /**
     * Queued on the app's one Volley queue, with its timeout and retry policy.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        // getAppContext is null before the application exists; VolleyQueue is handed that null as
        // it is.
        VolleyQueue.getInstance(getAppContext()).addToRequestQueue(request);
    }

    /**
     * The server saved by {@link #setBaseUrl(String)}, or the production server when none was
     * saved (or before the application is known).
     */
    public static String getBaseUrl() {
        Context context = getAppContext();
        if (context == null) {
            return ApiConfig.PRODUCTION_BASE_URL;
        }
        // A key that was never saved, or was saved as null (which SharedPreferences treats as a
        // removal), falls back to the production server.
        return getPrefs(context).getString(KEY_BASE_URL, ApiConfig.PRODUCTION_BASE_URL);
    }

    /**
     * Saves the server for later starts and points ApiConfig at it now.
     */
    public static void setBaseUrl(String url) {
        Context context = getAppContext();
        if (context != null) {
            // apply() writes in the background; the ApiConfig fields below change at once either
            // way.
            getPrefs(context).edit().putString(KEY_BASE_URL, url).apply();
        }
        // Without a context the server is not saved for later starts but is still used for this
        // run.
        ApiConfig.baseUrl = url;
        ApiConfig.BASE_URL = url;
        // The paths are appended directly, so url must end in "/": "host/" gives "host/api/v1/".
        ApiConfig.apiV1Url = url + "api/v1/";
        ApiConfig.apiV2Url = url + "api/v2/";
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
