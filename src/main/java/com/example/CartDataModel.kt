package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel

/**
 * The storefront cart page as the server sends it: the title, the product collections, the
 * search bar, the summary the checkout starts from, the checkout and platform fee messages and
 * the least total weight an order must reach.
 */
data class CartDataModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("components") val components: List<CartComponent>? = null,
    @SerializedName("search_view") val searchViewDataModel: SearchViewDataModel? = null,
    @SerializedName("cart_summary") val cartSummaryModel: CartSummaryModel? = null,
    @SerializedName("checkout_message") val checkoutMessage: String? = null,
    @SerializedName("platform_fee_message") val platformFeeMessage: String? = null,
    @SerializedName("cart_checkout_threshold") val cartCheckoutThreshold: Int? = null
)
