package com.welbevia.provider.welbevia_android_provider.training.v2.home.models

/** A tab of the training home: its id, the filter its chapters are listed by, and its title. */
data class TabFilterDataModel(
    val filterId: String? = null,
    val filterKey: String? = null,
    val title: String? = null
)
