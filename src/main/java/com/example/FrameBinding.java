/*
 * Holds one frame layout and the bindable field model of type BuyProductViewModel, which a
 * subclass stores through its setter and fills from the inflated layout.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    @Bindable
    protected BuyProductViewModel model;

    protected FrameBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
