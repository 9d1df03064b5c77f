package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The KYC rule of a loan (row of kyc_rule); deleting the loan deletes it.
 */
data class KycRule(
    @SerializedName("kycRuleID")
    @Expose val kycRuleID: String,
    @SerializedName("loanId")
    @Expose val loanId: String,
    @SerializedName("kycRuleNum")
    @Expose val kycRuleNum: Int
)
