package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;

import models.BackendControlTextviewDetail;

/**
 * The helpline call offered on an order: the number to dial.
 */
public final class OrderCallActionModel {
    /**
     * Null when the response has no "phone".
     */
    @SerializedName("phone")
    private String phone;
    /**
     * Null when the response sends no action detail.
     */
    @SerializedName("action_detail")
    private BackendControlTextviewDetail actionDetail;

    public final String getPhone() {
        return phone;
    }

    public final BackendControlTextviewDetail getActionDetail() {
        return actionDetail;
    }
}
