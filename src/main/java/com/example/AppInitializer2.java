/*
 * Keeps one shared instance: getInstance creates it when the static field is still null and
 * returns that same object after that, and each instance carries a default timeout of 60.
 */
package com.example;

import android.app.Application;

public class AppInitializer2 {
    private int mDefaultTimeout = 60;
    private static AppInitializer2 sInstance;

    private AppInitializer2() {
    }

    public static AppInitializer2 getInstance() {

        if (sInstance == null) {
            sInstance = new AppInitializer2();
        }

        return sInstance;
    }



    public void init(Application application) {

    }
}
