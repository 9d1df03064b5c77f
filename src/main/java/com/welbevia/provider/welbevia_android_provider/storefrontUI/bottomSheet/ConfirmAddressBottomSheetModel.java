package com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Texts of the bottom sheet that asks to confirm the shipping address before paying.
 */
public final class ConfirmAddressBottomSheetModel implements Serializable {
    /**
     * Gson fills these fields from the keys below. There are no setters, so a key missing from the
     * response leaves its text null. Serializable so the model can travel in the sheet's
     * arguments.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("address_text")
    private String addressText;
    @SerializedName("change_address_button_text")
    private String changeAddressButtonText;
    @SerializedName("proceed_button_text")
    private String proceedButtonText;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAddressText() {
        return this.addressText;
    }

    public final String getChangeAddressButtonText() {
        return this.changeAddressButtonText;
    }

    public final String getProceedButtonText() {
        return this.proceedButtonText;
    }
}
