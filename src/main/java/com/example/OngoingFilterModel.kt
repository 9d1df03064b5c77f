package com.example

import com.google.gson.annotations.SerializedName

/**
 * One filter tab of the ongoing (or hired) leads screen as the server sends it: its key, title and
 * empty-list text, the count shown on it, and the filter id and values the lead list is asked for;
 * the tab's icons when it has any.
 */
data class OngoingFilterModel(
    @SerializedName("key") val key: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("empty_view_text") val emptyViewText: String? = null,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("filter_id") val filterId: String? = null,
    @SerializedName("filter_value") val filterValue: ArrayList<String>? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("selected_icon") val selectedIcon: String? = null
)
