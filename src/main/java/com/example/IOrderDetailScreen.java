package com.example;

/**
 * The order details screen as its cards see it: opens the refund details, or a screen of the
 * given type for what the card points to (a url, or for the delay card its title-value sheet).
 */
public interface IOrderDetailScreen {
    void openRefundDetails();

    /**
     * data is an Object because its kind depends on type: a url, or the delay card's sheet data.
     */
    void openScreen(Object data, String type);
}
