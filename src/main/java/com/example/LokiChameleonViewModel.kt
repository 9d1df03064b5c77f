package com.example

/**
 * The Loki lead card's chameleon strip, as ChameleonViewConfigCreationHelper builds it from a
 * lead's exclusive details: the lead it belongs to, its colour, the badge on its left, the
 * countdown on its right and the text under them.
 */
data class LokiChameleonViewModel(
    var leadId: String? = null,
    var backgroundColor: String? = null,
    var badge: InfoState? = null,
    var timer: LokiTimerModel? = null,
    var subText: LokiTextViewDataModel? = null
)
