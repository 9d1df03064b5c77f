package com.example;

/**
 * The order history screen as its view model sees it: loads a page, hides the loading state and
 * opens what an order's actions point to.
 */
public interface OrderHistoryVmContract {
    /**
     * page is the index to load; the result comes back through callback.
     */
    void loadOrderHistory(int page, GetOrderHistoryOperation.IGetOrderHistoryOperation callback);

    void hideLoading();

    void onTrackOrder(String orderId);

    void onOrderAction(String orderId, String url, String title);

    void onCallClicked(String orderId, String phone);
}
