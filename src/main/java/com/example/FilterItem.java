package com.example;

import com.google.gson.annotations.SerializedName;

/** A filter of the alert listing: its label, icon and the category key it selects. */
public final class FilterItem {
    @SerializedName("text")
    private String text;
    @SerializedName("icon")
    private String icon;
    /**
     * key is what selects the category; text and icon are only shown.
     */
    @SerializedName("key")
    private String key;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }
}
