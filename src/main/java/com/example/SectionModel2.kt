package com.example

/** What a select-choice footer shows: its text rows, then its button row. */
data class SectionModel2(
    val items: ArrayList<SelectableItemModel>? = null,
    val buttonRow: ButtonRowModel? = null
)
