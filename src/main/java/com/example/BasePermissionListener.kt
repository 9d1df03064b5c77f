package com.example

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A permission listener with the common answers: a denial is told with a toast, a permission the
 * user must give in the system settings opens the app's settings page.
 */
abstract class BasePermissionListener(context: Context?) : PermissionListener2(context) {

    open fun onSettingsRedirect() {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    open fun onPermissionRequestFailed() {}
}
