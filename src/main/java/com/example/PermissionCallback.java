package com.example;

import android.app.Activity;

/**
 * Hears the end of a permission request made for an activity: whatever the user chose (granted,
 * denied, sent to settings, or the request failed), onPermissionResult is called once.
 */
public abstract class PermissionCallback implements PermissionRequestListener {
    /**
     * Kept for subclasses. This class itself does not use it.
     */
    protected final Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gets no argument saying which outcome occurred. A subclass that needs to know has to check
     * the permission itself.
     */
    public abstract void onPermissionResult();

    @Override
    public void onPermissionGranted() {
        onPermissionResult();
    }

    @Override
    public void onPermissionDenied() {
        onPermissionResult();
    }

    @Override
    public void onSettingsRedirect() {
        onPermissionResult();
    }

    @Override
    public void onPermissionRequestFailed() {
        onPermissionResult();
    }
}
