package com.welbevia.provider.welbevia_android_provider.core.base;

import analytics.baseClasses.UCFragment;
import android.os.Bundle;

import com.example.PermissionManager;

/**
 * Base of the screens (the home's tabs among them) that ask for runtime permissions from a
 * fragment.
 */
public abstract class BasePermissionFragment extends UCFragment {
    protected PermissionManager permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permissionHelper is null until onCreate runs, so no permission request can go through it
        // before then.
        permissionHelper = PermissionManager.create(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is passed on to permissionHelper after super has handled it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
