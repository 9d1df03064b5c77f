package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.template.ActionModel

/** A heading with an action label beside it. */
data class HeadingActionModel(
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("action") var action: ActionModel? = null
)
