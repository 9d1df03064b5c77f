/*
 * Pairs an integer conf with a string value, both read from JSON through Gson.
 */
package `in`.pelravex.lending.core.models

import com.google.gson.annotations.SerializedName

data class ConfValue(
    @SerializedName("conf")
    val conf: Int,
    @SerializedName("value")
    val value: String
)
