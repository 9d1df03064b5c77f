/*
 * Models a user's bank account record read and written through Gson, with defaults for every field
 * except the ID, and turns the numeric status into a display label and a color resource;
 * statusColor reads statusMessage, so changing a label changes the color.
 */
package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.R
import java.util.Locale

data class UserBankDetails(
    @SerializedName("userBankDetailsID")
    @Expose val userBankDetailsID: String,
    @SerializedName("bankID")
    @Expose val bankID: String = "",
    @SerializedName("accountHolderName")
    @Expose val accountName: String = "",
    @SerializedName("bankName")
    @Expose val bankName: String = "",
    @SerializedName("status")
    @Expose val status: Int = 1,
    @SerializedName("accountNumber")
    @Expose val accountNumber: String = "",
    @SerializedName("ifscCode")
    @Expose val ifscCode: String = ""
){
    /**
     * Only status 2 gives "Verified"; 1, 0 and any other value show "Processing".
     */
    val statusMessage: String
        get() = if(status == 1) "Processing" else if(status == 2) "Verified" else "Processing"

    /**
     * Compares the lowercased label, so status 2 maps to colorPrimary and everything else to
     * processingColor.
     */
    val statusColor: Int
        get() =
            when(statusMessage.toLowerCase(Locale.getDefault())){
                "verified" -> R.color.colorPrimary
                else -> R.color.processingColor
            }
}
