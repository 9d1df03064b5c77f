package com.example

/** The live event list bottom sheet: its heading texts and one text per live event. */
data class UCLiveEventBottomSheetData(
    val heading: List<LokiTextViewDataModel>? = null,
    val items: List<LokiTextViewDataModel>? = null
)
