package com.example

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The capacity widget's data as CapacityWidgetVm reads it: the booked dates and the resolutions offered. */
data class ResolutionInfo(
    @SerializedName("dates") val dates: List<CapacityDate>? = null,
    @SerializedName("resolutions") val resolutions: List<ResolutionItem>? = null
)

/** One date of the capacity widget; a disabled date ignores taps, and its meta data says where a tap goes. */
data class CapacityDate(
    @SerializedName("day") val day: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("meta_data") val metaData: JsonObject? = null
)

/** One resolution of the capacity widget: its title and what choosing it does. */
data class ResolutionItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("details") val details: ResolutionDetails? = null
)

/** The action a resolution routes to, with its meta data. */
data class ResolutionDetails(
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("meta_data") val metaData: JsonObject? = null
)
