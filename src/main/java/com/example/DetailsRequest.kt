package com.example

import com.google.gson.annotations.SerializedName

/**
 * The mobile number the credit bureau report is asked for.
 */
data class DetailsRequest(@SerializedName("mobile") val mobile: String)
