package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;

/**
 * The helpline call offered on an order: the number to dial.
 */
public final class OrderCallActionModel {
    @SerializedName("phone")
    private String phone;

    public final String getPhone() {
        return phone;
    }
}
