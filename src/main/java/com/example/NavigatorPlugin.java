package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

/**
 * Opens the app's screens, dialogs and web pages for a React screen, and hears the results of the
 * screens it opened.
 */
public abstract class NavigatorPlugin implements Plugin {
    public abstract void openScreen(String screenName, FragmentActivity activity, ScreenPluginData screenPluginData, IPluginCapabilityListener<HashMap<Object, Object>, Object> iPluginCapabilityListener);

    public abstract void openDialog(Activity activity, DialogPluginData dialogData);

    public abstract void handleResult(Activity activity, int requestCode, int resultCode, Intent intent);

    public abstract void openWebView(String url, Context context);

    public abstract void openProject(Context context);
}
