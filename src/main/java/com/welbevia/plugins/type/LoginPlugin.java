package com.welbevia.plugins.type;

import android.app.Activity;

import com.example.LogoutCallback;
import com.example.Plugin;

/**
 * The app's login for React screens: opening the login, and logging out with the result told back.
 */
public interface LoginPlugin extends Plugin {
    /**
     * Login is started from the activity passed in.
     */
    void login(Activity activity);

    /**
     * The callback is typed with a Boolean result and a Throwable error.
     */
    void logout(Activity activity, LogoutCallback<Boolean, Throwable> callback);
}
