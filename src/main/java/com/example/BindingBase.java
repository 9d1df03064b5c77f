package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

/** Base binding of the insurance helpline row (layout_insurance_helpline): its text, bound to an InsuranceHelplineVm. */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final UCTextView textView;

    @Bindable
    protected InsuranceHelplineVm model;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, UCTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setModel(@Nullable InsuranceHelplineVm model);
}
