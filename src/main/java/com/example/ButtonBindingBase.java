/*
 * Abstract base for ButtonBinding that holds the FeedbackTagVm field, marked @Bindable so
 * notifyPropertyChanged(BR.viewModel) can name it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {


    protected ButtonBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected FeedbackTagVm viewModel;
}
