package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The recharge page footer ("bottom_footer"): its button title, subtitle and payout breakup labels.
 */
public final class RechargeBottomFooterDataModel {
    /**
     * Gson fills these fields by reflection, so any key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("button_title")
    private String buttonTitle;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("footer_text")
    private RechargeFooterText footerText;

    public final String getButtonTitle() {
        return buttonTitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final RechargeFooterText getFooterText() {
        return footerText;
    }
}
