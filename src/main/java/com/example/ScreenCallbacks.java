package com.example;

import android.widget.RatingBar;

import org.json.JSONObject;

/**
 * What the product feedback view model asks of its screen.
 */
public interface ScreenCallbacks {
    /**
     * submitAndContinue hands its query params on, while submit takes none.
     */
    void submitAndContinue(JSONObject queryParams);

    void submit();

    void changeStarColor(RatingBar ratingBar, float rating);

    void emptyRatingError();

    void saveFeedbackError();

    void finishWithResult(boolean isSuccess);

    void hideProgressBar();

    void showProgressBar();
}
