package com.example

import com.welbevia.loki.widgets.components.TextStack

/**
 * A bold card: an image (or, without one, a progress ring), centred or start-aligned texts and up
 * to two buttons.
 */
data class FlatBoldCardViewDataModel(
    val imageModel: LokiImageViewDataModel? = null,
    val horizontalGravity: TextStack.TextStackGravity? = TextStack.TextStackGravity.CENTER,
    val textStackModel: List<LokiTextViewDataModel>? = null,
    val leftButtonModel: LokiButtonViewDataModel? = null,
    val rightButtonModel: LokiButtonViewDataModel? = null,
    val progressModel: ListModel? = null
)
