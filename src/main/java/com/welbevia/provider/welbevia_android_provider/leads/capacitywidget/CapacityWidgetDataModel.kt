package com.welbevia.provider.welbevia_android_provider.leads.capacitywidget

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel

/** The home capacity widget: the dates the pro is booked on (inclusion) and the cards that resolve a shortfall. */
data class CapacityWidgetDataModel(
    @SerializedName("inclusion") val inclusion: InclusionDataModel? = null,
    @SerializedName("resolution_card") val resolutionCard: ResolutionCardDataModel? = null
)

/** The dates row of the capacity widget, under its title. */
data class InclusionDataModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("dates") val dates: List<CalendarDateDataModel>? = null
)

/** One date of the row: its texts and what a tap on it carries (click_data.meta_data: timestamp, is_clickable, section_type). */
data class CalendarDateDataModel(
    @SerializedName("day") val day: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("click_data") val clickData: ClickData? = null
)

/** The resolution cards of the capacity widget; a card's buttons carry the resolution's click data. */
data class ResolutionCardDataModel(
    @SerializedName("cards") val cards: List<GenericFlatCardViewDataModel>? = null
)
