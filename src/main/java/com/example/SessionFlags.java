package com.example;

/**
 * Flags that live as long as the app process.
 */
public final class SessionFlags {
    /**
     * Set once the freeze screens have been checked on the home; cleared when a notification
     * campaign opens the home again.
     */
    public static boolean freezeChecked;

    /**
     * No instances; the flag is reached only through the class.
     */
    private SessionFlags() {
    }
}
