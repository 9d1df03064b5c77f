package com.welbevia.provider.welbevia_android_provider.campaign.models;

import com.google.gson.annotations.SerializedName;

/** How far a campaign video was watched, sent back with the campaign's answers. */
public class VideoContentData {
    /**
     * With Gson's default settings, null strings are left out of the JSON. max_time is an int, so
     * it is always written, as 0 if nothing was watched.
     */
    @SerializedName("max_time")
    private final int maxTime;
    @SerializedName("title")
    private final String title;
    @SerializedName("url")
    private final String url;
    @SerializedName("thumbnail_url")
    private final String thumbnailUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("campaign_component_id")
    private final String campaignComponentId;

    public VideoContentData(int maxTime, String title, String url, String thumbnailUrl, String description, String campaignComponentId) {
        this.maxTime = maxTime;
        this.title = title;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
        this.campaignComponentId = campaignComponentId;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getCampaignComponentId() {
        return campaignComponentId;
    }
}
