package com.example

/** A flat card's parts shown in an elevated ListCardView, with its border colours. */
data class ListCardViewDataModel(
    val cardBorder: CardBorderDataModel? = null,
    val headerData: List<LokiTextViewDataModel>? = null,
    val bodyData: ProgressSectionModel? = null,
    val addOnsData: List<LokiTextViewDataModel>? = null,
    val footerData: ActionGroupModel? = null
)
