package com.example

/** What a plain text field shows: its hint and the text in it (the text typed so far once bound). */
data class TextInputDataModel(
    var hint: String? = null,
    var text: String? = null
)
