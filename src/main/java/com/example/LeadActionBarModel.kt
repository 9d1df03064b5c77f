package com.example

/** The two buttons at the foot of a lead card; either may be absent. */
data class LeadActionBarModel(
    val primaryButton: LokiButtonViewDataModel? = null,
    val secondaryButton: LokiButtonViewDataModel? = null
)
