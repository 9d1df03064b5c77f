package `in`.pelravex.lending.core.database.entities

/**
 * One uploaded side of a document: direction 0 is the front, 1 the back.
 */
data class KycMediaPayload(
    val docId: String,
    val ruleId: String,
    val type: String,
    val mediaId: String,
    val direction: Int
)
