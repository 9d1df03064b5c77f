/*
 * Callback for a click on one alert item.
 */
package com.example;

public interface CampaignRecyclerListener {
    void onItemClicked(AlertItem alertItem);
}
