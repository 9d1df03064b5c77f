/*
 * Base binding for a layout with a single text view and no bindable model, so subclasses have no
 * variable to set.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView textView;

    protected AbstractTextBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
