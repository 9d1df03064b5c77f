package com.example

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welbevia.designcomponents.genericModels.GenericTextModel
import org.json.JSONObject

/** A stack of texts, one under the other: widget_data {"texts": [GenericTextModel...]}. */
class TextStackComponent : BaseComponent() {
    var texts: ArrayList<GenericTextModel>? = null

    override fun parseData(jsonObject: JSONObject) {
        // A missing "texts" array leaves texts null.
        texts = ReferralWidgetJson.textList(jsonObject.optJSONArray("texts"))
    }
}

/** Reads the generic models of referral widgets from their widget_data. */
internal object ReferralWidgetJson {
    private val gson = Gson()

    /**
     * Gson reads the object through its JSON string. A null input gives null.
     */
    fun <T> model(json: JSONObject?, type: Class<T>): T? = json?.let { gson.fromJson(it.toString(), type) }

    fun textList(json: org.json.JSONArray?): ArrayList<GenericTextModel>? =
        json?.let { gson.fromJson(it.toString(), object : TypeToken<ArrayList<GenericTextModel>>() {}.type) }
}
