package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/** The action bar of a lead card: its two buttons. */
data class LeadActionBarData(
    @SerializedName("primary_button") var primaryButton: GenericLokiButtonViewDataModel? = null,
    @SerializedName("secondary_button") var secondaryButton: GenericLokiButtonViewDataModel? = null
)
