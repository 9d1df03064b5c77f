package com.example

import com.android.volley.Request.Method.POST
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import org.json.JSONObject

/** Fetches the "how referral works" page: its widgets, its footer and the footer's action. */
class GetReferralHelpOperation : BaseOperation() {

    interface IGetReferralHelpOperation : IBaseOperation {
        fun onSuccessGetReferralHelpOperation(page: TabEntity)

        fun onErrorGetReferralHelpOperation()
    }

    init {
        // POST with an empty JSON object as the body, so no parameters are sent.
        request = AuthenticatedJsonRequest(POST, ApiConfig.BASE_URL + "supply/referral/getReferralHelp", JSONObject(), successListener, errorListener)
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        val gson = Gson()
        // A missing "title" gives an empty string and a missing "footer" or "footer_click_data"
        // gives null, so the page is built even from a bare response.
        val page = TabEntity(
            data.optString("title"),
            WidgetArrayParser.getBaseComponentArray(data.optJSONArray("widgets")),
            data.optJSONObject("footer")?.let { gson.fromJson(it.toString(), GenericLokiFooterDataModel::class.java) },
            data.optJSONObject("footer_click_data")?.let { gson.fromJson(it.toString(), ClickData::class.java) }
        )
        (context as IGetReferralHelpOperation?)?.onSuccessGetReferralHelpOperation(page)
        // Returns true whether or not a context is attached to receive the page.
        return true
    }

    override fun sendOnErrorCallback(error: UCApiError?) {
        (context as IGetReferralHelpOperation?)?.onErrorGetReferralHelpOperation()
    }
}
