package `in`.pelravex.lending.core.database.entities

/**
 * A user's bank account with the icon of its bank from bank_data.
 */
data class BankAccountView(
    val bankAccount: UserBankDetails,
    val bankIcon: String?
)
