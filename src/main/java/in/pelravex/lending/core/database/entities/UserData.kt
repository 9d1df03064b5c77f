/*
 * Holds a user's identity and contact details for Gson, keyed by the JSON names in SerializedName.
 */
package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No field has a default value, so every value must be passed when the class is built.
 */
data class UserData(
    @SerializedName("userID")
    @Expose val userID: String,
    @SerializedName("email")
    @Expose val email: String,
    @SerializedName("mobile")
    @Expose val mobile: String,
    @SerializedName("name")
    @Expose val name: String,
    @SerializedName("sourceEntityID")
    @Expose val sourceEntityID: String,
    @SerializedName("status")
    @Expose val status: Int
)
