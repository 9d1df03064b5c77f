package com.example

import com.android.volley.Request.Method.POST
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches the referral tracker screen for a city (none: the pro's own): the widgets above the
 * tabs, the tabs with their widgets and footer, the fallback widgets, the toolbar buttons and the
 * cities the pro can look at.
 */
class GetReferralTrackerOperation(city: String?) : BaseOperation() {

    interface IGetReferralTrackerOperation : IBaseOperation {
        fun onSuccessGetReferralTrackerOperation(screenModel: ReferralScreenModel)

        fun onErrorGetReferralTrackerOperation()
    }

    init {
        val body = JSONObject()
        // With no city the key is left out of the body altogether, not sent as null.
        if (city != null) {
            body.put("city", city)
        }
        request = AuthenticatedJsonRequest(POST, ApiConfig.BASE_URL + "supply/referral/getReferralTracker", body, successListener, errorListener)
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        val callback = context as IGetReferralTrackerOperation?
        callback?.onSuccessGetReferralTrackerOperation(parse(data))
        return true
    }

    override fun sendOnErrorCallback(error: UCApiError?) {
        val callback = context as IGetReferralTrackerOperation?
        callback?.onErrorGetReferralTrackerOperation()
    }

    companion object {
        /**
         * One Gson instance serves every parse; Gson instances are thread-safe.
         */
        private val gson = Gson()

        /**
         * Static on the JVM so Java code can call parse directly, without building a request.
         */
        @JvmStatic
        fun parse(data: JSONObject): ReferralScreenModel {
            val tabsJson = data.optJSONArray("tabs")
            // Stays null when "tabs" is absent, but becomes an empty model when the array is
            // present and empty; callers can tell the two apart.
            var tabsModel: ReferralTabsModel? = null
            if (tabsJson != null) {
                val tabs = ArrayList<TabEntity>()
                for (i in 0 until tabsJson.length()) {
                    // Entries that are not objects are skipped, so a tab's place in the list can
                    // differ from its index in the response.
                    val tab = tabsJson.optJSONObject(i) ?: continue
                    tabs.add(
                        TabEntity(
                            tab.optString("title"),
                            WidgetArrayParser.getBaseComponentArray(tab.optJSONArray("widgets")),
                            fromJson(tab.optJSONObject("footer"), GenericLokiFooterDataModel::class.java),
                            fromJson(tab.optJSONObject("footer_click_data"), ClickData::class.java)
                        )
                    )
                }
                tabsModel = ReferralTabsModel(tabs)
            }
            // Missing "action_buttons" or "cities" give null lists, not empty ones.
            return ReferralScreenModel(
                WidgetArrayParser.getBaseComponentArray(data.optJSONArray("widgets")),
                tabsModel,
                WidgetArrayParser.getBaseComponentArray(data.optJSONArray("fallback_widgets")),
                listFromJson(data.optJSONArray("action_buttons"), object : TypeToken<ArrayList<GenericLokiButtonViewDataModel>>() {}),
                listFromJson(data.optJSONArray("cities"), object : TypeToken<ArrayList<String>>() {})
            )
        }

        /**
         * Null in, null out; the object goes through its JSON text because Gson does not read
         * org.json objects.
         */
        private fun <T> fromJson(json: JSONObject?, type: Class<T>): T? = json?.let { gson.fromJson(it.toString(), type) }

        /**
         * The TypeToken carries the element type, which the list's erased class cannot.
         */
        private fun <T> listFromJson(json: JSONArray?, type: TypeToken<ArrayList<T>>): ArrayList<T>? =
            json?.let { gson.fromJson(it.toString(), type.type) }
    }
}
