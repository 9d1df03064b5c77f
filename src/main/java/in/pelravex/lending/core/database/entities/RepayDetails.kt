package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One repayment instalment (row of repay_details); only loanPaymentID is always present.
 */
data class RepayDetails(
    @SerializedName("loanPaymentID")
    @Expose val loanPaymentID: String,
    @SerializedName("amount")
    @Expose val amount: Double?,
    @SerializedName("dueDate")
    @Expose val dueDate: String?,
    @SerializedName("status")
    @Expose val status: Int?,
    @SerializedName("lateCharge")
    @Expose val lateCharge: Double?,
    @SerializedName("installmentNum")
    @Expose val installmentNum: Int?
)
