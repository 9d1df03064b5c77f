package com.example

import org.json.JSONObject

/**
 * An insight shown above a listing: a title and a subtitle, read from the response's "insights"
 * object.
 */
class InsightsModel(val title: String?, val subtitle: String?) {
    /**
     * Either field may be null; fromJson doesn't throw for absent keys.
     */
    companion object {
        /** A missing key reads as null. */
        fun fromJson(json: JSONObject): InsightsModel =
            InsightsModel(json.optString("title", null), json.optString("subtitle", null))
    }
}
