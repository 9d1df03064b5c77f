package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;

/**
 * The order success screen as its view model sees it: a progress bar while the order's details
 * load, and the screen the footer button leads to.
 */
public interface IOrderSuccessActivity {
    /**
     * Shown while the order's details load; pair with hideProgressBar on every outcome.
     */
    void showProgressBar();

    void hideProgressBar();

    void navigateToScreen(ClickData clickData);
}
