package com.example;

import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;

/**
 * The order details screen as OrderDetailsFragmentVm drives it: fetches the order, then adds each
 * section's view into the container whose id it is given.
 */
public interface IOrderDetailsFragmentVm {
    /**
     * Fetch first; the load calls below then place each section into the container whose id they
     * are given.
     */
    void fetchOrderDetails(String orderId, GetOrderDetailsOperation.IOrderDetailsOperation callback);

    void loadNavView(NavBarPresenter navBarVm, int viewId);

    void loadOrderHistoryView(OrderHistoryItemViewModel orderHistoryVm, int viewId);

    void loadOrderRefundDetailView(OrderRefundDetailVm orderRefundDetailVm, int viewId);

    void loadOrderTicketsView(int viewId, OrderTicketModel orderTicketModel);

    void loadOrdersList(OrderList orderList, String currencySymbol, int viewId);

    /**
     * Tracking from a link and its text; the next call builds it from the whole order instead.
     */
    void loadLiveTrackingView(String orderId, String trackingLink, String trackingText);

    void loadUcLiveTrackingView(OrderHistory order);

    void destroyView();

    void loadHelpButton();

    /**
     * Empties the container with this id, e.g. before its section is loaded again.
     */
    void clearView(int viewId);

    void showProgressBar();

    void hideProgressBar();

    /**
     * orderId goes along with the phone number, so the call stays tied to its order.
     */
    void makeCall(String orderId, String phone);
}
