package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A document submitted for the loan's KYC (row of loan_kyc_media).
 */
data class LoanKycMedia(
    @SerializedName("docID")
    @Expose val docID: String,
    @SerializedName("loanKycDetailsID")
    @Expose val loanKycDetailsID: String,
    @SerializedName("status")
    @Expose val status: Int
)
