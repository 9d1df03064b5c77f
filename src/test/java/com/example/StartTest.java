package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.example.host.AppHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from the launcher and the splash moves on to the login screen: after 500 ms on
 * the first open, which records the open count, and at once on later opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String LOGIN = "com.welbevia.provider.welbevia_android_provider.auth.login.LoginActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    // The store SplashActivity keeps the open count in (WalletPrefs).
    private final SharedPreferences openCountStore = app.getSharedPreferences("walletPreference", Context.MODE_PRIVATE);

    private Class<? extends Activity> launcher() {
        Class<? extends Activity> launcher = AppHost.activityClass(AppHost.launcherIntent(app));
        assumeTrue("the launcher activity is not in the build yet", launcher != null);
        return launcher;
    }

    @Test
    public void firstOpenWaitsThenOpensLogin() {
        assertEquals(UCApplication.class, app.getClass());
        Class<? extends Activity> launcher = launcher();
        Robolectric.buildActivity(launcher, AppHost.launcherIntent(app)).setup();
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LOGIN, next.getComponent().getClassName());
        assertEquals(2, openCountStore.getInt("appOpenCount", 0));
    }

    @Test
    public void laterOpenGoesStraightToLogin() {
        Class<? extends Activity> launcher = launcher();
        openCountStore.edit().putInt("appOpenCount", 2).commit();

        Robolectric.buildActivity(launcher, AppHost.launcherIntent(app)).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LOGIN, next.getComponent().getClassName());
    }
}
