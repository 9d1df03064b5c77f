package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.ClickData;

/** One alert of the alert listing, as the server sends it: its texts, kind, source and where a tap leads. */
public final class AlertItem {
    /**
     * Gson fills every field from the server's JSON; a missing key leaves its string null.
     */
    @SerializedName("campaign_id")
    private String campaignId;
    @SerializedName("type")
    private String type;
    @SerializedName("source_id")
    private String sourceId;
    @SerializedName("source_type")
    private String sourceType;
    @SerializedName("primary_text")
    private String primaryText;
    @SerializedName("primary_color")
    private String primaryColor;
    @SerializedName("tertiary_text")
    private String tertiaryText;
    /**
     * The creation time is kept as the text the server sends.
     */
    @SerializedName("created_at")
    private String time;
    /**
     * Stays false when is_viewed is missing.
     */
    @SerializedName("is_viewed")
    private boolean viewed;
    /**
     * Both redirectionData and payload say where a tap leads; payload is the one the v2 listing
     * uses.
     */
    @SerializedName("redirection_data")
    private RedirectionData redirectionData;
    @SerializedName("payload")
    private ClickData payload;
    /**
     * category is matched against the filter keys of the v2 listing.
     */
    @SerializedName("category")
    private String category;

    public String getCampaignId() {
        return campaignId;
    }

    public String getType() {
        return type;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public String getTime() {
        return time;
    }

    public boolean isViewed() {
        return viewed;
    }

    public RedirectionData getRedirectionData() {
        return redirectionData;
    }

    /** What a tap on the alert opens (v2 listing): its type and data. */
    public ClickData getPayload() {
        return payload;
    }

    /** The filter key the alert falls under (v2 listing). */
    public String getCategory() {
        return category;
    }
}
