package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The refund of an order: a title, its status, a description, the amount under its label, an
 * optional second label and value, a footer; shown when visible.
 */
public final class OrderRefundDetailsModel {
    @SerializedName("title")
    private String title;
    /**
     * Display text, shown as given, not a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("status")
    private String status;
    @SerializedName("description")
    private String description;
    @SerializedName("amount_label")
    private String amountLabel;
    /**
     * With extra_label and extra_value both empty or absent, OrderRefundDetailVm hides the
     * divider.
     */
    @SerializedName("extra_label")
    private String extraLabel;
    @SerializedName("extra_value")
    private String extraValue;
    @SerializedName("footer")
    private String footer;
    /**
     * A missing is_visible reads as false, so the refund stays hidden unless the server sets it.
     */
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

    public final String getDescription() {
        return description;
    }

    public final String getAmountLabel() {
        return amountLabel;
    }

    public final String getExtraLabel() {
        return extraLabel;
    }

    public final String getExtraValue() {
        return extraValue;
    }

    public final String getFooter() {
        return footer;
    }

    public final boolean isVisible() {
        return isVisible;
    }
}
