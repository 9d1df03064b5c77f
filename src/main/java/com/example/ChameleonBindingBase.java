/*
 * Holds the ChameleonView and the bindable ChameleonVm state for the chameleon layout. Subclasses
 * must supply setState so callers can set the model through this base type.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChameleonBindingBase extends ViewDataBinding {

    @NonNull
    public final widget.chameleonview.ChameleonView chameleonView;

    @Bindable
    protected ChameleonVm state;

    protected ChameleonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        widget.chameleonview.ChameleonView chameleonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chameleonView = chameleonView;
    }
    public abstract void setState(@Nullable ChameleonVm State);

}
