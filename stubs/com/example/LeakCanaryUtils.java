package com.example;

/**
 * Stand-in for the LeakCanary wrapper (a memory-leak detector, a debug tool the registry does not
 * serve): there is no detector; the menu's debug switch only records whether it is on.
 */
public final class LeakCanaryUtils {
    private static boolean enabled;

    private LeakCanaryUtils() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
