package com.example;

/**
 * What a cart list tells its screen: a changed item, a package to edit, a row to redraw, and the
 * maximum/zero quantity messages.
 */
public interface ICartListVm {
    void onCartChanged(CartItemModel item);

    void onEditPackage(CartItemModel item);

    /**
     * pos is the adapter position of the row to redraw.
     */
    void handleDataSetChange(int pos);

    void loadMaxQuantityView();

    void loadZeroQuantityView();
}
