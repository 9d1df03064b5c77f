package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The "vertical_timeline" widget: one step's text in a bordered bubble beside the timeline bar;
 * the text sits at the top, center or bottom of the row, and the colours are colour keys.
 */
class VerticalTimelineModel : ComposableWidgetDataModel() {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("text_position")
    var textPosition: String? = null

    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("timeline_color")
    var timelineColor: String? = null

    @SerializedName("bar_color")
    var barColor: String? = null

    override fun parseData(jsonObject: JSONObject) {
        // Parses into a fresh instance and copies each field, so a key missing from this JSON
        // clears any earlier value.
        val parsed = Gson().fromJson(jsonObject.toString(), VerticalTimelineModel::class.java)
        text = parsed.text
        textPosition = parsed.textPosition
        backgroundColor = parsed.backgroundColor
        timelineColor = parsed.timelineColor
        // A field added to the class must be copied here too, or parseData leaves it unset.
        barColor = parsed.barColor
    }
}
