package com.example;

import android.widget.RatingBar;

/**
 * Receives the product rating bar's changes.
 */
public interface IProductFeedbackFragmentVm {
    /**
     * Same shape as RatingBar.OnRatingBarChangeListener but without its fromUser flag.
     */
    void onRatingChange(RatingBar ratingBar, float rating);
}
