/*
 * Holds only the bindable HeaderFlatBoldCardVm that CardPairBinding sets and reads; its views are
 * kept in the subclass.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected HeaderFlatBoldCardVm data;


}
