package com.welbevia.designcomponents.genericModels

import com.example.CardBorderDataModel

/** A list action card as the server sends it: its border and the flat action card inside. */
data class GenericListActionCardViewDataModel(
    val cardBorder: CardBorderDataModel? = null,
    val flatActionCard: GenericFlatActionCardViewDataModel? = null
)
