package com.example

/**
 * A NestedCardView: a title and subtitle above an inner flat card made of the rows (its header),
 * the body section, the add-on texts and the footer buttons. Parts left null are hidden.
 */
data class NestedCardDataModel(
    val title: String? = null,
    val subtitle: String? = null,
    val rows: List<LokiTextViewDataModel>? = null,
    val bodyData: ProgressSectionModel? = null,
    val addOnsData: List<LokiTextViewDataModel>? = null,
    val footerData: ActionGroupModel? = null
)
