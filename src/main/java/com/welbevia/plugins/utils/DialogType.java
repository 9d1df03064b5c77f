package com.welbevia.plugins.utils;

/**
 * The dialogs a React screen can ask the navigator to open.
 */
public enum DialogType {
    /**
     * This is the only dialog type, asking for the app store rating.
     */
    APP_STORE_RATING
}
