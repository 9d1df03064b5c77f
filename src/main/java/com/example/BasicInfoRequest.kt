package com.example

import android.util.Patterns
import com.google.gson.annotations.SerializedName

/**
 * The basic info form as sent to the server; gender is 1 male, 0 female, -1 not chosen.
 */
data class BasicInfoRequest(
    @SerializedName("email") var email: String = "",
    @SerializedName("full_name") var fullName: String = "",
    @SerializedName("pincode") var pinCode: String = "",
    @SerializedName("dob") var dob: String = "",
    @SerializedName("gender") var gender: Int = -1
) {
    /**
     * Empty fails without running the pattern. Otherwise matches() needs the whole string, not
     * just a part of it, to fit Android's email pattern.
     */
    fun isEmailValid(): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
