package com.example

import com.google.gson.annotations.SerializedName

/** An order card of the order list; its state carries the card's buttons (track, help). */
data class FlatCardWithListDataModel(
    @SerializedName("state") val state: ActionState? = null
)
