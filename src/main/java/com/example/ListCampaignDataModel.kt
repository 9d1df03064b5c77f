package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** A campaign's "list" widget as the server sends it: a title over its rows of text. */
class ListCampaignDataModel(
    @SerializedName("title")
    val title: GenericTextModel? = null,
    @SerializedName("items")
    val items: List<GenericTextModel>? = null
)
