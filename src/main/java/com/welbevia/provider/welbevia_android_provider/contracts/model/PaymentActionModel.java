package com.welbevia.provider.welbevia_android_provider.contracts.model;

import com.google.gson.annotations.SerializedName;

import models.BackendControlTextviewDetail;

/** The action a payment's state offers: the text (and its styling) of the button that takes it. */
public final class PaymentActionModel {
    @SerializedName("text_info")
    private BackendControlTextviewDetail textInfo;

    /**
     * Null when the JSON has no "text_info" key.
     */
    public BackendControlTextviewDetail getTextInfo() {
        return textInfo;
    }
}
