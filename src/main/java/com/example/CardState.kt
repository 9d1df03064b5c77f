package com.example

/**
 * What a ListActionCardView shows: the list card it stands for and the flat action card it draws,
 * and whether the card is the selected one of its list (it is a selectable card of type
 * list_action_card).
 */
data class CardState(
    val card: ListCardViewDataModel? = null,
    val flatActionCardModel: FlatActionCardViewDataModel? = null
) : SelectableWidget() {
    init {
        // Set in init, so every CardState starts out with the list_action_card type.
        type = "list_action_card"
    }

    /** The border a selected card of a selectable list gets; null for none. */
    var cardBorderDataModel: CardBorderDataModel? = null
}
