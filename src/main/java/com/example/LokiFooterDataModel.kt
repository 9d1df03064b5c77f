package com.example

/** A LokiFooter: its info bar and its buttons (the group its callers pass as buttonGroupDataModel). */
class LokiFooterDataModel(
    val footerSubtitle: FooterSubtitle? = null,
    buttonGroupDataModel: ButtonGroupDataModel? = null
) {
    /**
     * The same group as the constructor's buttonGroupDataModel, under a shorter name.
     */
    val buttonGroup: ButtonGroupDataModel? = buttonGroupDataModel
}
