package com.example

import models.sugar.TrackingData
import org.json.JSONArray

/**
 * A multi-page info flow as MultiPageInfoOperation reads it: the header's text stack, the step
 * tabs, the tracking data to log, and the pages shown one after another.
 */
data class MultiPageInfoModel(
    val header: List<@JvmWildcard LokiTextViewDataModel>?,
    val tabData: List<TabDataModel>?,
    val trackingData: TrackingData?,
    val pages: JSONArray?
)
