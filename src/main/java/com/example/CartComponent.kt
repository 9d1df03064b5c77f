package com.example

import com.google.gson.annotations.SerializedName

/** One collection of the storefront cart page: its title (a category of the bar) and its products. */
data class CartComponent(
    @SerializedName("title") val title: String? = null,
    @SerializedName("products") val products: List<ProductItem>? = null
)
