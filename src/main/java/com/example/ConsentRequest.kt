package com.example

import com.google.gson.annotations.SerializedName

/**
 * The user's answer to the credit bureau consent.
 */
data class ConsentRequest(@SerializedName("consent") val consent: Boolean)
