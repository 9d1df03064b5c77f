package com.example;

import android.content.Context;
import android.widget.Toast;

/**
 * Permission listener that does nothing on grant and shows the "Permissions denied" toast on
 * denial; screens override what they need.
 */
public class BasePermissionListener implements PermissionRequestListener {
    protected final Context context;

    public BasePermissionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied() {
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSettingsRedirect() {
    }

    @Override
    public void onPermissionRequestFailed() {
    }
}
