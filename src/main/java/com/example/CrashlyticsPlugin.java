package com.example;

/**
 * The app's crash reporter for React screens: breadcrumb lines and non-fatal errors.
 */
public interface CrashlyticsPlugin extends Plugin {
    /**
     * A breadcrumb line, not an error. Errors go to logException.
     */
    void log(String tag, String message);

    void logException(Throwable throwable);
}
