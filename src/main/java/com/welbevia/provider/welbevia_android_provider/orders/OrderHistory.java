package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * One order of the order history ("template_type": "order_history"): its id, amount, action, call action, tracking and whether it is tracked live in the app.
 */
public final class OrderHistory {
    /**
     * Gson fills every field by reflection from the keys named here; a key the response lacks
     * leaves its string or object null.
     */
    @SerializedName("order_id")
    private String orderId;
    /**
     * Kept as the text the server sends; nothing here parses it into a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("action")
    private ActionModel action;
    @SerializedName("call_action")
    private OrderCallActionModel callAction;
    @SerializedName("tracking")
    private OrderTrackingModel tracking;
    /**
     * A missing key leaves false, so the order is not treated as tracked live.
     */
    @SerializedName("is_live_track")
    private boolean isLiveTrack;
    /**
     * Read from "order_status", although the field and getter end in Model.
     */
    @SerializedName("order_status")
    private OrderStatusModel orderStatusModel;
    /**
     * Text as sent by the server; nothing here parses or formats it.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("items")
    private String items;
    @SerializedName("status")
    private String status;
    @SerializedName("slot")
    private String slot;
    @SerializedName("store_pick_up_or_home_delivery")
    private String storePickUpOrHomeDelivery;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("pick_up_date_slot")
    private String pickUpDateSlot;
    // The first order history row (item_order_history) reads these.
    @SerializedName("secondary_heading")
    private String secondaryHeading;
    /**
     * Shown as the row sends them; which heading each container shows is not set here.
     */
    @SerializedName("container_one_heading_value")
    private String containerOneHeadingValue;
    @SerializedName("container_two_heading_value")
    private String containerTwoHeadingValue;
    @SerializedName("container_three_heading_value")
    private String containerThreeHeadingValue;
    @SerializedName("container_four_heading_value")
    private String containerFourHeadingValue;
    /**
     * Separate from "date"; each is read from its own key.
     */
    @SerializedName("date_string")
    private String dateString;
    @SerializedName("time_string")
    private String timeString;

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

    /**
     * Reads the is_live_track flag.
     */
    public final boolean isLiveTrack() {
        return isLiveTrack;
    }

    public final OrderStatusModel getOrderStatusModel() {
        return orderStatusModel;
    }

    public final String getDate() {
        return date;
    }

    public final String getItems() {
        return items;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSlot() {
        return slot;
    }

    public final String getStorePickUpOrHomeDelivery() {
        return storePickUpOrHomeDelivery;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getPickUpDateSlot() {
        return pickUpDateSlot;
    }

    public final String getSecondaryHeading() {
        return secondaryHeading;
    }

    public final String getContainerOneHeadingValue() {
        return containerOneHeadingValue;
    }

    public final String getContainerTwoHeadingValue() {
        return containerTwoHeadingValue;
    }

    public final String getContainerThreeHeadingValue() {
        return containerThreeHeadingValue;
    }

    public final String getContainerFourHeadingValue() {
        return containerFourHeadingValue;
    }

    public final String getDateString() {
        return dateString;
    }

    public final String getTimeString() {
        return timeString;
    }
}
