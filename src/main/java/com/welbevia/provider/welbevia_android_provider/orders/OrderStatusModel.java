package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;

/**
 * The state of an order as shown on its row: the status, its description and the colour it is
 * drawn in.
 */
public final class OrderStatusModel {
    /**
     * Gson fills each field by its serialized name; a key missing from the response leaves that
     * field null, and each getter then returns null.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_description")
    private String statusDescription;
    @SerializedName("status_color")
    private String statusColor;

    public final String getStatus() {
        return status;
    }

    public final String getStatusDescription() {
        return statusDescription;
    }

    public final String getStatusColor() {
        return statusColor;
    }
}
