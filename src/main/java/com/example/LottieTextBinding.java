/*
 * Base binding for an alert row with an animation and three texts; the subclass casts each view
 * into place, reads the AlertItemVm stored here and observes three of its LiveData values.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import widget.UCTextView;

public abstract class LottieTextBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final UCTextView primaryText;
    public final UCTextView secondaryText;
    public final UCTextView tertiaryText;
    /**
     * Bindable, so assigning a new alert view model raises the viewModel property change.
     */
    @Bindable
    protected AlertItemVm mViewModel;
    protected LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , UCTextView primaryText
        , UCTextView secondaryText
        , UCTextView tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
