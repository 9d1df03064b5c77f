package com.example

import java.io.Serializable

/**
 * One line of the cart summary, copied from a cart item when the user proceeds: the product, the
 * chosen quantity at its price, the variant ordered and its images. itemId is the cart key of the
 * line (its variant id).
 */
data class CartSummaryItem(
    val productId: String? = null,
    var quantity: Int? = null,
    val price: Double? = null,
    val maxQuantity: Int? = null,
    val variantId: String? = null,
    val imageUrls: List<String>? = null,
    val weight: Double? = null,
    val name: String? = null,
    val skuId: String? = null
) : Serializable {
    /**
     * Always the variant id, so it is null whenever variantId is null.
     */
    val itemId: String?
        get() = variantId
}
