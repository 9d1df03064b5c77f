package com.example

import org.json.JSONObject

/** A toggle option's button: {"text", "color", "action_url"}. */
class ButtonModel2(val text: String, val color: String, val actionUrl: String) {
    companion object {
        /**
         * A null object gives null. Missing keys give empty strings, because optString never
         * returns null.
         */
        fun fromJson(json: JSONObject?): ButtonModel2? =
            json?.let { ButtonModel2(it.optString("text"), it.optString("color"), it.optString("action_url")) }
    }
}
