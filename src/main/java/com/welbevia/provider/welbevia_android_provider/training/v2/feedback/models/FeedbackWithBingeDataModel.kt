package com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models

import com.example.FlatBoldCardViewDataModel
import com.example.ImageData
import com.example.ListCardViewDataModel
import com.example.LokiFooterDataModel
import com.example.LokiImageViewDataModel
import com.google.gson.annotations.SerializedName

/**
 * What saveContentData answers: the cards of the training binge screen (header image, flat card,
 * list card, feedback card and footer). Smallest model the screen reads; no other request shows it.
 */
data class FeedbackWithBingeDataModel(
    @SerializedName("image_data") val imageData: LokiImageViewDataModel? = null,
    @SerializedName("flat_card_data") val flatCardData: FlatBoldCardViewDataModel? = null,
    @SerializedName("list_card_data") val listCardData: ListCardViewDataModel? = null,
    @SerializedName("feedback_card_data") val feedbackCardData: ImageData? = null,
    @SerializedName("footer_data") val footerData: LokiFooterDataModel? = null
)
