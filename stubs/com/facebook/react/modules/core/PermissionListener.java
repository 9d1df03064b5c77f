// React Native stand-in (react-android is not served here): receives the result of a permission
// request; returns true once it is done and can be dropped.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
