package com.example

import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity

/**
 * The EMI summary of a loan (row of emi_details): the total, the next EMI and all EMIs.
 */
data class UserDetailsPayload(
    val id: String,
    val amount: Double,
    val upcoming: EmiDetailsEntity?,
    val emiList: List<EmiDetailsEntity>
)
