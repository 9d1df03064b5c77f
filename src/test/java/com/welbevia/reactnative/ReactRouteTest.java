package com.welbevia.reactnative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.example.ApiLogEvent;
import com.example.BaseReactLifeCycleObserver;
import com.example.DeepLinkRouter;
import com.example.LoggerPlugin;
import com.example.PluginRegistry;
import com.example.ResourceFontFamilyData;
import com.example.ResourcePlugin;
import com.example.UcReactApp;
import com.facebook.react.ReactRootView;
import com.welbevia.plugins.PluginType;
import com.welbevia.reactnative.modal.AppVariant;
import com.welbevia.reactnative.views.UcReactActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A deep link to a React page opens the React screen, which starts the route's React component. */
@RunWith(RobolectricTestRunner.class)
public class ReactRouteTest {

    @Test
    public void aReactPageLinkStartsItsRouteInTheReactScreen() throws Exception {
        // Only the resource and logger plugins are registered. Starting a route's React screen
        // needs nothing more from the app.
        PluginRegistry registry = new PluginRegistry();
        registry.register(PluginType.RESOURCE, new ResourcePlugin() {
            // No assets are looked up on this path, so a null drawable is enough.
            public Drawable getDrawableFromAssets(String drawableName) { return null; }
            public ArrayList<ResourceFontFamilyData> getFontFamilies() { return new ArrayList<>(); }
        });
        registry.register(PluginType.LOGGER, new Logger());
        UcReactApp.Companion.getInstance(RuntimeEnvironment.getApplication()).init(registry, AppVariant.PROVIDER,
                new BaseReactLifeCycleObserver<UcReactActivity>() { }, true, 35);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        // The "route" in the JSON payload becomes the JS module name of the React root view.
        DeepLinkRouter.routeDeepLink(home, "notification", "react_page", new JSONObject().put("route", "incentivisation/rewards"));

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(UcReactActivity.class.getName(), started.getComponent().getClassName());
        // routeDeepLink only starts the screen from home. It is built here from the captured
        // intent.
        UcReactActivity screen = Robolectric.buildActivity(UcReactActivity.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The React root view is expected as the first child of the screen's content view.
        assertEquals("incentivisation/rewards", ((ReactRootView) content.getChildAt(0)).getJSModuleName());
    }

    /**
     * No-op logger. It only fills the LOGGER slot the React app reads.
     */
    private static class Logger implements LoggerPlugin, com.example.Plugin {
        public void log(Object tag, String message, Object... args) { }
        public void logException(Throwable e) { }
        public void logEvent(Object tag, ApiLogEvent event) { }
    }
}
