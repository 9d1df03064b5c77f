package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models

import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GsonParcelable

/** The sheet shown after a referral is saved ("bottom_sheet" of the update answer): an image, a highlighted heading, lines of text and a timed button. */
data class ReferralInstructionBsModel(
    val imageModel: GenericLokiImageViewDataModel? = null,
    val heading: HighLightedHeading? = null,
    val textList: ArrayList<GenericTextModel>? = null,
    val button: LoadingButtonModel? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(ReferralInstructionBsModel::class.java)
    }
}

/** A heading drawn on a rounded fill with a border, colours named as in LokiColorMapping. */
data class HighLightedHeading(
    val text: GenericTextModel? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
)

/** A button that fills over duration seconds; its text before and after. */
data class LoadingButtonModel(
    val duration: Long? = null,
    val primaryText: GenericTextModel? = null,
    val secondaryText: GenericTextModel? = null
)
