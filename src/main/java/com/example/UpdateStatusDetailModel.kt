package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction

/** The update-status page of one status: its header, title lines, a description card and the actions offered. */
data class UpdateStatusDetailModel(
    @SerializedName("header") val header: GenericPageHeaderModel? = null,
    @SerializedName("title") val title: List<GenericTextModel>? = null,
    @SerializedName("description") val description: GenericFlatCardViewDataModel? = null,
    @SerializedName("actions") val actions: List<BookingLeadAction> = emptyList()
)
