package com.example;

import android.app.Activity;

/**
 * Calls and shares the app makes for a React screen.
 */
public abstract class CommunicationPlugin implements Plugin {
    public abstract void call(CallPluginData callPluginData, Activity activity);

    public abstract void openShareApp(ShareAppPluginData shareAppPluginData, Activity activity);
}
