package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One EMI of an approved loan; approved_loan keeps the list as JSON in its emi_details column.
 */
data class EmiDetailsEntity(
    @SerializedName("amount")
    @Expose val amount: Double
)
