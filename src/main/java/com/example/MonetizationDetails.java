/*
 * Carries one refund reason string, read by Gson from "refund_reason" and null when that key is
 * absent; being Serializable, it can also go through Java serialization.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonetizationDetails implements Cloneable, Serializable {

    @Expose
    @SerializedName(value = "refund_reason")
    private String refundReason;

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
