/*
 * Abstract base that holds the view references of the payment-success layout and the bindable view
 * model field. The five views are public and final and are set once from the subclass constructor.
 * The subclass also keeps the outer layout and the header text privately, and writes viewModel
 * from its setter before requesting each rebind.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSuccessFragmentVm;

import widget.UCTextView;

public abstract class PaymentSuccessBindingBase extends ViewDataBinding {
    @Bindable
    protected PaymentSuccessFragmentVm viewModel;

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final UCTextView titleText;
    public final UCTextView subtitleText;
    public final LinearLayout buttonsLayout;

    protected PaymentSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LottieAnimationView animationView, UCTextView titleText,
            UCTextView subtitleText, LinearLayout buttonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonsLayout = buttonsLayout;
    }
}
