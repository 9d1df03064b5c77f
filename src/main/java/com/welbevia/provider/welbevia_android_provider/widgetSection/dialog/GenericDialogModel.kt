package com.welbevia.provider.welbevia_android_provider.widgetSection.dialog

import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * A dialog as the server sends it ("confirmation_dialog", "error_dialog"): an icon, a title, a
 * message, up to two buttons, the status key handed back to the callbacks, whether a tap outside
 * closes it and the delay in milliseconds after which it closes itself (0 or none: it stays).
 */
data class GenericDialogModel(
    val iconUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val firstButtonText: String? = null,
    val secondButtonText: String? = null,
    val statusKey: String? = null,
    val cancelable: Boolean? = null,
    val autoDismissDelay: Int? = null,
    // The key a screen keeps for the dialog it shows, so the same dialog is not stacked twice
    val tag: String? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(GenericDialogModel::class.java)
    }
}
