package com.example

import com.android.volley.Request
import org.json.JSONObject

/**
 * Asks the server to refund a provider whose onboarding was rejected, once the finance documents
 * are approved.
 */
class InitiateRefundForRejectedOperation : BaseOperation() {

    /**
     * The operation's context must implement this. A null context skips the callback, and a
     * context of another type throws on the cast.
     */
    interface Callback : ApiContext {
        fun onErrorInitiateRefundForRejectedOperation()

        fun onSuccessInitiateRefundForRejectedOperation()
    }

    init {
        // A POST with an empty JSON body.
        request = AuthenticatedJsonRequest(
            Request.Method.POST,
            ApiConfig.baseUrl + "monet/providers/initiateRefundForRejected",
            JSONObject(),
            successListener,
            errorListener
        )
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        (context as Callback?)?.onSuccessInitiateRefundForRejectedOperation()
        return true
    }

    /**
     * Every failure reaches the caller as the same callback, and the error is not passed on.
     */
    override fun dispatchResult(error: UCApiError?) {
        (context as Callback?)?.onErrorInitiateRefundForRejectedOperation()
    }
}
