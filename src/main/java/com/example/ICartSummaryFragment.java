package com.example;

/**
 * What the cart summary screen does for its view model and item rows: changes a line of the cart,
 * redraws the lines and totals after a change, puts the total on the pay footer and shows or hides
 * the free-delivery mark.
 */
public interface ICartSummaryFragment {

    /** One more (add) or one less of the variant; true when the cart took the change. */
    Boolean updateCart(String variantId, boolean add);

    void updateDataModels();

    /**
     * totalAmount is the cart total that the pay footer shows.
     */
    void setFooter(double totalAmount);

    void setFreeDeliveryView();
}
