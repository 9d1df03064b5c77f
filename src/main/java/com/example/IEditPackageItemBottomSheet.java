/*
 * Callback that receives a cart item once a package item has been edited.
 */
package com.example;

public interface IEditPackageItemBottomSheet {
    void onPackageItemEdited(CartItemModel item);
}
