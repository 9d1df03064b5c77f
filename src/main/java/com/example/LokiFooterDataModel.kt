package com.example

/** A LokiFooter: its info bar and its buttons. */
data class LokiFooterDataModel(
    val footerSubtitle: FooterSubtitle? = null,
    val buttons: ButtonGroupDataModel? = null
)
