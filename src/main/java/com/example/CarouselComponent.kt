package com.example

import org.json.JSONObject

/** The "carousel" widget of a profile step; its renderer reads what it shows from widget_data. */
class CarouselComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
