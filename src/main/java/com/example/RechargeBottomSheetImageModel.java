package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * Image of a recharge card or bottom sheet header: a url, or a drawable name.
 */
public final class RechargeBottomSheetImageModel {
    /**
     * Either url or name may be null; nothing here requires one of them.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String name;

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }
}
