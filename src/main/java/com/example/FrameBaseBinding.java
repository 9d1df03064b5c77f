/*
 * Abstract binding that exposes a FrameLayout and a bindable FrameViewModel for a subclass to
 * store and read; the constructor only keeps the view reference.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    @Bindable
    protected FrameViewModel viewModel;

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
