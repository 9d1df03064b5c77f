package com.example;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Texts of the shipping address screen ("address_screen_model"): its title, subtitle and each field's label and hint.
 */
public final class AddressScreenModel implements Serializable {
    /**
     * Gson fills each field from the key named above it; a key missing from the response leaves
     * that field, and its getter, null. Every field is a String, so the whole model stays
     * Serializable; a field of a non-serializable type would make serializing it fail.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("first_name_label")
    private String firstNameLabel;
    @SerializedName("first_name_hint")
    private String firstNameHint;
    @SerializedName("last_name_label")
    private String lastNameLabel;
    @SerializedName("last_name_hint")
    private String lastNameHint;
    @SerializedName("address_line_1_label")
    private String addressLine1Label;
    @SerializedName("address_line_1_hint")
    private String addressLine1Hint;
    @SerializedName("address_line_2_label")
    private String addressLine2Label;
    @SerializedName("address_line_2_hint")
    private String addressLine2Hint;
    @SerializedName("city_label")
    private String cityLabel;
    @SerializedName("city_hint")
    private String cityHint;
    @SerializedName("pin_code_label")
    private String pinCodeLabel;
    @SerializedName("pin_code_hint")
    private String pinCodeHint;
    /**
     * The state field has a label only; no hint is read for it, unlike the other fields.
     */
    @SerializedName("state_label")
    private String stateLabel;
    @SerializedName("phone_label")
    private String phoneLabel;
    @SerializedName("phone_hint")
    private String phoneHint;

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getFirstNameLabel() {
        return this.firstNameLabel;
    }

    public final String getFirstNameHint() {
        return this.firstNameHint;
    }

    public final String getLastNameLabel() {
        return this.lastNameLabel;
    }

    public final String getLastNameHint() {
        return this.lastNameHint;
    }

    public final String getAddressLine1Label() {
        return this.addressLine1Label;
    }

    public final String getAddressLine1Hint() {
        return this.addressLine1Hint;
    }

    public final String getAddressLine2Label() {
        return this.addressLine2Label;
    }

    public final String getAddressLine2Hint() {
        return this.addressLine2Hint;
    }

    public final String getCityLabel() {
        return this.cityLabel;
    }

    public final String getCityHint() {
        return this.cityHint;
    }

    public final String getPinCodeLabel() {
        return this.pinCodeLabel;
    }

    public final String getPinCodeHint() {
        return this.pinCodeHint;
    }

    public final String getStateLabel() {
        return this.stateLabel;
    }

    public final String getPhoneLabel() {
        return this.phoneLabel;
    }

    public final String getPhoneHint() {
        return this.phoneHint;
    }
}
