package com.example

/** A selectable card (type input_action_card) whose value is typed in: its texts and its field. */
class InputActionCardViewDataModel(
    val textStackViewDataModels: List<LokiTextViewDataModel>? = null,
    var input: TextInputDataModel? = null
) : SelectableWidget() {
    init {
        // Set in init, so every instance reports this type without callers passing it.
        type = "input_action_card"
    }
}
