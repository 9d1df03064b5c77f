package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.example.host.AppHost;
import com.facebook.react.ReactRootView;
import com.welbevia.reactnative.views.UcReactActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app starts from the launcher and the splash moves on to the login screen: after 500 ms on
 * the first open, which records the open count, and at once on later opens. Once a language is
 * chosen there, the login's React route opens. The splash's events reach analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String LOGIN = "com.welbevia.provider.welbevia_android_provider.auth.login.LoginActivity";

    private final Application app = RuntimeEnvironment.getApplication();

    private Class<? extends Activity> launcher() {
        // The launcher is resolved from the app's launcher intent, so the test follows the
        // manifest rather than naming the splash class.
        Class<? extends Activity> launcher = AppHost.activityClass(AppHost.launcherIntent(app));
        assertNotNull(launcher);
        return launcher;
    }

    /**
     * One test for both opens: the store the splash uses is a process-wide singleton, so the
     * two opens run in order in one application, as they do on a device.
     */
    @Test
    public void splashWaitsOnFirstOpenThenGoesStraightToLogin() {
        // Guards that the tests run in the test subclass, whose onCreate resets the process-wide
        // stores.
        assertEquals(UCApplication.class, app.getClass().getSuperclass());
        Class<? extends Activity> launcher = launcher();

        Robolectric.buildActivity(launcher, AppHost.launcherIntent(app)).setup();
        // On the first open nothing is started before the delay runs out.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Advances the main looper's clock by 500 ms, which lets the delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(LOGIN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the splash's events reach analytics, which the app set up as it started
        assertTrue(ShadowLog.getLogsForTag("ANALYTICS_UC").stream().anyMatch(log -> log.msg.equals("login_signup_flow_load_page_introscreen_loaded")));
        // read through the store itself: it is a process-wide singleton, opened by whichever test came first
        assertEquals(2, WalletPrefs.getInt("appOpenCount", 0));

        // The second open is not idled at all: login must already be started once setup returns.
        Robolectric.buildActivity(launcher, AppHost.launcherIntent(app)).setup();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LOGIN, login.getComponent().getClassName());

        // With the flag cleared, login first opens the language screen for a result.
        LocalPrefs.setBoolean("is_language_selected", false);
        Activity loginScreen = Robolectric.buildActivity(AppHost.activityClass(login), login).setup().get();
        Intent language = shadowOf(loginScreen).getNextStartedActivityForResult().intent;
        // Answering RESULT_OK as the language screen would makes login start its React route.
        shadowOf(loginScreen).receiveResult(language, Activity.RESULT_OK, new Intent());
        Intent route = shadowOf(loginScreen).getNextStartedActivityForResult().intent;
        UcReactActivity react = Robolectric.buildActivity(UcReactActivity.class, route).setup().get();
        ViewGroup content = react.findViewById(android.R.id.content);
        // The route intent decides which JS module the React activity loads.
        assertEquals("onboarding/login", ((ReactRootView) content.getChildAt(0)).getJSModuleName());
    }
}
