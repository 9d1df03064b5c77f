package com.example

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption

/**
 * One selectable list card per option, in the options' order, each showing the option's label;
 * the card's first text is the value a pick reports.
 */
fun List<SelectableOption>.getSelectableLokiModelListFromSelectionOptionList(): MutableList<SelectableWidget> {
    // An empty list gives an empty list; a null label still makes a card.
    return map { option ->
        CardState(
            ListCardViewDataModel(),
            FlatActionCardViewDataModel(listOf(LokiTextViewDataModel(text = option.label)), null as LokiIconModel?, null)
        )
    }.toMutableList<SelectableWidget>()
}
