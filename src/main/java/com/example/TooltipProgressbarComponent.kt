package com.example

import org.json.JSONObject

/**
 * The "tooltip_progressbar" widget: a stepped bar (fill colour, total and filled steps), a tooltip
 * over the filled step, a tooltip under its own step and a text under each end. A missing key
 * stays null.
 */
class TooltipProgressbarComponent : BaseComponent() {
    var leftText: String? = null

    var rightText: String? = null

    var topTooltip: TextModel? = null

    var bottomTooltip: TextModel? = null

    var progressFillColor: String? = null

    var progressTotalSteps: Int? = null

    var progressFillSteps: Int? = null

    var bottomTooltipSteps: Int? = null

    override fun parseData(jsonObject: JSONObject) {
        // The has() check keeps an absent key null; optString alone would give "" instead.
        leftText = if (jsonObject.has("left_text")) jsonObject.optString("left_text") else null
        rightText = if (jsonObject.has("right_text")) jsonObject.optString("right_text") else null
        // optJSONObject passes null when the key is absent or its value is not an object.
        topTooltip = TextModel.fromJson(jsonObject.optJSONObject("top_tooltip"))
        bottomTooltip = TextModel.fromJson(jsonObject.optJSONObject("bottom_tooltip"))
        progressFillColor = if (jsonObject.has("progress_fill_color")) jsonObject.optString("progress_fill_color") else null
        // A present value that is not a number gives 0 from optInt, not null.
        progressTotalSteps = if (jsonObject.has("progress_total_steps")) jsonObject.optInt("progress_total_steps") else null
        progressFillSteps = if (jsonObject.has("progress_fill_steps")) jsonObject.optInt("progress_fill_steps") else null
        bottomTooltipSteps = if (jsonObject.has("bottom_tooltip_steps")) jsonObject.optInt("bottom_tooltip_steps") else null
    }
}
