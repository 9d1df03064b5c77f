package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * One order of the order history ("template_type": "order_history"): its id, amount, action, call action, tracking and whether it is tracked live in the app.
 */
public final class OrderHistory {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("action")
    private ActionModel action;
    @SerializedName("call_action")
    private OrderCallActionModel callAction;
    @SerializedName("tracking")
    private OrderTrackingModel tracking;
    @SerializedName("is_live_track")
    private boolean isLiveTrack;

    public final String getOrderId() {
        return orderId;
    }

    public final String getAmount() {
        return amount;
    }

    public final ActionModel getAction() {
        return action;
    }

    public final OrderCallActionModel getCallAction() {
        return callAction;
    }

    public final OrderTrackingModel getTracking() {
        return tracking;
    }

    public final boolean isLiveTrack() {
        return isLiveTrack;
    }
}
