package com.example

/** Whether the cart shows its search bar, and the hint it shows while empty. */
data class SearchViewDataModel(
    val enableSearch: Boolean? = null,
    val placeHolderText: String? = null
)
