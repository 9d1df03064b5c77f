package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.datacard

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.template.ActionModel

/** A strip of data on a lead's details: title, subtitle, icon and a description text. */
data class DataCardModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("description") var description: GenericTextModel? = null,
    @SerializedName("action") var action: ActionModel? = null
)
