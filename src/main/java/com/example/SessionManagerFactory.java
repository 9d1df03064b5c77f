package com.example;

import android.content.Context;

/**
 * Hands out the one analytics session of the process.
 */
public class SessionManagerFactory {
    private static SessionManager instance;

    /**
     * context is not used; every caller gets the same SessionManager.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }
}
