/*
 * Requests the provider's grouped finance sections and hands the parsed result to the screen that
 * started the call. The request body is built once, in init, from the comma-separated type. If
 * every entry in that type is valid, the body's "sectionType" array uses the caller's entries.
 * Otherwise it falls back to bank_account, gst and pan. A successful reply is turned into
 * ProfileSection objects and passed, with the gateway name, to the context cast as Callback2.
 * Failures go to that same context's error callback.
 */
package com.example

import com.android.volley.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GetGroupedFinanceDetailsOperation(private val type: String) : BaseOperation() {

    interface Callback2: ApiContext{
        fun onErrorGetAccountDetailsOperation()

        fun onSuccessGetAccountDetailsOperation(profileSectionList: List<ProfileSection>, gatewayServiceName: String)
    }

    private var url = ApiConfig.baseUrl + "monet/providers/getGroupedFinanceDetails"

    init {
        val billingRequest = JSONObject()
        // For example, "pan,gst" sends ["pan","gst"], while "pan,foo" or "" sends the default
        // three.
        if (crashlyticsLog(type)) {
            billingRequest.put("sectionType", JSONArray(type.split(",")))
        } else {
            billingRequest.put(
                "sectionType",
                JSONArray("bank_account,gst,pan".split(","))
            )
        }
        request = AuthenticatedJsonRequest(
            Request.Method.POST,
            url,
            billingRequest,
            successListener,
            errorListener
        )
    }

    // True only when every comma-separated entry is one of the known section types.
    private fun crashlyticsLog(type: String): Boolean {
        if (type.isEmpty()) {
            return false
        }

        // Entries are not trimmed, so "pan, gst" is rejected because " gst" matches none of the
        // names.
        for (t in type.split(",")) {
            if (t == "bank_account" || t == "pan" || t == "gst") {
                continue
            } else {
                return false
            }
        }

        return true
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        try {
            // A missing gateway name becomes an empty string rather than failing the parse.
            val gateWay = data.optString("gateway_service_name", "")
            // getJSONArray throws JSONException when "sections" is absent; the catch below then
            // logs it and the method returns false.
            val jsonArray = data.getJSONArray("sections")
            val sections = (0 until jsonArray.length()).map {
                jsonArray.get(it) as JSONObject
            }.mapNotNull {
                // Sections for which parse returns null are dropped, so the list can be shorter
                // than the array.
                ProfileSection.parse(it)
            }

            (context as Callback2?)?.onSuccessGetAccountDetailsOperation(sections, gateWay)
            return true
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }
        return false
    }

    /**
     * The error value is not inspected; every failure reaches the same callback.
     */
    override fun dispatchResult(error: UCApiError?) {
        (context as Callback2?)?.onErrorGetAccountDetailsOperation()
    }
}
