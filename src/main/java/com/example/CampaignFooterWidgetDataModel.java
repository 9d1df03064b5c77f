package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

/** The footer of a campaign page: its primary and secondary buttons, read from a footer component. */
public final class CampaignFooterWidgetDataModel {
    @SerializedName("primary_button")
    private CampaignButtonComponentDataModel primaryButton;
    @SerializedName("secondary_button")
    private CampaignButtonComponentDataModel secondaryButton;

    public final CampaignButtonComponentDataModel getPrimaryButton() {
        return primaryButton;
    }

    public final CampaignButtonComponentDataModel getSecondaryButton() {
        return secondaryButton;
    }

    public static CampaignFooterWidgetDataModel getInstance(CampaignPageComponentDataModel component) {
        // Buttons missing from the component's content stay null, so callers check each one.
        return new Gson().fromJson(component.getContent(), CampaignFooterWidgetDataModel.class);
    }
}
