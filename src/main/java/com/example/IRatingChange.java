package com.example;

import android.widget.RatingBar;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/orders/feedback/IRatingChange;", "", "onRatingChange", "", "ratingBar", "Landroid/widget/RatingBar;", "rating", "", "base_productionRelease"})
public interface IRatingChange {
    void onRatingChange(RatingBar ratingBar, float rating);
}
