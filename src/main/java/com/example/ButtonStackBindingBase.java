/*
 * Holds the button, icon and text-stack widgets plus the bindable InfoDataVm for
 * ButtonStackBinding. That subclass supplies the mapped views through the protected constructor
 * and fills model via setModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class ButtonStackBindingBase extends ViewDataBinding {

    protected ButtonStackBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull LokiButtonView button
            , @NonNull LokiIconView icon
            , @NonNull TextStack textStack
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.textStack = textStack;
    }

    /**
     * Written by the subclass setter and copied into a local once per bind pass.
     */
    @Bindable
    protected InfoDataVm model;


    public final LokiButtonView button;
    public final LokiIconView icon;
    public final TextStack textStack;
}
