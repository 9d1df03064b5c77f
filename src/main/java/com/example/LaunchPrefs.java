package com.example;

/**
 * Keys of values stored at launch for the next start.
 */
public final class LaunchPrefs {
    /**
     * The bottom tabs last sent by the server, as JSON.
     */
    public static final String TAB_MODEL_KEY = "tab_model";

    /**
     * Holds constants only, so no instance is ever made.
     */
    private LaunchPrefs() {
    }
}
