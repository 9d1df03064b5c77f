package com.example

import com.google.gson.Gson
import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity

/**
 * Stores the EMI list of emi_details as JSON text.
 */
class ItemListConverter {
    /**
     * A null list gives null, not the JSON text "null" that Gson would write.
     */
    fun convertToString(value: List<EmiDetailsEntity>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }
}
