package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of an order under a heading, and whether feedback may be given on them.
 */
public final class OrderList {
    @SerializedName("heading_text")
    private String headingText;
    /**
     * Gson replaces this empty default with null when the response sends null, hence the guard in
     * getOrderItems.
     */
    @SerializedName("order_items")
    private List<OrderItem> orderItems = new ArrayList<>();
    @SerializedName("feedback_enabled")
    private boolean feedbackEnabled;

    public final String getHeadingText() {
        return headingText;
    }

    public final List<OrderItem> getOrderItems() {
        // Never null; when there are no items a fresh list is returned, so adding to it stores
        // nothing.
        return orderItems != null ? orderItems : new ArrayList<>();
    }

    public final boolean getFeedbackEnabled() {
        return feedbackEnabled;
    }
}
