package com.example

import org.json.JSONObject

/**
 * An order card button's action_data, read: the action it names (what the analytics log and the
 * screen it opens are keyed by) and the data sent with it.
 */
class ActionParser(val action: String?, val data: JSONObject?) {
    companion object {
        /**
         * A missing "action" comes back empty and becomes null; "data" that is absent or not an
         * object is null.
         */
        fun parse(actionData: JSONObject): ActionParser =
            ActionParser(actionData.optString("action").ifEmpty { null }, actionData.optJSONObject("data"))
    }
}
