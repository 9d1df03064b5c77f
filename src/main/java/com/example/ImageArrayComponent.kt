package com.example

import org.json.JSONObject

/** The "image_array" widget: up to three images side by side ("images": [{"url"}]). */
class ImageArrayComponent : BaseComponent() {
    var images: ArrayList<ImageItem>? = null

    override fun parseData(jsonObject: JSONObject) {
        // No "images" array leaves images null. Entries that are not objects are dropped, and an
        // entry without "url" gets "".
        images = jsonObject.optJSONArray("images")?.let { array ->
            ArrayList((0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { ImageItem(it.optString("url")) })
        }
    }
}

/** One image of an image array. */
class ImageItem(val url: String)
