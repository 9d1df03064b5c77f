/*
 * Abstract holder of two text views and a bindable TextItemViewModel2; TitleSubtitleBinding passes
 * both views in and copies the model's two strings into them when it rebinds.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class BaseTwoTextBinding extends ViewDataBinding {
    public final UCTextView textFirst;
    public final UCTextView textSecond;
    @Bindable
    protected TextItemViewModel2 viewModel;

    protected BaseTwoTextBinding(Object bindingComponent, View view, int localFieldCount, UCTextView textFirst, UCTextView textSecond) {
        super(bindingComponent, view, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
