package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.example.CardBorderDataModel
import com.welbevia.designcomponents.genericModels.GenericCardAction
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** An event's card: border, texts, image, footer buttons, and the tap action when the card is tappable. */
data class EventCardViewDataModel(
    val cardBorder: CardBorderDataModel? = null,
    val texts: List<GenericTextModel>? = null,
    val image: GenericLokiImageViewDataModel? = null,
    val footer: List<GenericLokiButtonViewDataModel>? = null,
    val action: GenericCardAction? = null
)
