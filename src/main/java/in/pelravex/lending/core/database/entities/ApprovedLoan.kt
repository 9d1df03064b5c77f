/*
 * Holds a loan offer read by Gson from the listed JSON keys, with the same @Expose fields used for
 * serialization. Each display getter recomputes its text from those numbers on every access.
 */
package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.utils.toAmountString

data class ApprovedLoan(
	@Expose
	@SerializedName("id")
	val id: String,
	@Expose
	@SerializedName("amount")
	val amount: Int,
	@Expose
	@SerializedName("interest")
	val interest: Float,
	@Expose
	@SerializedName("tenure")
	val tenure: Int,
	@Expose
	@SerializedName("processing_fee")
	val processFee: Int,
	@Expose
	@SerializedName("gst")
	val gst: Int,
	@Expose
	@SerializedName("emi_details")
	val emiDetailsEntity: List<EmiDetailsEntity>
) {
	/**
	 * gst is a percentage of the processing fee, not of the amount. For example, amount 10000, fee
	 * 500 and gst 18 give 10000 - 500 - 90 = 9410.0.
	 */
	val totalString get() = ((amount - processFee) - (processFee * gst) * 0.01).toAmountString()
	val processFeeString get() = "- ${processFee.toAmountString()}"
	val gstString get() = "- ${((processFee * gst) * 0.01).toAmountString()}"
	val amountString get() = amount.toAmountString()
	val interestString get() = "Interest: $interest% per month"
	val tenureString get() = "Tenure: $tenure months"
	/**
	 * An empty EMI list sums to zero.
	 */
	val totalEmiString get() = emiDetailsEntity.map { it.amount }.sum().toAmountString()
}
