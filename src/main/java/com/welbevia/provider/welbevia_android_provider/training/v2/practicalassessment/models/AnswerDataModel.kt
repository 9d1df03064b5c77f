package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel

/**
 * An answer (or sample answer) to a question: the uploaded media, if any (a null value means not
 * answered yet), its card, the add card shown for it, whether it may be sent as it is, and the
 * limits an upload must keep with the card shown when it does not.
 */
data class AnswerDataModel(
    @SerializedName("value") val value: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("card_data") val cardData: GenericFlatCardViewDataModel? = null,
    @SerializedName("restrictions") val restrictions: RestrictionsDataModel? = null,
    @SerializedName("restriction_card") val restrictionCard: GenericFlatBoldCardViewDataModel? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("add_element_data") val addElementData: GenericFlatActionCardViewDataModel? = null
)
