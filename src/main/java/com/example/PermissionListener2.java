package com.example;

import android.content.Context;
import android.widget.Toast;

/**
 * Callback of a runtime permission request: onPermissionGranted when every asked permission is
 * held, onPermissionDenied otherwise (by default a "Permissions denied" toast).
 */
public abstract class PermissionListener2 {
    protected final Context context;

    public PermissionListener2(Context context) {
        this.context = context;
    }

    public abstract void onPermissionGranted();

    public void onPermissionDenied() {
        // Without a context the denial passes silently. A subclass that overrides this loses the
        // toast unless it calls super.
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
