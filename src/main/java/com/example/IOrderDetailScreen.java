package com.example;

/**
 * The order details screen as its cards see it: opens the refund details, or a screen the card
 * points to by url and type.
 */
public interface IOrderDetailScreen {
    void openRefundDetails();

    void openScreen(String url, String type);
}
