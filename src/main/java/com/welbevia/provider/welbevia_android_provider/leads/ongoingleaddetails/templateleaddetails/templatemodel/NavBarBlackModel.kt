package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** The dark navigation bar: its rate card link and the head widget that sticks under it. */
class NavBarBlackModel(
    @SerializedName("rate_card") var rateCard: String? = null,
    @SerializedName("sticky_widget") var stickyWidget: HeadDetailWidgetModel? = null
)
