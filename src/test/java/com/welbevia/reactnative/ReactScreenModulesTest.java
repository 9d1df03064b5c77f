/*
 * Starts the app's React runtime under Robolectric on a plugin registry built here, opens the
 * provider targets screen, and calls its native modules and image view from Java as the bridge
 * would. Most checks look at what a module hands to a plugin or how it settles the promise it was
 * given. The plugins write into the instance fields seen and tracked and return star, and the
 * assertions read those fields back. JUnit makes a new instance for each test, so the list and the
 * latch start empty every time.
 */
package com.welbevia.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.AnalyticsPlugin;
import com.example.ApiLogEvent;
import com.example.BaseReactLifeCycleObserver;
import com.example.CallPluginData;
import com.example.CommunicationPlugin;
import com.example.DeviceInfoPlugin;
import com.example.DialogPluginData;
import com.example.IPluginCapabilityListener;
import com.example.LoggerPlugin;
import com.example.LogoutCallback;
import com.example.NavigatorPlugin;
import com.example.NotificationPlugin;
import com.example.PluginRegistry;
import com.example.R;
import com.example.ReactAnalyticsEvent;
import com.example.ReactIntents;
import com.example.ResourceFontFamilyData;
import com.example.ResourcePlugin;
import com.example.ScreenPluginData;
import com.example.SessionRecorderPluginProvider;
import com.example.ShareAppPluginData;
import com.example.UcReactApp;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.welbevia.plugins.PluginType;
import com.welbevia.plugins.type.LoginPlugin;
import com.welbevia.reactnative.core.imageview.CachedImageView;
import com.welbevia.reactnative.modal.AppVariant;
import com.welbevia.reactnative.modules.impl.CommunicationModule;
import com.welbevia.reactnative.modules.impl.DeviceInfoModule;
import com.welbevia.reactnative.modules.impl.EventsModule;
import com.welbevia.reactnative.modules.impl.LoginModule;
import com.welbevia.reactnative.modules.impl.NavigationModule;
import com.welbevia.reactnative.modules.impl.SessionRecorderModule;
import com.welbevia.reactnative.views.UcReactActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReactScreenModulesTest {
    /**
     * Filled by the analytics and notification plugins in call order; the analytics plugin adds
     * the trigger and then the event, so an event always sits right after its trigger.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Counted down by the first analytics event; tests wait on it instead of asserting right after
     * the module call.
     */
    private final CountDownLatch tracked = new CountDownLatch(1);
    /**
     * The one drawable the resource plugin returns, for the name star; the image test checks for
     * this exact object.
     */
    private final Drawable star = new ColorDrawable(0xFFFFC107);

    @Test
    public void aReactScreenOpensAndItsModulesAnswerTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set up before the activity is built, so the screen's React instance runs on this
        // registry's plugins.
        UcReactApp.Companion.getInstance(app).init(registry(), AppVariant.PROVIDER, new BaseReactLifeCycleObserver<UcReactActivity>() {
        }, true, 35);

        Intent intent = ReactIntents.getReactIntent(app, "providerTargets/targetScreen", "p1", "l1", "Pune", null, false);
        UcReactActivity activity = Robolectric.buildActivity(UcReactActivity.class, intent).setup().get();
        // getInstance without the application returns the instance set up above; its current React
        // context holds the native modules.
        ReactContext context = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        // The context's current activity is the screen just built, so modules that act on an
        // activity act on this screen.
        assertEquals(activity, context.getCurrentActivity());

        // Image view: the screen's image component shows the drawable it names from the app's assets.
        ViewManager images = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().createViewManager("ImageViewComponent");
        // Created through the instance manager's view manager, the way the bridge creates it,
        // rather than with a constructor.
        CachedImageView image = (CachedImageView) images.createView(new ThemedReactContext((ReactApplicationContext) context, activity));
        JavaOnlyMap localSrc = new JavaOnlyMap();
        localSrc.putString("image_name", "star");
        JavaOnlyMap props = new JavaOnlyMap();
        // Local loading with image_name star sends the lookup to the resource plugin, which
        // returns star for that name.
        props.putString("loadingStrategy", "local");
        props.putMap("localSrc", localSrc);
        images.updateProperties(image, props);
        activity.addContentView(image, new ViewGroup.LayoutParams(10, 10));
        // assertSame: the exact drawable object from the plugin, not a copy or a decoded asset.
        assertSame(star, image.getDrawable());

        // Device info: answered by the app's device plugin, off the UI thread.
        assertTrue(context.getNativeModule(DeviceInfoModule.class).isInternetAvailable());

        // Login: a logout resolves the screen's promise with the plugin's result.
        List<Object> settled = new ArrayList<>();
        // Resolve and reject each add to settled, so the first entry shows which one ran and with
        // what value.
        context.getNativeModule(LoginModule.class).onLogoutClick(new PromiseImpl(args -> settled.add(args[0]), args -> settled.add("rejected")));
        // Read right away with no wait, so the logout settles the promise before onLogoutClick
        // returns.
        assertEquals(true, settled.get(0));

        // Events: a CleverTap event is tracked under its trigger, flagged.
        JavaOnlyMap event = new JavaOnlyMap();
        event.putString("screen", "targets");
        context.getNativeModule(EventsModule.class).sendReactCTEvent(event);
        assertTrue(tracked.await(5, TimeUnit.SECONDS));
        // The event is the entry right after the trigger react_generic_ct_event.
        ReactAnalyticsEvent analyticsEvent = (ReactAnalyticsEvent) seen.get(seen.indexOf("react_generic_ct_event") + 1);
        assertTrue(analyticsEvent.isCTEvent());
        assertEquals("targets", analyticsEvent.getParams().get("screen"));

        // Communication: the screen's notifications for a request are cleared.
        JavaOnlyMap request = new JavaOnlyMap();
        request.putString("requestId", "r-9");
        // The notification plugin records the request id it receives, so this entry shows the id
        // from the map reached it.
        context.getNativeModule(CommunicationModule.class).clearNotifications(request);
        assertTrue(seen.contains("cleared r-9"));

        // Navigation: the opened screen's result settles the promise under its screen key.
        JavaOnlyMap params = new JavaOnlyMap();
        params.putString("route", "earnings");
        List<Object> opened = new ArrayList<>();
        // The navigator plugin answers at once with INTENT_SUCCESS, the screen name and a bundle
        // holding status paid; that bundle resolves the promise as a ReadableMap.
        context.getNativeModule(NavigationModule.class).openScreen("wallet", params, new PromiseImpl(args -> opened.add(args[0]), args -> opened.add("rejected")));
        // The screen name is the upper-cased screen key joined to the route with a plus: wallet
        // and earnings give WALLET+earnings.
        assertEquals("WALLET+earnings", activity.getScreenName());
        assertEquals("paid", ((ReadableMap) opened.get(0)).getString("status"));

        // Close with a result: the screen finishes with RESULT_OK and the map as JSON.
        JavaOnlyMap result = new JavaOnlyMap();
        result.putString("bookingId", "b-1");
        // The last step, because the screen is finishing afterwards.
        context.getNativeModule(NavigationModule.class).popWithResult(result);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result map travels as a JSON string under pop_with_result_bundle, inside a bundle
        // extra; parsing it back gives bookingId b-1.
        Bundle wrapped = shadowOf(activity).getResultIntent().getBundleExtra("react_activity_result_bundle");
        assertEquals("b-1", new JSONObject(wrapped.getString("pop_with_result_bundle")).getString("bookingId"));
    }

    @Test
    public void anEventSentWithoutParamsIsStillTracked() throws Exception {
        // A new test instance, so seen is empty and its first entry is this event's trigger.
        ReactContext context = openTargetScreen();

        context.getNativeModule(EventsModule.class).sendReactEvents(null);

        assertTrue(tracked.await(5, TimeUnit.SECONDS));
        // Even with null params, the generic event's trigger reaches the plugin.
        assertEquals("react_generic_event", seen.get(0));
    }

    @Test
    public void callingAndSharingSettleTheScreensPromises() throws Exception {
        // The communication plugin's call and openShareApp do nothing, so settling the promises is
        // up to the module itself.
        CommunicationModule communication = openTargetScreen().getNativeModule(CommunicationModule.class);
        List<Object> settled = new ArrayList<>();
        JavaOnlyMap call = new JavaOnlyMap();
        call.putString("number", "9876543210");
        JavaOnlyMap share = new JavaOnlyMap();
        share.putString("name", "Asha");
        share.putString("link", "https://example.com/join");

        communication.call(call, new PromiseImpl(args -> settled.add("called"), args -> settled.add("rejected")));
        communication.openShareIntent(share, new PromiseImpl(args -> settled.add("shared"), args -> settled.add("rejected")));
        // Drained once after both calls; by then both promises must have resolved, in call order.
        shadowOf(Looper.getMainLooper()).idle();

        // Any rejection would add rejected and break the list equality.
        assertEquals(List.of("called", "shared"), settled);
    }

    @Test
    public void anImageViewTakesTheSizeItsParentGivesIt() {
        // Built with no React props set, so its size comes only from the layout params below.
        ReactContext context = openTargetScreen();
        ViewManager images = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().createViewManager("ImageViewComponent");
        CachedImageView image = (CachedImageView) images.createView(new ThemedReactContext((ReactApplicationContext) context, context.getCurrentActivity()));

        context.getCurrentActivity().addContentView(image, new ViewGroup.LayoutParams(40, 30));
        shadowOf(Looper.getMainLooper()).idle();

        // 40 by 30, taken from the layout params, after one looper drain runs the layout pass.
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
    }

    @Test
    public void anImageViewInflatedWithASourceShowsThatDrawable() throws Exception {
        // A plain activity with no React runtime; the view is built straight from an attribute
        // set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CachedImageView image = new CachedImageView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.source, "@drawable/bell_icon").build());

        activity.addContentView(image, new ViewGroup.LayoutParams(24, 24));
        // Up to 500 rounds of about 10 ms, roughly five seconds, since the drawable is polled for
        // after attach rather than read at once.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(image.getDrawable());
    }

    @Test
    public void anImageViewInflatedWithAnImageScaleTypeTakesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CachedImageView image = new CachedImageView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.image_scaleType, "centerCrop").build());

        // The image_scaleType value centerCrop becomes CENTER_CROP at construction, before any
        // layout.
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
    }

    @Test
    public void theSessionRecorderSettlesTheScreensPromises() {
        SessionRecorderModule recorder = openTargetScreen().getNativeModule(SessionRecorderModule.class);
        // This module gets its plugin through providePlugin here rather than from the registry.
        recorder.providePlugin(SessionRecorderPluginProvider.INSTANCE);
        List<Object> settled = new ArrayList<>();

        recorder.startRecording(new PromiseImpl(args -> settled.add("started"), args -> settled.add("rejected")));
        recorder.tagScreen("targets", new PromiseImpl(args -> settled.add("tagged"), args -> settled.add("rejected")));

        // Checked right after the calls with no looper drain, so each promise resolves during its
        // own call.
        assertEquals(List.of("started", "tagged"), settled);
    }

    /** The targets screen, opened on this class's plugins; its React context. */
    private ReactContext openTargetScreen() {
        Application app = RuntimeEnvironment.getApplication();
        UcReactApp.Companion.getInstance(app).init(registry(), AppVariant.PROVIDER, new BaseReactLifeCycleObserver<UcReactActivity>() {
        }, true, 35);
        Robolectric.buildActivity(UcReactActivity.class,
                ReactIntents.getReactIntent(app, "providerTargets/targetScreen", "p1", "l1", "Pune", null, false)).setup();
        return UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    /**
     * Builds a new registry on each call, one plugin per type; the anonymous plugins read and
     * write this instance's seen, tracked and star.
     */
    private PluginRegistry registry() {
        PluginRegistry registry = new PluginRegistry();
        // Always reports the network as available, with a speed of 500.
        registry.register(PluginType.DEVICE_INFO, new DeviceInfoPlugin() {
            public boolean isAvailable(Context context) { return true; }
            public int getNetworkSpeed() { return 500; }
        });
        registry.register(PluginType.LOGIN, new LoginPlugin() {
            public void login(Activity activity) { }
            // Logout succeeds at once with true, and that value resolves the logout promise.
            public void logout(Activity activity, LogoutCallback<Boolean, Throwable> callback) { callback.onSuccess(true); }
        });
        registry.register(PluginType.ANALYTICS, new AnalyticsPlugin() {
            public HashMap<String, Object> getClients() { return new HashMap<>(); }
            // Records the trigger, then the event, then counts the latch down; later events still
            // add entries while the latch stays at zero.
            public void trackEvent(String trigger, ReactAnalyticsEvent event) {
                seen.add(trigger);
                seen.add(event);
                tracked.countDown();
            }
        });
        registry.register(PluginType.NOTIFICATION, (NotificationPlugin) (context, requestId) -> seen.add("cleared " + requestId));
        registry.register(PluginType.COMMUNICATION, new CommunicationPlugin() {
            public void call(CallPluginData data, Activity activity) { }
            public void openShareApp(ShareAppPluginData data, Activity activity) { }
        });
        registry.register(PluginType.NAVIGATOR, new NavigatorPlugin() {
            // Answers synchronously, so the listener's success runs before openScreen returns.
            public void openScreen(String screenName, FragmentActivity activity, ScreenPluginData data, IPluginCapabilityListener<HashMap<Object, Object>, Object> listener) {
                Bundle bundle = new Bundle();
                bundle.putString("status", "paid");
                HashMap<Object, Object> answer = new HashMap<>();
                answer.put("ACTION_TYPE", "INTENT_SUCCESS");
                answer.put("SCREEN_NAME", screenName);
                answer.put("BUNDLE", bundle);
                listener.onSuccess(answer);
            }
            public void openDialog(Activity activity, DialogPluginData dialogData) { }
            public void handleResult(Activity activity, int requestCode, int resultCode, Intent intent) { }
            public void openWebView(String url, Context context) { }
            public void openProject(Context context) { }
        });
        registry.register(PluginType.RESOURCE, new ResourcePlugin() {
            // Only the name star yields a drawable; any other name gets null.
            public Drawable getDrawableFromAssets(String drawableName) { return "star".equals(drawableName) ? star : null; }
            public ArrayList<ResourceFontFamilyData> getFontFamilies() { return new ArrayList<>(); }
        });
        // A logger that ignores everything, registered under LOGGER.
        registry.register(PluginType.LOGGER, new Logger());
        return registry;
    }

    /**
     * Implements two interfaces, which an anonymous class cannot; every method ignores its
     * arguments.
     */
    private static class Logger implements LoggerPlugin, com.example.Plugin {
        public void log(Object tag, String message, Object... args) { }
        public void logException(Throwable e) { }
        public void logEvent(Object tag, ApiLogEvent event) { }
    }
}
