package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A document type that a rule asks for (row of kyc_rule_type; docCount is the documentCount
 * column).
 */
data class KycRuleType(
    @SerializedName("type")
    @Expose val type: String,
    @SerializedName("documentCount")
    @Expose val docCount: Int,
    @SerializedName("ruleId")
    @Expose val ruleId: String,
    @SerializedName("hasBothSides")
    @Expose val hasBothSides: Boolean
)
