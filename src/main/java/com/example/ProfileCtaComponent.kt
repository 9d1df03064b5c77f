package com.example

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/** A card's call to action: its button, and the info list a tap hands on with the button's data. */
data class ProfileCtaComponent(
    @SerializedName("button") val button: GenericLokiButtonViewDataModel? = null,
    @SerializedName("info_list") val infoList: JsonElement? = null
)
