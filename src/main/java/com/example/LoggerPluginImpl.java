package com.example;

/** The React and network modules' log, written through the app's logger and crash reporter. */
public final class LoggerPluginImpl implements LoggerPlugin, Plugin {
    public static final LoggerPluginImpl INSTANCE = new LoggerPluginImpl();

    private LoggerPluginImpl() {
    }

    @Override
    public void log(Object tag, String message, Object... args) {
        // Formats only when args are given, so a message with a literal % and no args is logged
        // unchanged.
        AppLogger.logDebug(String.valueOf(tag), args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public void logException(Throwable e) {
        CrashReporter.recordException(e);
    }

    @Override
    public void logEvent(Object tag, ApiLogEvent event) {
        // The event is logged through its string form. A null event logs as "null".
        AppLogger.logDebug(String.valueOf(tag), String.valueOf(event));
    }
}
