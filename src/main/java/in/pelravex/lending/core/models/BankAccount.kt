/*
 * Holds a bank account's display details and picks a color resource from its status.
 */
package `in`.pelravex.lending.core.models

import `in`.pelravex.lending.core.R

import java.util.Locale

data class BankAccount(
    val bankIcon: Int,
    val accountNumber: String,
    val status: String,
    val bankName: String,
    val branch: String,
    val iifc: String
) {

    /**
     * The status is matched case-insensitively, and every status except verified gets
     * processingColor.
     */
    val statusColor: Int
        get() = when (status.toLowerCase(Locale.getDefault())) {
            "verified" -> R.color.colorPrimary
            "processing" -> R.color.processingColor
            else -> R.color.processingColor
        }

}
