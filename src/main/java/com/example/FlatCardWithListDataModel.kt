package com.example

import com.google.gson.annotations.SerializedName

/**
 * An order card of the order list (FlatCardWithList): its header texts, its products' images and
 * its state, which carries the card's buttons (track, help).
 */
data class FlatCardWithListDataModel(
    @SerializedName("header") val header: List<LokiTextViewDataModel>? = null,
    @SerializedName("items") val items: List<FlatCardItemModel>? = null,
    @SerializedName("state") val state: ActionState? = null
)
