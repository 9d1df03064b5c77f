package com.example;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * Low-credits card: the credits count, whether the card shows, and what its button does.
 */
public class CreditsModel {
    private final ObservableInt count = new ObservableInt();
    private final ObservableBoolean flag = new ObservableBoolean();
    /**
     * Required. onClick calls it without a null check, so a null listener fails on the first tap.
     */
    private final View.OnClickListener onClickListener;

    public CreditsModel(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final ObservableInt getCount() {
        return this.count;
    }

    public final ObservableBoolean getFlag() {
        return this.flag;
    }

    public void onClick(View view) {
        this.onClickListener.onClick(view);
    }
}
