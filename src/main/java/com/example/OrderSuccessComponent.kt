package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * One part of the order success screen: a text stack, an image or a success card, as its type
 * says.
 */
class OrderSuccessComponent(
    val type: String? = null,
    val textModels: List<GenericTextModel>? = null,
    val imageData: GenericLokiImageViewDataModel? = null,
    val cardData: SuccessCardData? = null
)
