package com.example

import `in`.pelravex.lending.core.database.entities.AddressOcrPayloadData

/**
 * The OCR result of a loan's documents (row of ocr_result).
 */
data class LoanOcrPayload(
    val loanId: String,
    val panData: PanData?,
    val addressData: AddressOcrPayloadData?
)
