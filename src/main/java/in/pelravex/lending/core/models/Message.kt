package `in`.pelravex.lending.core.models

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a submit call that returns no other data.
 */
data class Message(@SerializedName("message") val message: String?)
