/*
 * Callback through which a view model asks to open a campaign by its id.
 */
package com.example;

public interface AutoResponseListener {
    void loadCampaignView(String campaignId);
}
