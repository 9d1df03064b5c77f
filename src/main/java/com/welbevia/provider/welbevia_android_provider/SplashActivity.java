package com.welbevia.provider.welbevia_android_provider;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.example.AnalyticsEventLogger;
import com.example.AppNavigator;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.ClientPrefs;
import com.example.Metadata;
import com.example.PerformanceTracker;
import com.example.PerformanceTriggers;
import com.example.WalletPrefs;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0002J\b\u0010\u0005\u001a\u00020\u0004H\u0016J\u0012\u0010\u0006\u001a\u00020\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\t\u001a\u00020\u0004H\u0002J\b\u0010\n\u001a\u00020\u0004H\u0014J\b\u0010\u000b\u001a\u00020\u0004H\u0002J\u0012\u0010\f\u001a\u00020\u00042\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/SplashActivity;", "Lcom/welbevia/provider/welbevia_android_provider/BaseActivity;", "()V", "completeSplash", "", "inflateUI", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onLogin", "onResume", "onSplashEnd", "sendAnalyticsOnCreate", "source", "", "Companion", "base_productionRelease"})
public final class SplashActivity extends BaseActivity {
    public static final Constants Companion = new Constants();

    private final void openLoginIntro() {
        AnalyticsEventLogger.logEvent("login_signup_flow_open_login_introscreen_clicked");
        AppNavigator.openLoginIntro((Context) this);
        overridePendingTransition(AppResources.anim.slide_in_from_bottom, AppResources.anim.no_change);
    }

    private final void onSplashEnd() {
        WalletPrefs.setInt("appOpenCount", 2);
        if (analyticsEnabled) {
            AnalyticsEventLogger.logValue("login_signup_flow_animation_introscreen_loaded", "end");
        }
        openLoginIntro();
    }

    private final void scheduleSplash() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                onSplashEnd();
            }
        }, 500);
    }

    @Override
    public void inflateUI() {
    }

    @Override
    public void sendAnalyticsOnCreate(String str) {
        AnalyticsEventLogger.logEvent("login_signup_flow_load_page_introscreen_loaded");
        AnalyticsEventLogger.logAppsFlyerEvent("GLviewedWelcomeScreen", "deviceID", ClientPrefs.getDeviceId());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsEventLogger.logValue("login_signup_flow_animation_introscreen_loaded", "start");
        // the intro delay only runs on the very first app open
        if (WalletPrefs.getInt("appOpenCount", 0) == 0) {
            scheduleSplash();
        } else {
            onSplashEnd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PerformanceTracker.stopTrace(PerformanceTriggers.OPEN_APP_PAGE_LOAD);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/SplashActivity$Companion;", "", "()V", "ANIMATION_END", "", "ANIMATION_START", "APP_OPEN_COUNT", "SPLASH_TIME", "", "base_productionRelease"})
    public static final class Constants {
        private Constants() {
        }
    }
}
