/*
 * Holds the button and heading text view of a button-and-heading layout, plus the bindable view
 * model that a subclass reads when it rebinds those views.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase3 extends ViewDataBinding {

    @NonNull
    public final widget.UCCustomButton button;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Protected so the concrete subclass can store it in its setter and read it during
     * executeBindings; it stays null until a model is set.
     */
    @Bindable
    protected HeadingActionVm buttonModel;

    protected ButtonBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
        widget.UCCustomButton button,
        android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }

}
