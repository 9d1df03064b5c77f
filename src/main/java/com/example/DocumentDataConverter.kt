/*
 * Converts a list of DocumentData to a Gson JSON string and back, turning the parsed array into a
 * list.
 */
package com.example

import com.google.gson.Gson
import `in`.pelravex.lending.core.database.entities.DocumentData

class DocumentDataConverter {
    fun toDocData(value: List<DocumentData>?): String {
        return Gson().toJson(value)
    }

    fun fromJson(value: String): List<DocumentData> {
        return (Gson().fromJson(value, Array<DocumentData>::class.java) as Array<DocumentData>).toList()
    }
}
