package com.example

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity

/**
 * Calls the customer of a lead from a lead screen: the server says whether the lead may be called
 * and on which number (CallCustomerDelegate), the screen's progress dialog shows meanwhile, then
 * the dialer opens. An alternate number the customer gave is dialled directly.
 */
class CustomerCallDialog @JvmOverloads constructor(
    private val activity: AppCompatActivity?,
    private val permissionHelper: PermissionManager?,
    leadActions: ILeadActions,
    source: String? = null
) {
    private val delegate = CallCustomerDelegate(activity, source, leadActions)

    fun makeCall(requestId: String?) {
        delegate.startCall(requestId)
    }

    fun show(requestId: String?, fromFreeze: Boolean) {
        delegate.startCall(requestId)
    }

    fun callAlternateNumber(alternateNumber: String?, requestId: String?, jobCodeEnabled: Boolean, fromFreeze: Boolean, jobStatus: String?) {
        // Without an activity there is nothing to start the dialer from, so no call is made.
        val host = activity ?: return
        // Empty numbers and invalid activities are dropped before the call is recorded.
        if (TextUtils.isEmpty(alternateNumber) || ActivityUtils.isActivityInvalid(host)) {
            return
        }
        // Recorded with the click time before the dialer opens, so it is logged even when no
        // dialer app is found.
        CallClickOperation(requestId, alternateNumber, System.currentTimeMillis()).execute()
        try {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
            // permission is needed.
            host.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$alternateNumber")))
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logHandledException(e)
        }
    }
}
