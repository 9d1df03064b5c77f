package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** What a primary action card shows: its image, its texts and its call to action. */
data class ProfilePrimaryActionComponent(
    @SerializedName("image") val image: GenericLokiImageViewDataModel? = null,
    @SerializedName("texts") val texts: List<GenericTextModel>? = null,
    @SerializedName("cta") val cta: ProfileCtaComponent? = null
)
