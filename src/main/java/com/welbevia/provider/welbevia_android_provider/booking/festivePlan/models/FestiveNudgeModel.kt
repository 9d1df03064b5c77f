package com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel

/** A festival's intro nudge, and the question list page it may lead to. */
data class FestiveNudgeModel(
    @SerializedName("intro_nudge") val introNudge: IntroNudge? = null,
    @SerializedName("question_list_page_details") val questionListPageDetails: JsonElement? = null
) {
    /** The nudge's background and the greeting sheet shown once the pro says they celebrate. */
    data class IntroNudge(
        @SerializedName("background") val background: Background? = null,
        @SerializedName("greeting_nudge") val greetingNudge: GenericVDLBottomSheetModel? = null
    )

    /**
     * Every parameter has a default, so Kotlin also gives a no-argument constructor; a missing
     * image_url stays null.
     */
    data class Background(
        @SerializedName("image_url") val imageUrl: String? = null
    )
}
