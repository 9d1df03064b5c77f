package com.welbevia.provider.welbevia_android_provider.campaign.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a campaign: its id and the components it shows, in order. */
public class CampaignPageDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("components")
    private List<CampaignPageComponentDataModel> components;

    public String getId() {
        return id;
    }

    /**
     * Null when the page has no "components" key; the list order is the order they are shown in.
     */
    public List<CampaignPageComponentDataModel> getComponents() {
        return components;
    }
}
