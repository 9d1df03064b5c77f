/*
 * Base binding that exposes two linear layout containers as public fields and holds a capacity
 * widget view model for subclasses to read when they rebind.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerPairBinding extends ViewDataBinding {
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    @Bindable
    protected CapacityWidgetVm mModel;

    protected ContainerPairBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstContainer, LinearLayout secondContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
