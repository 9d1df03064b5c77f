package com.welbevia.provider.welbevia_android_provider.referral.v2.attribution

import com.google.gson.annotations.SerializedName

/** The answer of getReferredByList: whether the provider's referral link is available, and what to show when nobody has been referred yet. */
data class ReferralLinkModel(
    @SerializedName("is_link_available") val isLinkAvailable: Boolean = false,
    @SerializedName("no_referrers") val noReferrers: NoReferrers? = null
)

data class NoReferrers(
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
