package com.example

/** A flat card with texts, an optional leading icon and one action button at its end. */
data class FlatActionCardViewDataModel(
    val textStackViewDataModels: List<LokiTextViewDataModel>? = null,
    val iconDataModel: LokiIconModel? = null,
    var buttonViewDataModel: LokiButtonViewDataModel? = null
) : SelectableWidget() {
    /** The leading image, when the card is given a CardIconDataModel whose place is an image. */
    var imageDataModel: LokiImageViewDataModel? = null
        /**
         * Set only by the CardIconDataModel constructor.
         */
        private set

    /** The card's action when it is a toggle (two buttons to pick from) rather than one button. */
    var toggleButtonViewDataModel: TAFToggleButtonViewDataModel? = null

    /**
     * Splits the CardIconDataModel's image place: its icon goes to iconDataModel and its image to
     * imageDataModel. A null model or place leaves both null.
     */
    constructor(textStackViewDataModels: List<LokiTextViewDataModel>?, iconDataModel: CardIconDataModel?, buttonViewDataModel: LokiButtonViewDataModel?) :
        this(textStackViewDataModels, iconDataModel?.imagePlace?.iconModel, buttonViewDataModel) {
        imageDataModel = iconDataModel?.imagePlace?.imageModel
    }

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(textStackViewDataModels: List<LokiTextViewDataModel>?, iconDataModel: LokiIconModel?, buttonViewDataModel: LokiButtonViewDataModel?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else textStackViewDataModels,
        if (mask and 2 != 0) null else iconDataModel,
        if (mask and 4 != 0) null else buttonViewDataModel
    )
}
