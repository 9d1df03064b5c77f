package com.example

import airTight.models.ItemModel
import com.google.gson.annotations.SerializedName

/** The card shown for the last item scanned: the item, a message under its name and the damage button's text. */
class ScanResultModel(
    @SerializedName("item_model") var itemModel: ItemModel? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("button_text") val buttonText: String? = null
)
