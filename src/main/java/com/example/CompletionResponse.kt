package com.example

import com.google.gson.annotations.SerializedName

/**
 * Whether the user has finished onboarding, and the status of its checks ("waiting" while one runs).
 */
data class CompletionResponse(@SerializedName("completed") val completed: Boolean,
                              @SerializedName("status") val status: String? = null)
