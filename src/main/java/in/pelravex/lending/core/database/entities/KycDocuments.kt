package `in`.pelravex.lending.core.database.entities

/**
 * The documents of one rule type (row of kyc_documents). An id of 0 lets SQLite pick the row id
 * on insert.
 */
data class KycDocuments(
    val id: Int = 0,
    val ruleId: String,
    val ruleType: String,
    val documents: List<DocumentData>,
    val documentSubmitted: Boolean = false,
    val reUploadDoc: Boolean = false,
    val rejectionReason: String? = null
)
