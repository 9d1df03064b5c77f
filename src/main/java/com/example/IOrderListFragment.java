package com.example;

import org.json.JSONObject;

/** What an order card asks of the order list page: open the order's live tracking, its help or its details. */
public interface IOrderListFragment {
    /**
     * Tracking gets JSON action data; help and details get a plain action string.
     */
    void openLiveTrackScreen(JSONObject actionData);

    void openHelpScreen(String action);

    void openOrderDetailScreen(String action);
}
