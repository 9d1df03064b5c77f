package com.example

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One item of a booking's cart: its key, type, title, price, stock and how many are chosen.
 * selectedTaskKeys holds one list of task keys for each unit chosen; it is sent back as
 * "selected_task_keys" when the cart is priced or submitted.
 */
class CartItemModel : Serializable {
    /**
     * Every nested type must be Serializable too, or writing this object fails.
     */
    @SerializedName("item_key")
    val itemKey: String? = null
    @SerializedName("type")
    val type: String? = null
    @SerializedName("title")
    val title: String? = null
    /**
     * quantity is the only field that can change. It is 0 when absent.
     */
    @SerializedName("quantity")
    var quantity: Int = 0
    @SerializedName("price")
    val price: Price? = null
    @SerializedName("stock")
    val stock: Stock? = null
    @SerializedName("selection")
    val selection: Selection? = null
    @SerializedName("info")
    val cartItemInfo: CartItemInfo? = null
    @SerializedName("selected_task_keys")
    val selectedTaskKeys: ArrayList<List<String>> = ArrayList()
    /**
     * A non-null taskItems makes CartListVm show this item as a package row. Each task is a
     * CartItemModel of its own.
     */
    @SerializedName("task_items")
    val taskItems: List<CartItemModel>? = null

    /**
     * Prices are whole numbers and default to 0 when absent.
     */
    class Price : Serializable {
        @SerializedName("pre_discount_value")
        val preDiscountValue: Int = 0
        @SerializedName("post_discount_value")
        val postDiscountValue: Int = 0
    }

    class Stock : Serializable {
        @SerializedName("quantity")
        val quantity: Int = 0
    }

    class Selection : Serializable {
        @SerializedName("items")
        val items: List<String>? = null
    }

    class CartItemInfo : Serializable {
        @SerializedName("tasks")
        val tasks: List<String>? = null
    }
}
