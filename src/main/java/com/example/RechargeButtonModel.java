package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The button of a recharge card: its title and subtitle.
 */
public final class RechargeButtonModel {
    /**
     * A missing title or subtitle stays null; Gson sets only the keys present.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }
}
