/*
 * Base for activities that request runtime permissions: it creates a PermissionManager in onCreate
 * and forwards each permission result to it after the superclass sees it.
 */
package com.example;

import android.os.Bundle;

public abstract class PermissionActivity extends BaseActivity2 {

    public PermissionManager permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = PermissionManager.create(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Relies on permissionHelper set in onCreate.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
