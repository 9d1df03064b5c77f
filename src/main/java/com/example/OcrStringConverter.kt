package com.example

import com.google.gson.Gson

/**
 * Stores the readings of one OCR field as JSON text in ocr_result.
 */
class OcrStringConverter {
    fun convertToString(value: List<String>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }
}
