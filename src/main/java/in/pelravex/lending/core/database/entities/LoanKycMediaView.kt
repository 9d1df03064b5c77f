package `in`.pelravex.lending.core.database.entities

/**
 * A kyc_media row with the loanKycDetailsID of its loan_kyc_media row, null when none is stored.
 */
data class LoanKycMediaView(
    val kycMedia: KycMedia?,
    val loanKycDetailsID: String?
)
