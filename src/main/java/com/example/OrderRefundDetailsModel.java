package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The refund of an order: a title, the amount and its status, shown when visible.
 */
public final class OrderRefundDetailsModel {
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("status")
    private String status;
    @SerializedName("is_visible")
    private boolean isVisible;

    public final String getTitle() {
        return title;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isVisible() {
        return isVisible;
    }
}
