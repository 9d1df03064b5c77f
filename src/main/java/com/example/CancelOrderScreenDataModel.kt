package com.example

import com.google.gson.annotations.SerializedName

/**
 * The cancel order screen as the server sends it: header texts, the order's items, the reasons a
 * cancellation may give and the submit button's title.
 */
data class CancelOrderScreenDataModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("order_list") val orderList: OrderList? = null,
    @SerializedName("cancel_reasons") val cancelReasons: List<String>? = null,
    @SerializedName("button_text") val buttonText: String? = null
)
