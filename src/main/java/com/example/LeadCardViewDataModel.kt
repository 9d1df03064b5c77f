package com.example

/**
 * What an ongoing lead card (LeadSummaryItemNewVm) shows: its header, chameleon strip, primary and
 * secondary text stacks, status text, footer and action bar, and whether tapping opens the lead.
 * The timer swaps parts of it and re-emits it.
 */
data class LeadCardViewDataModel(
    var header: List<LokiTextViewDataModel>? = null,
    var chameleonDataModel: LokiChameleonViewModel? = null,
    var primaryTextStack: List<LokiTextViewDataModel>? = null,
    var secondaryTextStack: List<LokiTextViewDataModel>? = null,
    var statusText: LokiTextViewDataModel? = null,
    var footer: List<LokiTextViewDataModel>? = null,
    var actionBarModel: LeadActionBarModel? = null,
    var leadViewEnabled: Boolean = true
)
