package com.example

import android.app.Activity
import android.content.Intent

/**
 * Shows the campaign popups (dynamic dialogs) the server asks for, in DynamicDialogActivity. A
 * popup asked for while no screen can show it, or the campaign a notification opened the home
 * with ("notification_campaign_id"), waits until the home resumes and calls showPending.
 */
object PopupController {
    private const val DYNAMIC_DIALOG = "core.loggedIn.dynamicdialog.DynamicDialogActivity"
    private const val PENDING_KEY = "notification_campaign_id"

    @JvmStatic
    fun show(activity: Activity?, id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        // A finishing screen cannot start the dialog, so the id is saved for showPending; a newer
        // id overwrites an older one.
        if (activity == null || activity.isFinishing) {
            LocalPrefs.setString(PENDING_KEY, id)
            return
        }
        activity.startActivity(Intent().setClassName(activity, DYNAMIC_DIALOG).putExtra("campaign_id", id))
    }

    @JvmStatic
    fun showMessage(activity: Activity?, id: String?) {
        show(activity, id)
    }

    fun showPending() {
        val id = LocalPrefs.getString(PENDING_KEY, null)
        if (id.isNullOrEmpty()) {
            return
        }
        // Removed before starting, so a second resume does not show it again.
        LocalPrefs.removeKey(PENDING_KEY)
        val context = UCApplication.getInstance()
        // Started from the application, not a screen, so the new-task flag is required.
        context.startActivity(Intent().setClassName(context, DYNAMIC_DIALOG).putExtra("campaign_id", id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
