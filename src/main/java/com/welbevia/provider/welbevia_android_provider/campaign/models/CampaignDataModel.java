package com.welbevia.provider.welbevia_android_provider.campaign.models;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiInfoBadgeModel;

import java.util.List;

import models.GenericLokiToastDataModel;

/**
 * A campaign as the server sends it: its id, its pages, the change-language button, the urgency
 * badge of its first page, the toast shown after answers are sent, and whether it is educative.
 */
public class CampaignDataModel {
    @SerializedName("id")
    private String id;
    /**
     * Boxed Boolean, so it is null when the server leaves "is_educative" out; unboxing it straight
     * into a boolean would throw.
     */
    @SerializedName("is_educative")
    private Boolean isEducative;
    @SerializedName("button")
    private GenericLokiButtonViewDataModel button;
    @SerializedName("info_badge")
    private GenericLokiInfoBadgeModel infoBadge;
    @SerializedName("pages")
    private List<CampaignPageDataModel> pages;
    /**
     * Filled from the "educative_campaign_id" key, not from a key named after the field.
     */
    @SerializedName("educative_campaign_id")
    private String educativeLeadCampaignId;
    @SerializedName("feedback_toast")
    private GenericLokiToastDataModel feedbackToast;

    public String getId() {
        return id;
    }

    public Boolean getIsEducative() {
        return isEducative;
    }

    public GenericLokiButtonViewDataModel getButton() {
        return button;
    }

    public GenericLokiInfoBadgeModel getInfoBadge() {
        return infoBadge;
    }

    /**
     * Null, not empty, when the JSON has no "pages" key.
     */
    public List<CampaignPageDataModel> getPages() {
        return pages;
    }

    public String getEducativeLeadCampaignId() {
        return educativeLeadCampaignId;
    }

    public GenericLokiToastDataModel getFeedbackToast() {
        return feedbackToast;
    }
}
