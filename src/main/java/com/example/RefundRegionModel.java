package com.example;

import com.google.gson.annotations.SerializedName;

/** The refund part of an ordered product's detail: the page a tap on it opens. */
public final class RefundRegionModel {
    @SerializedName("refund_url")
    private String refundUrl;

    /**
     * Null when the detail JSON has no refund_url.
     */
    public final String getRefundUrl() {
        return refundUrl;
    }
}
