package com.example

import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * What an ItemInfoView shows for one item: up to five lines of text, an icon, a badge, a status
 * icon, an action button, a description, a rating and a label, and what a tap on it does.
 * As an option of a single-select sheet it also carries its id (itemId) and chosen value
 * (quantity); its label is the text shown for it (textViewDataModel).
 */
data class ItemInfoModel(
    var firstTextModel: LokiTextViewDataModel? = null,
    var secondTextModel: LokiTextViewDataModel? = null,
    var thirdTextModel: LokiTextViewDataModel? = null,
    var fourthTextModel: LokiTextViewDataModel? = null,
    var fifthTextModel: LokiTextViewDataModel? = null,
    var icon: LokiIconModel? = null,
    var badge: LokiTextViewDataModel? = null,
    var statusIcon: LokiIconModel? = null,
    var actionButton: LokiButtonViewDataModel? = null,
    var description: LokiTextViewDataModel? = null,
    var rating: LokiTextViewDataModel? = null,
    var label: LokiTextViewDataModel? = null,
    var onClick: ((Any?) -> Unit)? = null
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore id,
     * title, value, image, endIcon and both alignments. Two models that differ only in these
     * compare equal.
     */
    var id: String? = null
    var title: LokiTextViewDataModel? = null
    var value: String? = null
    /** The action button (the card's end button) under the name the refund item cards read it by. */
    var button: LokiButtonViewDataModel?
        get() = actionButton
        set(value) { actionButton = value }
    /** An image at the start of the row and an icon at its end (a tap on it calls onClick). */
    var image: LokiImageViewDataModel? = null
    var endIcon: IconState? = null
    /** "vertically_centre" centres the image / the text lines in the row; anything else puts them at the top. */
    var imageAlignment: String? = null
    var textAlignment: String? = null

    /**
     * itemId, quantity and textViewDataModel are read-only aliases of id, value and label.
     */
    val itemId: String?
        get() = id
    val quantity: String?
        get() = value
    val textViewDataModel: LokiTextViewDataModel?
        get() = label

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(
        firstTextModel: LokiTextViewDataModel?, secondTextModel: LokiTextViewDataModel?, thirdTextModel: LokiTextViewDataModel?,
        fourthTextModel: LokiTextViewDataModel?, fifthTextModel: LokiTextViewDataModel?, icon: LokiIconModel?,
        badge: LokiTextViewDataModel?, statusIcon: LokiIconModel?, actionButton: LokiButtonViewDataModel?,
        description: LokiTextViewDataModel?, rating: LokiTextViewDataModel?, label: LokiTextViewDataModel?,
        onClick: ((Any?) -> Unit)?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else firstTextModel,
        if (mask and 2 != 0) null else secondTextModel,
        if (mask and 4 != 0) null else thirdTextModel,
        if (mask and 8 != 0) null else fourthTextModel,
        if (mask and 16 != 0) null else fifthTextModel,
        if (mask and 32 != 0) null else icon,
        if (mask and 64 != 0) null else badge,
        if (mask and 128 != 0) null else statusIcon,
        if (mask and 256 != 0) null else actionButton,
        if (mask and 512 != 0) null else description,
        if (mask and 1024 != 0) null else rating,
        if (mask and 2048 != 0) null else label,
        if (mask and 4096 != 0) null else onClick
    )

    /** The product row form (ItemProductVm): image, title, subtitle and end icon; bit i of mask set means argument i takes its default. */
    constructor(
        image: LokiImageViewDataModel?, title: LokiTextViewDataModel?, subtitle: LokiTextViewDataModel?, endIcon: IconState?,
        unused4: Any?, imageAlignment: String?, textAlignment: String?, unused7: Any?, unused8: Any?, unused9: Any?,
        unused10: Any?, unused11: Any?, onClick: ((Any?) -> Unit)?, mask: Int, marker: Any?
    ) : this(
        firstTextModel = if (mask and 2 != 0) null else title,
        secondTextModel = if (mask and 4 != 0) null else subtitle,
        onClick = if (mask and 4096 != 0) null else onClick
    ) {
        // Set after delegation because these four aren't primary parameters. Mask bits 1, 8, 32
        // and 64 stand for arguments 0, 3, 5 and 6: mask 9 leaves image and endIcon null.
        // Positions 4 and 7 to 11 are taken but never read.
        this.image = if (mask and 1 != 0) null else image
        this.endIcon = if (mask and 8 != 0) null else endIcon
        this.imageAlignment = if (mask and 32 != 0) null else imageAlignment
        this.textAlignment = if (mask and 64 != 0) null else textAlignment
    }

    /**
     * Gives null, not an empty model, when the text is null or the mapper maps it to null.
     */
    companion object {
        /** A header with the given text as its only line; no text gives no model. */
        @JvmStatic
        fun from(text: GenericTextModel?): ItemInfoModel? =
            ActionCardMapper.map(text)?.let { ItemInfoModel(firstTextModel = it) }
    }
}
