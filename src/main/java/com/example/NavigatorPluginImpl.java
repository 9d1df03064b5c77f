/*
 * Singleton navigator plugin that hands screen opening and activity results to a SailorManager and
 * opens web views through DeepLinkRouter; dialog and project requests do nothing. A static
 * initializer builds a screen registry from every SailorScreenName constant, installs it on
 * Sailor, and only then reads the manager. Class initialization finishes before outside code can
 * use INSTANCE, so the manager is set before any delegating method runs.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import java.util.HashMap;

public final class NavigatorPluginImpl extends NavigatorPlugin {
    private static SailorManager sailorManager;
    public static final NavigatorPluginImpl INSTANCE = new NavigatorPluginImpl();

    private NavigatorPluginImpl() {
    }
    @Override
    public void openScreen(String screenName, FragmentActivity activity, ScreenPluginData screenPluginData, IPluginCapabilityListener<HashMap<Object, Object>, Object> iPluginCapabilityListener) {
        // Depends on sailorManager having been assigned by the static initializer below.
        sailorManager.openScreen(screenName, activity, screenPluginData, iPluginCapabilityListener);
    }

    @Override
    public void openDialog(Activity activity, DialogPluginData dialogData) {

    }

    @Override
    public void handleResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        sailorManager.handleResult(activity, requestCode, resultCode, intent);
    }

    @Override
    public void openWebView(String url, Context context) {
        // Passes the label "Navigator", the URL, an empty string, the user token cookies from
        // CookieHelper and true.
        DeepLinkRouter.openWebViewWithTrackingNoToolbar(context, "Navigator", url, "", CookieHelper.getUserTokenCookies(), true);
    }

    @Override
    public void openProject(Context context) {
    }

    /**
     * Keys are the exact enum constant names, so a constant FOO is stored under "FOO" with FOO's
     * handler as the value. Lookups must use that spelling.
     */
    private HashMap<String, BaseSailorScreenHandler> provideSailorScreenHandlerRegistry() {
        HashMap<String, BaseSailorScreenHandler> registry = new HashMap<String, BaseSailorScreenHandler>();
        for (SailorScreenName screenName : SailorScreenName.values()) {
            registry.put(screenName.name(), screenName.getHandler());
        }
        return registry;
    }


    static {
        // The registry must be installed before the manager is read on the next line. INSTANCE is
        // already set here because its field initializer comes earlier in textual order.
        Sailor.Companion.setScreenHandlerRegistry(INSTANCE.provideSailorScreenHandlerRegistry());
        sailorManager = Sailor.Companion.getSailorManager();
    }
}
