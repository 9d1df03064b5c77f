/*
 * Stores app key-value settings in the private SharedPreferences file "uc" through one lazily
 * created instance. The static getters and setters all reach it through AppManager's application
 * context. Setters without the Now suffix use apply, which updates memory at once and writes to
 * disk in the background. The Now variants use commit, which writes synchronously before
 * returning. clearAll empties the file and drops the instance, so the next access rebuilds it.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class LocalPrefs {
    private static LocalPrefs instance;
    private final SharedPreferences prefs;

    private LocalPrefs(Context context) {
        prefs = context.getSharedPreferences("uc", Context.MODE_PRIVATE);
    }

    /**
     * The first context passed creates the instance; contexts passed in later calls are ignored.
     */
    public static LocalPrefs getInstance(Context context) {
        LocalPrefs localPrefs;
        synchronized (LocalPrefs.class) {
            if (instance == null) {
                synchronized (LocalPrefs.class) {
                    if (instance == null) {
                        instance = new LocalPrefs(context);
                    }
                }
            }
            localPrefs = instance;
        }
        return localPrefs;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key,boolean value){
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putBoolean(key,value).apply();
    }
    /**
     * commit blocks the calling thread until the write finishes; its success result is not
     * returned.
     */
    public static void setBooleanNow(String key,boolean value)
    {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putBoolean(key,value).commit();
    }

    /**
     * A null or empty key returns defaultValue without reading the file; for example, getInt("",
     * 5) returns 5.
     */
    public static int getInt(String key, int defaultValue) {
        // Early return if key is null or empty
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        return LocalPrefs.getInstance(AppManager.getApplication())
                .getPrefs()
                .getInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putInt(key, value).apply();
    }
    public static void setIntNow(String key,int value)
    {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putInt(key,value).commit();
    }

    public static long getLong(String key, long defaultValue) {
        return LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().getLong(key, defaultValue);
    }
    public static void setLong(String key, long value) {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        // A null key returns null, not defaultValue; for example, getString(null, "x") returns
        // null.
        if (key == null) {
            return null;
        }
        return LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().getString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putString(key, value).apply();
    }

    public static void setStringNow(String key,String value)
    {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putString(key,value).commit();
    }



    public static boolean hasKey(String key) {
        return LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().contains(key);
    }

    public static void removeKey(String key) {
        LocalPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().remove(key).apply();
    }

    /**
     * If no instance exists yet, nothing on disk is cleared; the instance is reset to null either
     * way.
     */
    public static void clearAll() {
        LocalPrefs localPrefs = instance;
        if (localPrefs != null) {
            localPrefs.getPrefs().edit().clear().apply();
        }
        instance = null;
    }

    public SharedPreferences getPrefs() {
        return this.prefs;
    }
}
