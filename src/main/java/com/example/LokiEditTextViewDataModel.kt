package com.example

import android.text.Editable

/**
 * What a LokiEditTextView shows: the field id, its label and hint, the input type name (text,
 * number, phone, email, password), the length limits, the error shown when the text is too
 * short, the starting value, the text the user typed, and the text colour and size names.
 */
data class LokiEditTextViewDataModel(
    val id: String? = null,
    val label: String? = null,
    val hint: String? = null,
    val inputType: String? = null,
    val maxLength: Int? = null,
    val errorText: String? = null,
    val defaultValue: String? = null,
    val minLength: Int? = null,
    var text: Editable? = null,
    val textColor: String? = null,
    val textSize: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(id: String?, label: String?, hint: String?, inputType: String?, maxLength: Int?, errorText: String?, defaultValue: String?, minLength: Int?, text: Editable?, textColor: String?, textSize: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else label,
        if (mask and 4 != 0) null else hint,
        if (mask and 8 != 0) null else inputType,
        if (mask and 16 != 0) null else maxLength,
        if (mask and 32 != 0) null else errorText,
        if (mask and 64 != 0) null else defaultValue,
        if (mask and 128 != 0) null else minLength,
        if (mask and 256 != 0) null else text,
        if (mask and 512 != 0) null else textColor,
        if (mask and 1024 != 0) null else textSize
    )
}
