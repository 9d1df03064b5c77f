package com.example;

/**
 * Reads the app's string resources without a context at hand.
 */
public class StringResolver {
    public static String getString(int resId) {
        return AppManager.getApplication().getApplicationContext().getString(resId);
    }
}
