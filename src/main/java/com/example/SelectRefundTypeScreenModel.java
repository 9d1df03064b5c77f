package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The refund type screen as the server sends it: the refund types to choose one from. */
public final class SelectRefundTypeScreenModel {
    @SerializedName("refund_types")
    private ArrayList<RefundModel> refundTypes;

    public final ArrayList<RefundModel> getRefundTypes() {
        return this.refundTypes;
    }
}
