package com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The help line offered to a provider who is not approved yet, and whether its button shows.
 */
public class UnApprovedProHelpCenterDataModel {
    @Expose
    @SerializedName("help_center_visible")
    private Boolean helpCenterVisible;

    @Expose
    @SerializedName("help_line_number")
    private String helpLineNumber;

    public UnApprovedProHelpCenterDataModel(Boolean helpCenterVisible, String helpLineNumber) {
        this.helpCenterVisible = helpCenterVisible;
        this.helpLineNumber = helpLineNumber;
    }

    /**
     * A missing flag reads as hidden.
     */
    public boolean getHelpCenterVisible() {
        return helpCenterVisible != null && helpCenterVisible;
    }

    public String getHelpLineNumber() {
        return helpLineNumber;
    }
}
