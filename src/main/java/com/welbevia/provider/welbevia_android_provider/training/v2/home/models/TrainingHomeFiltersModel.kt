package com.welbevia.provider.welbevia_android_provider.training.v2.home.models

/** The tabs of the training home and the id of the tab to open on. */
data class TrainingHomeFiltersModel(
    val filters: List<TabFilterDataModel>? = null,
    val selectedPage: String? = null
)
