/*
 * Holds final references to a confirm button, a close icon, a forcedText text view and
 * header/value text pairs for service charge, paid amount and amount to collect. A subclass maps
 * the inflated layout's views by index and passes them to the constructor in parameter order. No
 * variable is bound here, so the shown values have to be set directly on these fields.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCCustomButton;
import widget.UCTextView;

public abstract class CartSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final UCCustomButton buttonConfirmCart;
    @NonNull
    public final IconTextView crossIcon;
    @NonNull
    public final UCTextView forcedText;
    @NonNull
    public final UCTextView serviceCharge;
    @NonNull
    public final UCTextView serviceChargeHeader;
    @NonNull
    public final UCTextView toCollect;
    @NonNull
    public final UCTextView toCollectHeader;
    @NonNull
    public final UCTextView userPaid;
    @NonNull
    public final UCTextView userPaidHeader;

    /**
     * Parameter order matters: DialogCartConfirmBinding passes bindings[9], [1], [4], [3], [2],
     * [8], [7], [6], [5], so swapping two parameters would attach a view to the wrong field.
     */
    protected CartSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            UCCustomButton buttonConfirmCart, IconTextView crossIcon, UCTextView forcedText,
            UCTextView serviceCharge, UCTextView serviceChargeHeader, UCTextView toCollect,
            UCTextView toCollectHeader, UCTextView userPaid, UCTextView userPaidHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirmCart = buttonConfirmCart;
        this.crossIcon = crossIcon;
        this.forcedText = forcedText;
        this.serviceCharge = serviceCharge;
        this.serviceChargeHeader = serviceChargeHeader;
        this.toCollect = toCollect;
        this.toCollectHeader = toCollectHeader;
        this.userPaid = userPaid;
        this.userPaidHeader = userPaidHeader;
    }
}
