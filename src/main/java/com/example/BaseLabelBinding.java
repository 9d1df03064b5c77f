/*
 * Abstract holder of one label view and a bindable LabelViewModel2; LabelBinding supplies the view
 * through the constructor and fills viewModel when a model is set.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class BaseLabelBinding extends ViewDataBinding {
    public final LokiTextView labelText;
    @Bindable
    protected LabelViewModel2 viewModel;

    protected BaseLabelBinding(Object bindingComponent, View view, int localFieldCount, LokiTextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = labelText;
    }
}
