package `in`.pelravex.lending.core.database.entities

/**
 * The uploaded media ids of one document (row of kyc_media); each side is set as it is uploaded.
 */
data class KycMedia(
    val docId: String,
    val ruleId: String,
    val kycType: String,
    var frontMediaId: String?,
    var backMediaId: String?
)
