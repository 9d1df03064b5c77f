package com.welbevia.designcomponents.genericModels

/**
 * A button as the server sends it, in LokiButtonViewDataModel's terms by name: type (normal,
 * icon), style (bold, normal, light), colour family and size names, the icon name, a subtext,
 * what a tap does, and the button's id and action name.
 */
data class GenericLokiButtonViewDataModel(
    val text: String? = null,
    val type: String? = null,
    val style: String? = null,
    val color: String? = null,
    val size: String? = null,
    val icon: String? = null,
    val subText: String? = null,
    val clickData: ClickData? = null,
    val id: String? = null,
    val action: String? = null
) : GsonParcelable() {
    /**
     * The mask constructor has no id or action parameters, so objects made through it always carry
     * null for both.
     */
    companion object {
        /**
         * This is the static CREATOR that Android's unparcelling reads. Id and action are written
         * to the JSON along with the rest when they are set.
         */
        @JvmField
        val CREATOR = creator(GenericLokiButtonViewDataModel::class.java)
    }

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(text: String?, type: String?, style: String?, color: String?, size: String?, icon: String?, subText: String?, clickData: ClickData?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else text,
        if (mask and 2 != 0) null else type,
        if (mask and 4 != 0) null else style,
        if (mask and 8 != 0) null else color,
        if (mask and 16 != 0) null else size,
        if (mask and 32 != 0) null else icon,
        if (mask and 64 != 0) null else subText,
        if (mask and 128 != 0) null else clickData
    )
}
