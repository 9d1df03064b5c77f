/*
 * Base binding for a summary row: it exposes one label text view and holds the bindable
 * SummaryModel that a subclass renders into it.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class AbstractSummaryBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView labelText;

    @Bindable
    protected SummaryModel summaryModel;

    protected AbstractSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

}
