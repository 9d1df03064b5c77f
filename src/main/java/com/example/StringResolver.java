package com.example;

/**
 * Reads the app's string resources without a context at hand.
 */
public class StringResolver {
    public static String getString(int resId) {
        // Needs AppManager's application to be set before any call.
        return AppManager.getApplication().getApplicationContext().getString(resId);
    }

    /** The title of a web page opened without one: the app's name. */
    public static String getDefaultTitle() {
        return getString(R.string.app_name);
    }
}
