package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * One product bought on an order: its name and the amount shown next to it.
 */
public final class BoughtItems {
    /**
     * Filled only by Gson; either field is null when its key is absent.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("amount")
    private String amount;

    public final String getName() {
        return name;
    }

    public final String getAmount() {
        return amount;
    }
}
