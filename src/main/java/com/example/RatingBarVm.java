/*
 * Exposes a rating bar model through LiveData for binding and forwards rating changes from the
 * view to the product feedback view model. The model is set once, in the constructor, and this
 * class never changes it.
 */
package com.example;

import android.widget.RatingBar;

import androidx.lifecycle.MutableLiveData;

public final class RatingBarVm implements ClosableViewModel, IRatingChange {

    private final RatingBarModel ratingBar;
    private final IProductFeedbackFragmentVm productFeedback;
    private final MutableLiveData<RatingBarModel> ratingBarModel;

    public RatingBarVm(RatingBarModel ratingBar, IProductFeedbackFragmentVm productFeedback) {
        this.ratingBar = ratingBar;
        this.productFeedback = productFeedback;
        this.ratingBarModel = new MutableLiveData<>();
        this.ratingBarModel.setValue(this.ratingBar);
    }

    public final MutableLiveData<RatingBarModel> getRatingBarModel() {
        return this.ratingBarModel;
    }

    @Override
    public void onRatingChange(RatingBar ratingBar, float rating) {
        // When no product feedback view model was given, rating changes are dropped silently.
        IProductFeedbackFragmentVm productFeedback = this.productFeedback;
        if (productFeedback != null) {
            productFeedback.onRatingChange(ratingBar, rating);
        }

    }
}
