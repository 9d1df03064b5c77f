/*
 * Turns a loan offer's raw amount, interest and tenure into display strings, rebuilt on every
 * property read.
 */
package `in`.pelravex.lending.core.models

import `in`.pelravex.lending.core.utils.toAmountString

data class AvailableLoan(
    private val amount: Double,
    private val interest: Int,
    private val tenure: Int
) {
    val loanAmount: String
        get() = amount.toAmountString()
    /**
     * For example, interest 2 gives "Interest: 2 per month".
     */
    val loanInterest: String
        get() = "Interest: $interest per month"
    val loanTenure: String
        get() = "Tenure: $tenure months"
}
