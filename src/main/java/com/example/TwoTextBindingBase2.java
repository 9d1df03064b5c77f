/*
 * Abstract binding for a credits row with credits and menu texts and a bindable CreditVm.
 * MenuItemWalletBinding supplies both views and implements setViewModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class TwoTextBindingBase2 extends ViewDataBinding {

    @Bindable
    protected CreditVm viewModel;

    protected TwoTextBindingBase2(Object bindingComponent, View root, int localFieldCount
        , UCTextView creditsText
        , UCTextView menuText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.creditsText = creditsText;
        this.menuText = menuText;
    }

    /**
     * The shown implementation stores the model, sets bit 0x1, notifies BR.viewModel and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable CreditVm viewModel);

    @NonNull
    public final UCTextView creditsText;
    @NonNull
    public final UCTextView menuText;

}
