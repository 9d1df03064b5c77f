package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.autoresponse;

import com.google.gson.annotations.SerializedName;

/**
 * A lead's auto-response strip as the server sends it: icon, description, action text and the
 * campaign its action opens.
 */
public class AutoResponseModel {
    /**
     * Filled only by Gson, since there are no setters or constructor arguments. Any absent key
     * makes its getter return null.
     */
    @SerializedName("icon_font")
    private String iconFont;
    @SerializedName("description")
    private String description;
    @SerializedName("action_text")
    private String actionText;
    @SerializedName("campaign_id")
    private String campaignId;

    public String getIconFont() {
        return this.iconFont;
    }

    public String getDescription() {
        return this.description;
    }

    public String getActionText() {
        return this.actionText;
    }

    public String getCampaignId() {
        return this.campaignId;
    }
}
