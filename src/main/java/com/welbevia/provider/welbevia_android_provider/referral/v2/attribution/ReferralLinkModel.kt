package com.welbevia.provider.welbevia_android_provider.referral.v2.attribution

import com.google.gson.annotations.SerializedName

/** The answer of getReferredByList: whether the provider's referral link is available, the people who may have referred them, and what to show when nobody has been referred yet. */
data class ReferralLinkModel(
    @SerializedName("is_link_available") val isLinkAvailable: Boolean = false,
    @SerializedName("no_referrers") val noReferrers: NoReferrersModel? = null,
    val title: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("skip_text") val skipText: String? = null,
    val referrers: List<ReferrerModel>? = null
)

/**
 * Every field has a default, so Kotlin gives the class a no-argument constructor. Gson then leaves
 * keys the answer lacks at these defaults.
 */
data class NoReferrersModel(
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)

/** One person who may have referred the provider: linkReferrerById takes their id. */
data class ReferrerModel(
    val id: String? = null,
    val name: String? = null,
    val subtitle: String? = null
)
