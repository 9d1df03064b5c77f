/*
 * Callback that takes a cart item, its index and a quantity when the cart changes.
 */
package com.example;

public interface ICartListFragment {
    void onCartChanged(CartItemModel item, int index, int qty);
}
