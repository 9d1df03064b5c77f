package com.example;

import android.app.Activity;

import com.welbevia.plugins.type.LoginPlugin;

/** Log in and log out for React screens, through the app's own log-in screen and logout. */
public final class LoginPluginImpl implements LoginPlugin {
    public static final LoginPluginImpl INSTANCE = new LoginPluginImpl();

    private LoginPluginImpl() {
    }

    @Override
    public void login(Activity activity) {
        AppNavigator.openLoginIntro(activity);
    }

    @Override
    public void logout(Activity activity, LogoutCallback<Boolean, Throwable> callback) {
        // onSuccess runs only after logout returns without throwing. A thrown exception goes to
        // onError instead, never to both.
        try {
            new LogoutHandler().logout();
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(true);
    }
}
