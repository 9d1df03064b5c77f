package com.example;

import androidx.appcompat.app.AppCompatActivity;

/** Opens what a campaign dialog leads to: its pages in the dynamic dialog, or its target screen. */
public class ActionHandler {
    private final AppCompatActivity activity;

    public ActionHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void handle(CampaignDialogModel campaignDialog) {
        new DeepLinkHandler(activity).handleCampaign(campaignDialog);
    }
}
