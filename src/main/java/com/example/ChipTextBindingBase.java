/*
 * Holds the bindable StatusBannerWidget item for the chip text layout and requires subclasses to
 * implement setItem; it exposes no view fields.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChipTextBindingBase extends ViewDataBinding {

    @Bindable
    protected StatusBannerWidget item;

    protected ChipTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable StatusBannerWidget Item);

}
