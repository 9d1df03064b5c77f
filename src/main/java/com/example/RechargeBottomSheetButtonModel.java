package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a recharge bottom sheet: its title, style ("bold" or "normal") and icon.
 */
public final class RechargeBottomSheetButtonModel {
    @SerializedName("title")
    private String title;
    /**
     * Kept as the raw string; values other than "bold" or "normal" are not rejected here.
     */
    @SerializedName("style")
    private String style;
    @SerializedName("icon")
    private String icon;

    public final String getTitle() {
        return title;
    }

    public final String getStyle() {
        return style;
    }

    public final String getIcon() {
        return icon;
    }
}
