package com.welbevia.designcomponents.genericModels

/** A footer's buttons as the server sends them: two icon buttons, the main button and the second one. */
data class GenericActionStackDataModel(
    val iconActionFirstButton: GenericFooterActionButtonDataModel? = null,
    val iconActionSecondButton: GenericFooterActionButtonDataModel? = null,
    val actionButton: GenericFooterActionButtonDataModel? = null,
    val footerActionButton: GenericFooterActionButtonDataModel? = null
)
