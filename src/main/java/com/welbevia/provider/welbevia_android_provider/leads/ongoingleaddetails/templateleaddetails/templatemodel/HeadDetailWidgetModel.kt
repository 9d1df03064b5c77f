package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One widget of a head section: its [type] names its layout (name_head_detail_view,
 * head_detail_info_view or button_widget_view) and [data] holds that layout's model.
 */
class HeadDetailWidgetModel(
    @SerializedName("type") var type: String? = null,
    @SerializedName("data") var data: JsonObject? = null
)
