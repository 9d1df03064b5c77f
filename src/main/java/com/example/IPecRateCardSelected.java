package com.example;

import models.sugar.PecRateCardItemModel;

/**
 * Simple interface to handle rate card selection
 */

public interface IPecRateCardSelected {
    /**
     * Called with the rate card the user selected.
     */
    void onRateCardSelected(PecRateCardItemModel data);
}
