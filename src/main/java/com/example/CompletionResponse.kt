package com.example

import com.google.gson.annotations.SerializedName

/**
 * Whether the user has finished onboarding.
 */
data class CompletionResponse(@SerializedName("completed") val completed: Boolean)
