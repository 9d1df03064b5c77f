package com.welbevia.provider.welbevia_android_provider.widgetSection.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import java.io.Serializable
import org.json.JSONObject

/**
 * A widget page to open: its section endpoint and the query params sent with it. Screens take it
 * as a Parcelable extra ("widget_config").
 */
class WidgetConfig(
    @SerializedName("section_type") var endPoint: String?,
    @SerializedName("query_params") var queryParams: JsonObject? = null
) : GsonParcelable(), Serializable {
    companion object {
        @JvmField
        val CREATOR = creator(WidgetConfig::class.java)
    }

    /** The query params as the body of a request; null when there are none. */
    fun getParams(): JSONObject? = queryParams?.let { JSONObject(it.toString()) }
}
