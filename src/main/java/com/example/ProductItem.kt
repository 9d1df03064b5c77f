package com.example

import java.io.Serializable

/**
 * One product of the store cart as the cart screen gets it: its ids (the cart keys items by id
 * or variantId), the price as sent (a string), the quantity already chosen, the most one order
 * may hold (0 means no limit), stock and images. isChanged marks a product the user touched;
 * isAlternate one offered in place of an out-of-stock product.
 */
data class ProductItem(
    val id: String? = null,
    val productId: String? = null,
    val variantId: String? = null,
    val skuId: String? = null,
    val sku: String? = null,
    val name: String? = null,
    val price: String = "0",
    val quantity: Int = 0,
    val maxQuantity: Int = 0,
    val inventory: Int? = null,
    val imageUrl: List<String>? = null,
    val details: String? = null,
    var isOutOfStock: Boolean? = null,
    var isChanged: Boolean = false,
    var isAlternate: Boolean = false
) : Serializable
