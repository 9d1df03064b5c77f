package com.welbevia.provider.welbevia_android_provider.leads.educativelead

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A card among new leads that teaches something, with the action its button takes. */
data class EducativeLead(
    @SerializedName("campaign_id") var campaignId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("title_color") var titleColor: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("action_text") var actionText: String? = null,
    @SerializedName("action_color") var actionColor: String? = null,
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("source_id") var sourceId: String? = null,
    @SerializedName("source_type") var sourceType: String? = null,
    @SerializedName("action") var action: Action? = null
) {
    /** What the card's button does: its [type] (web, tat, inapp, tat_redirection), url and data. */
    data class Action(
        @SerializedName("type") var type: String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("data") var data: JsonObject? = null
    )
}
