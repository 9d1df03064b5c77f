package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import com.google.gson.annotations.SerializedName;

/**
 * The choice offered when the invoice comes out lower than the visitation charge: raise the
 * visitation charge, raise nothing, or go back.
 */
public final class VisitationChargeModel {
    @SerializedName("title")
    private String title;
    /**
     * Starts at 0, so with no "amount" in the JSON the raise option passes 0.
     */
    @SerializedName("amount")
    private Number amount = 0;
    @SerializedName("visitation_cta")
    private String visitationCta;
    @SerializedName("zero_cta")
    private String zeroCta;
    @SerializedName("go_back_cta")
    private String goBackCta;
    @SerializedName("dialog_title")
    private String dialogTitle;
    @SerializedName("dialog_msg")
    private String dialogMsg;

    public final String getTitle() {
        return title;
    }

    public final Number getAmount() {
        return amount;
    }

    public final String getVisitationCta() {
        return visitationCta;
    }

    public final String getZeroCta() {
        return zeroCta;
    }

    public final String getGoBackCta() {
        return goBackCta;
    }

    public final String getDialogTitle() {
        return dialogTitle;
    }

    public final String getDialogMsg() {
        return dialogMsg;
    }
}
