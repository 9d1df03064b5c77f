package com.example

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * One day of the bookings calendar: its types in order ("normal_booking", "scheduled_booking",
 * "leave") and its details, index 5 being the day of the month the calendar view marks.
 */
data class CalendarDayModel(
    @SerializedName("date") val date: String? = null,
    @SerializedName("types") val types: List<String>? = null,
    @SerializedName("details") val details: List<Int> = emptyList()
)

/** A day on leave in the selected month, with the slots taken off. */
data class LeaveModel(
    @SerializedName("date_label") val dateLabel: String? = null,
    @SerializedName("slots") val slots: List<String> = emptyList()
)

/** The free leave still available: heading, description and the policy text (may hold links). */
data class FreeLeaveModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("policy") val policy: String? = null
)

/** The link shown under the calendar, with the festival it opens. */
data class BottomLinkTextData(
    @SerializedName("text_model") val textModel: GenericTextModel? = null,
    @SerializedName("festival_data") val festivalData: JsonElement? = null
)
