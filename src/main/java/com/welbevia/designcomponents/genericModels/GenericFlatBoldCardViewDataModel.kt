package com.welbevia.designcomponents.genericModels

/**
 * A bold card as the server sends it: a progress ring or an image on top, the texts with their
 * gravity (android.view.Gravity) and up to two buttons.
 */
data class GenericFlatBoldCardViewDataModel(
    var progressBar: GenericLokiProgressBarDataModel? = null,
    val image: GenericLokiImageViewDataModel? = null,
    val gravity: Int = 0,
    val textModels: List<GenericTextModel>? = null,
    val primaryButton: GenericLokiButtonViewDataModel? = null,
    val secondaryButton: GenericLokiButtonViewDataModel? = null
) : GsonParcelable() {
    /**
     * Unparcelling builds a new object from the JSON, so setting progressBar afterwards on one
     * copy never reaches the other.
     */
    companion object {
        /**
         * This is the static CREATOR that Android's unparcelling looks up, and creator rebuilds
         * this class from the JSON string.
         */
        @JvmField
        val CREATOR = creator(GenericFlatBoldCardViewDataModel::class.java)
    }

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(progressBar: GenericLokiProgressBarDataModel?, image: GenericLokiImageViewDataModel?, gravity: Int, textModels: List<GenericTextModel>?, primaryButton: GenericLokiButtonViewDataModel?, secondaryButton: GenericLokiButtonViewDataModel?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else progressBar,
        if (mask and 2 != 0) null else image,
        if (mask and 4 != 0) 0 else gravity,
        if (mask and 8 != 0) null else textModels,
        if (mask and 16 != 0) null else primaryButton,
        if (mask and 32 != 0) null else secondaryButton
    )
}
