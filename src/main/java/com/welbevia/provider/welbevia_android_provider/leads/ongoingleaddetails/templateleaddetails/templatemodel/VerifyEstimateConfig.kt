package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** Whether the customer must verify the estimate before the job goes on. */
data class VerifyEstimateConfig(
    @SerializedName("is_enabled") var isEnabled: Boolean = false
)
