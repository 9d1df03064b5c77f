package com.example;

/** Crash logs from React screens go to the app's crash reporter. */
public final class CrashlyticsPluginImpl implements CrashlyticsPlugin {
    /**
     * The one shared instance. The private constructor keeps others from being made.
     */
    public static final CrashlyticsPluginImpl INSTANCE = new CrashlyticsPluginImpl();

    private CrashlyticsPluginImpl() {
    }

    @Override
    public void log(String tag, String message) {
        CrashReporter.log(tag + ": " + message);
    }

    @Override
    public void logException(Throwable throwable) {
        CrashReporter.recordException(throwable);
    }
}
