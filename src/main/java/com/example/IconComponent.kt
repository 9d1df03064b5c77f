package com.example

import org.json.JSONObject
import java.util.Locale

/**
 * The "icon" widget: one image, placed left, center or right, in a small, medium or large square;
 * a click opens action_url with action_type as its data.
 */
class IconComponent : BaseComponent() {
    /**
     * The server's "size" matches these names in any case, e.g. "large" is LARGE.
     */
    enum class Size { SMALL, MEDIUM, LARGE }

    var imageUrl: String? = null

    var actionUrl: String? = null

    var actionType: JSONObject? = null

    var alignment: String = ""

    var size: Size = Size.MEDIUM

    override fun parseData(jsonObject: JSONObject) {
        // optString gives "" for a missing key, so these urls end up empty rather than null.
        imageUrl = jsonObject.optString("image_url")
        actionUrl = jsonObject.optString("action_url")
        // null when the key is missing or not a JSON object.
        actionType = jsonObject.optJSONObject("action_type")
        // Empty when absent, which matches none of left, center or right.
        alignment = jsonObject.optString("alignment")
        // An unknown or missing size is the medium one.
        size = Size.values().firstOrNull { it.name == jsonObject.optString("size").uppercase(Locale.ROOT) } ?: Size.MEDIUM
    }
}
