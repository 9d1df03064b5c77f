package com.example;

/**
 * Told the outcome of a runtime permission request.
 */
public interface PermissionRequestListener {
    /**
     * PermissionCallback maps all four of these to a single onPermissionResult.
     */
    void onPermissionGranted();

    void onPermissionDenied();

    /** The user was sent to the app's settings to grant a permission denied for good. */
    void onSettingsRedirect();

    void onPermissionRequestFailed();
}
