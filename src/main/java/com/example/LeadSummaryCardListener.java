/*
 * Declares the single callback for a clicked lead summary card.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.aggregator.MinionModel;

public interface LeadSummaryCardListener {
    public void onCardClicked(MinionModel minionModel);
}
