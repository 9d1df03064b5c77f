package com.example

import com.google.gson.Gson
import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity

/**
 * Stores the upcoming EMI of emi_details as JSON text.
 */
class EmiListConverter {
    /**
     * A null entity is stored as a null column, not as text.
     */
    fun convertToString(value: EmiDetailsEntity?): String? {
        return if (value == null) null else Gson().toJson(value)
    }
}
