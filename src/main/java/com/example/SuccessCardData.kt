package com.example

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** A success card as the server sends it: its colour, texts and up to two list cards. */
class SuccessCardData(
    val backgroundColor: String? = null,
    val textStackData: List<GenericTextModel>? = null,
    val firstListCardData: GenericListCardViewDataModel? = null,
    val secondListCardData: GenericListCardViewDataModel? = null
)
