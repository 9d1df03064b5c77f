package com.welbevia.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.example.BaseReactLifeCycleObserver;
import com.example.Orion;
import com.example.OrionConfig;
import com.example.PluginRegistryFactory;
import com.example.ReactIntents;
import com.example.ScreenRouter;
import com.example.UcReactApp;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.welbevia.plugins.PluginRegistryType;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.ReferralTrackerActivity;
import com.welbevia.reactnative.modal.AppVariant;
import com.welbevia.reactnative.modules.impl.CommunicationModule;
import com.welbevia.reactnative.modules.impl.DeviceInfoModule;
import com.welbevia.reactnative.modules.impl.NavigationModule;
import com.welbevia.reactnative.views.UcReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import core.loggedIn.LoggedInBaseReactFragment;

/** A React tab in its fragment, on the app's own React plugin registry: its modules reach the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ReactFragmentAppRegistryTest {

    @Test
    public void aReactTabRunsOnTheAppsRegistryAndOpensTheAppsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // As AppInitializer starts the app's modules.
        Orion.INSTANCE.initialize(new OrionConfig.Builder()
                .setCoreComponents(app, PluginRegistryFactory.INSTANCE.getPluginRegistry(PluginRegistryType.ORION), AppVariant.PROVIDER, true)
                .setReactNative(new BaseReactLifeCycleObserver<UcReactActivity>() { }, 35)
                .build());
        // A FragmentActivity host lets the tab be added through its support fragment manager.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoggedInBaseReactFragment tab = LoggedInBaseReactFragment.newInstance("earnings/home", new Bundle());
        // commitNow adds the tab at once. The idle that follows runs the work it posted, after
        // which the tab's first child fragment holds the React root view.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The root view runs the JS module named by the route given to newInstance.
        assertEquals("earnings/home", ((ReactRootView) tab.getChildFragmentManager().getFragments().get(0).getView()).getJSModuleName());
        ReactContext context = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        // The React context's current activity is the plain host, not a React screen, so the
        // module calls below start their screens from it.
        assertEquals(home, context.getCurrentActivity());
        // This only needs to return without throwing on the app's registry; its value is not
        // checked.
        context.getNativeModule(DeviceInfoModule.class).isInternetAvailable();

        // A React page asked for by name opens in the React screen, started for its result.
        JavaOnlyMap initData = new JavaOnlyMap();
        // initData entries come out as top-level extras on the started intent, beside the route.
        // Here campaign c1 becomes the "campaign" extra.
        initData.putString("campaign", "c1");
        JavaOnlyMap page = new JavaOnlyMap();
        page.putString("route", "rewards/home");
        page.putMap("initData", initData);
        NavigationModule navigation = context.getNativeModule(NavigationModule.class);
        navigation.openScreen("react_page", page, new PromiseImpl(args -> { }, args -> { }));
        // A React page is started for a result, under the request code ScreenRouter gives for
        // "REACT_PAGE".
        ShadowActivity.IntentForResult reactPage = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UcReactActivity.class.getName(), reactPage.intent.getComponent().getClassName());
        assertEquals("rewards/home", reactPage.intent.getStringExtra("route"));
        assertEquals("c1", reactPage.intent.getStringExtra("campaign"));
        assertEquals(ScreenRouter.getRequestCode("REACT_PAGE"), reactPage.requestCode);

        // A native screen that answers nothing opens, and the promise settles at once.
        JavaOnlyMap referral = new JavaOnlyMap();
        referral.putString("source", "rewards");
        List<Object> opened = new ArrayList<>();
        // A native screen is started plainly, and its params become extras. The promise is
        // resolved before openScreen returns, with no looper idle in between.
        navigation.openScreen("native_referral_tracker", referral, new PromiseImpl(args -> opened.add("resolved"), args -> opened.add("rejected")));
        Intent tracker = shadowOf(home).getNextStartedActivity();
        assertEquals(ReferralTrackerActivity.class.getName(), tracker.getComponent().getClassName());
        assertEquals("rewards", tracker.getStringExtra("source"));
        assertEquals("resolved", opened.get(0));

        // A call asked for opens the dialer with the number.
        JavaOnlyMap call = new JavaOnlyMap();
        call.putString("number", "9876543210");
        // No promise is passed, so call must accept null. The dialer opens with the number at the
        // end of its data.
        context.getNativeModule(CommunicationModule.class).call(call, null);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().endsWith("9876543210"));
    }

    @Test
    public void aPageOpenedForItsResultAnswersTheAskingScreensPromise() {
        Application app = RuntimeEnvironment.getApplication();
        Orion.INSTANCE.initialize(new OrionConfig.Builder()
                .setCoreComponents(app, PluginRegistryFactory.INSTANCE.getPluginRegistry(PluginRegistryType.ORION), AppVariant.PROVIDER, true)
                .setReactNative(new BaseReactLifeCycleObserver<UcReactActivity>() { }, 35)
                .build());
        ActivityController<UcReactActivity> controller = Robolectric.buildActivity(UcReactActivity.class,
                ReactIntents.getReactIntent(app, "earnings/home", "p1", "", "Pune", null, false)).setup();
        ReactContext context = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        JavaOnlyMap page = new JavaOnlyMap();
        page.putString("route", "rewards/claim");
        page.putMap("initData", new JavaOnlyMap());
        List<Object> settled = new ArrayList<>();
        context.getNativeModule(NavigationModule.class).openScreen("react_page", page, new PromiseImpl(args -> settled.add(args[0]), args -> settled.add("rejected")));

        // The result is shaped as the screen's own close-with-result writes it: a bundle under
        // react_activity_result_bundle holding the JSON string under pop_with_result_bundle.
        ShadowActivity.IntentForResult claim = shadowOf(controller.get()).getNextStartedActivityForResult();
        Bundle answer = new Bundle();
        answer.putString("pop_with_result_bundle", "{\"claimed\":true}");
        shadowOf(controller.get()).receiveResult(claim.intent, Activity.RESULT_OK, new Intent().putExtra("react_activity_result_bundle", answer));
        // The pause and resume stand for the screen coming back after the page closes. The promise
        // is checked only after them.
        controller.pause().resume();

        // The promise gets a map holding the JSON string as it was sent, not parsed.
        assertEquals("{\"claimed\":true}", ((ReadableMap) settled.get(0)).getString("pop_with_result_bundle"));
    }

    @Test
    public void aPageOpenedAgainIsNotAnsweredWithTheEarlierPagesResult() {
        Application app = RuntimeEnvironment.getApplication();
        Orion.INSTANCE.initialize(new OrionConfig.Builder()
                .setCoreComponents(app, PluginRegistryFactory.INSTANCE.getPluginRegistry(PluginRegistryType.ORION), AppVariant.PROVIDER, true)
                .setReactNative(new BaseReactLifeCycleObserver<UcReactActivity>() { }, 35)
                .build());
        ActivityController<UcReactActivity> controller = Robolectric.buildActivity(UcReactActivity.class,
                ReactIntents.getReactIntent(app, "earnings/home", "p1", "", "Pune", null, false)).setup();
        ReactContext context = UcReactApp.Companion.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        NavigationModule navigation = context.getNativeModule(NavigationModule.class);
        JavaOnlyMap page = new JavaOnlyMap();
        page.putString("route", "rewards/claim");
        page.putMap("initData", new JavaOnlyMap());
        navigation.openScreen("react_page", page, new PromiseImpl(args -> { }, args -> { }));
        ShadowActivity.IntentForResult claim = shadowOf(controller.get()).getNextStartedActivityForResult();
        Bundle answer = new Bundle();
        answer.putString("pop_with_result_bundle", "{\"claimed\":true}");
        // The first page's result is delivered here and consumed by the resume that follows.
        shadowOf(controller.get()).receiveResult(claim.intent, Activity.RESULT_OK, new Intent().putExtra("react_activity_result_bundle", answer));
        controller.pause().resume();

        // the page is opened again, and the screen pauses and resumes before it answers
        List<Object> settled = new ArrayList<>();
        navigation.openScreen("react_page", page, new PromiseImpl(args -> settled.add(args[0]), args -> settled.add("rejected")));
        controller.pause().resume();

        // Neither resolved nor rejected: the earlier page's result must not be handed to the new
        // promise.
        assertEquals(List.of(), settled);
    }
}
