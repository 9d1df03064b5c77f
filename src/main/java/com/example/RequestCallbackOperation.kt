/*
 * Sends an authenticated POST to providers/requestCallback with a body of {"request_id": id}. The
 * request is built in init. The result is reported to the context through
 * IRequestCallbackOperation: success carries the response's "message" field, and failure carries
 * nothing.
 */
package com.example

import com.android.volley.Request.Method.POST
import org.json.JSONObject

/**
 * Requests a callback for the given request id
 */

class RequestCallbackOperation(requestId: String) : BaseOperation() {

	interface IRequestCallbackOperation : IBaseOperation {
		/**
		 * called when the call was  successful
		 */
		fun onSuccessRequestCallbackOperation(message: String)

		/**
		 * called when the call was not successful
		 */
		fun onErrorRequestCallbackOperation()
	}

	init {
		val url = ApiConfig.BASE_URL + "providers/requestCallback"
		request = AuthenticatedJsonRequest(
			POST, url, createBody(requestId), successListener, errorListener
		)
	}

	private fun createBody(requestId: String): JSONObject {
		val jsonObject = JSONObject()
		jsonObject.put("request_id", requestId)
		return jsonObject
	}

	override fun doOnSuccess(data: JSONObject): Boolean {

		// A null context skips the callback, but a non-null context that does not implement
		// IRequestCallbackOperation makes this cast throw.
		val callback = context as IRequestCallbackOperation?

		callback?.onSuccessRequestCallbackOperation(data.optString("message"))
		return true
	}

	override fun sendOnErrorCallback(error: UCApiError?) {
		// Same cast rule as on success; the error object is not passed on to the callback.
		val callback = context as IRequestCallbackOperation?
		callback?.onErrorRequestCallbackOperation()
	}

}
