package com.example

/** A selectable card of a known card type (a SelectableWidgetType key), as a list of options shows it. */
class SelectableCardWidget(cardType: String?) : SelectableWidget() {
    init {
        // Null leaves the card untyped, as a plain SelectableWidget starts.
        type = cardType
    }
}
