package com.example

import com.google.gson.Gson
import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity

/**
 * Stores the EMI list of an approved loan as JSON text in its emi_details column.
 */
class EmiDetailsConverter {
    /**
     * A null list is stored as a null column.
     */
    fun fromEmiDetailsList(value: List<EmiDetailsEntity>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }

    /**
     * A null column gives an empty list, never null, so callers can iterate at once.
     */
    fun toEmiDetailsList(value: String?): List<EmiDetailsEntity> {
        return if (value == null) emptyList() else Gson().fromJson(value, Array<EmiDetailsEntity>::class.java).toList()
    }
}
