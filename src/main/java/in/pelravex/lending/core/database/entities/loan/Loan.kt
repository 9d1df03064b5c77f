/*
 * Holds one loan application record that Gson reads and writes as JSON; each property binds to a
 * same-named key and carries @Expose.
 */
package `in`.pelravex.lending.core.database.entities.loan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Loan(
    @SerializedName("loanApplicationID")
    @Expose
    val loanApplicationID: String,
    @SerializedName("kycStatus")
    @Expose
    val kycStatus: Int,
    @SerializedName("loanApplicationNum")
    @Expose
    val loanApplicationNum: String,
    @SerializedName("status")
    @Expose
    val status: Int,
)
