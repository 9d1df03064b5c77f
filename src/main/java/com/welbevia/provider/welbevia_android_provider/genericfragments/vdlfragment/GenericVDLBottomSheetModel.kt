package com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment

import com.example.LokiCounterDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel
import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * A bottom sheet as the server sends it: the bold card it shows, whether it opens at its peek
 * height, an optional countdown and counter, the footer text and button, whether a tap outside
 * closes it and the sound played when it opens.
 */
data class GenericVDLBottomSheetModel(
    val mFlatBoldCardDataModel: GenericFlatBoldCardViewDataModel? = null,
    val peek: Boolean? = null,
    val mTimerDataModel: GenericTimerDataModel? = null,
    val mCounterDataModel: LokiCounterDataModel? = null,
    val mFooterTextDataModel: GenericTextModel? = null,
    val mFooterButtonDataModel: GenericLokiButtonViewDataModel? = null,
    val cancelable: Boolean? = null,
    val sound: String? = null
) : GsonParcelable() {
    /**
     * Every default is null, so a set mask bit always yields null. For example, mask 5 (1 + 4)
     * drops the card and the timer whatever was passed for them.
     */
    companion object {
        @JvmField
        val CREATOR = creator(GenericVDLBottomSheetModel::class.java)
    }

    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(mFlatBoldCardDataModel: GenericFlatBoldCardViewDataModel?, peek: Boolean?, mTimerDataModel: GenericTimerDataModel?, mCounterDataModel: LokiCounterDataModel?, mFooterTextDataModel: GenericTextModel?, mFooterButtonDataModel: GenericLokiButtonViewDataModel?, cancelable: Boolean?, sound: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else mFlatBoldCardDataModel,
        if (mask and 2 != 0) null else peek,
        if (mask and 4 != 0) null else mTimerDataModel,
        if (mask and 8 != 0) null else mCounterDataModel,
        if (mask and 16 != 0) null else mFooterTextDataModel,
        if (mask and 32 != 0) null else mFooterButtonDataModel,
        if (mask and 64 != 0) null else cancelable,
        if (mask and 128 != 0) null else sound
    )
}
