package com.example;

import android.content.Context;

/**
 * Permission listener that does nothing on grant and shows the "Permissions denied" toast on
 * denial (PermissionListener2's); screens override what they need.
 */
public class BasePermissionListener extends PermissionListener2 implements PermissionRequestListener {

    public BasePermissionListener(Context context) {
        super(context);
    }

    /**
     * Left empty so a screen overrides only what it needs; denial stays with PermissionListener2.
     */
    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onSettingsRedirect() {
    }

    @Override
    public void onPermissionRequestFailed() {
    }
}
