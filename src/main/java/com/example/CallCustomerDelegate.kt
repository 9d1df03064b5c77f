package com.example

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.welbevia.provider.welbevia_android_provider.utils.leadutils.CallbackDetailModel
import java.lang.ref.WeakReference

/**
 * Calls the customer of a request for the pro: asks the server whether the request may be called
 * and on which number, shows the lead screen's progress dialog meanwhile, then reports the attempt
 * and opens the dialer. A request that may not be called shows the server's message instead.
 */
class CallCustomerDelegate @JvmOverloads constructor(
    private val activity: AppCompatActivity?,
    private val source: String?,
    private val leadActions: ILeadActions,
    private val callCustomerCallback: WeakReference<CallCustomerCallback>? = null
) : CheckCallableOperation.ICheckCallableOperation {

    private var requestId: String? = null

    /**
     * Does nothing without an activity or with an empty id. The id is kept so the call report can
     * use it once the server answers.
     */
    fun startCall(requestId: String?) {
        if (activity == null || TextUtils.isEmpty(requestId)) {
            return
        }
        this.requestId = requestId
        // Both the success and the error callbacks dismiss this dialog.
        leadActions.showProgressDialog()
        CheckCallableOperation(requestId!!).attachContext(this)
    }

    /** The lead screens' name for startCall; a marketplace lead is called the same way. */
    fun callCustomer(requestId: String?, isMarketPlace: Boolean) = startCall(requestId)

    override fun onSuccessCheckCallableOperation(callEnabled: Boolean, message: String, callbackDetail: CallbackDetailModel) {
        leadActions.dismissProgressDialog()
        // The dialog is dismissed before this check, so it never stays up after the activity is
        // gone.
        val host = activity ?: return
        if (ActivityUtils.isActivityInvalid(host)) {
            return
        }
        val phoneNumber = callbackDetail.phoneNumber
        // A request that may not be called, or has no number, shows the server's message instead
        // of opening the dialer.
        if (!callEnabled || TextUtils.isEmpty(phoneNumber)) {
            ActivityUtils.showToast(host, message)
            return
        }
        // The attempt is reported before the dialer opens, so it is reported even when no dialer
        // app exists.
        CallClickOperation(requestId, phoneNumber, System.currentTimeMillis()).execute()
        try {
            host.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logHandledException(e)
            return
        }
        // Only a dialer that actually opened is reported. The callback is weakly held, so a
        // collected listener is skipped.
        callCustomerCallback?.get()?.onProCalledCustomer()
    }

    override fun onErrorCheckCallableOperation() {
        leadActions.dismissProgressDialog()
    }
}
