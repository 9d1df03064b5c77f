/*
 * Builds and sends a sign-up profile-creation request and reports the outcome to the caller's
 * context. The constructor assembles the JSON body with createBody, targets the
 * supply/profile/create endpoint and attaches the given token and the stored language as headers.
 * On a response, doOnSuccess pulls out the returned token, stores it through LoginPresenter and
 * passes it to the context through ISignUpOperationV2. Errors reach the context's
 * onErrorSignUpOperation through dispatchResult.
 */
package com.example

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

class SignUpOperationV2(
    name: String?,
    email: String?,
    city: String?,
    phone: String?,
    countryId: String?,
    isdCode: String?,
    category: String?,
    token: String?
) : BaseOperation() {
    init {
        val requestBody: JSONObject =
            createBody(name, email, city, phone, countryId, isdCode, category)
        val url: String = ApiConfig.BASE_URL + "supply/profile/create"
        // Reads the stored language with an empty default, so the preferred-language header is
        // always added, even when no language was saved.
        val langCode = LocalPrefs.getString("language_key", "")
        request = AuthorizedJsonRequest(
            1,
            url,
            requestBody,
            successListener,
            errorListener
        )
        (request as AuthorizedJsonRequest).addHeader("Authorization", token)
        (request as AuthorizedJsonRequest?)!!.addHeader("x-preferred-language", langCode)
    }

    private fun createBody(
        name: String?,
        email: String?,
        city: String?,
        phone: String?,
        countryId: String?,
        isdCode: String?,
        category: String?
    ): JSONObject {
        val jsonObj = JSONObject()
        // If any put throws, the exception is logged and the partly filled object is still
        // returned, so the request is sent with whatever fields were set before the failure.
        try {
            // The single category is wrapped in a one-element array with a fixed priority of 1.
            val jsonArray = JSONArray()
            val categoryObj = JSONObject()
            categoryObj.put("key_name", category)
            categoryObj.put("priority", 1)
            jsonArray.put(categoryObj)
            jsonObj.put("categories", jsonArray)
            jsonObj.put("name", name)
            jsonObj.put("email", email)
            jsonObj.put("city", city)
            jsonObj.put("phone", phone)
            jsonObj.put("country_id", countryId)
            jsonObj.put("isd_code", isdCode)
            jsonObj.put("device", DeviceInfoJson())
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
        }
        return jsonObj
    }

    override fun dispatchResult(apiError: UCApiError?) {
        // When the context is null or the cast yields null, the error is not reported anywhere.
        val ctx = context as ISignUpOperationV2?
        ctx?.onErrorSignUpOperation()
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        val authToken = data.optString("token")
        // A response without a token, or with an empty one, returns false before anything is saved
        // or any listener is called.
        if (TextUtils.isEmpty(authToken)) return false
        LoginPresenter.saveAuthToken(authToken)
        val ctx = context as ISignUpOperationV2?
        if (ctx != null) {
            ctx.onSuccessSignUpOperation(authToken)
        }
        return true
    }

    interface ISignUpOperationV2 : ApiContext {
        fun onSuccessSignUpOperation(token: String)
        fun onErrorSignUpOperation()
    }
}
