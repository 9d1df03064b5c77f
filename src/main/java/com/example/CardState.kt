package com.example

/**
 * What a ListActionCardView shows: the list card it stands for and the flat action card it draws,
 * and whether the card is the selected one of its list.
 */
data class CardState(
    val card: ListCardViewDataModel? = null,
    val flatActionCardModel: FlatActionCardViewDataModel? = null
) {
    var isSelected: Boolean = false
}
