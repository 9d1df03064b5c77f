package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** One video of a video FAQ: its thumbnail, its title and what a tap on it reports. */
data class VideoFaqItem(
    @SerializedName("thumbnail") val thumbnail: GenericLokiImageViewDataModel? = null,
    @SerializedName("title") val title: GenericTextModel? = null,
    @SerializedName("click_data") val clickData: ClickData? = null
)
