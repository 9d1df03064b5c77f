package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

/**
 * Base for the label layout: one LokiTextView and its LabelViewModel2.
 */
public abstract class BaseLabelBinding extends ViewDataBinding {
    public final LokiTextView labelText;
    @Bindable
    protected LabelViewModel2 viewModel;

    protected BaseLabelBinding(Object obj, View view, int i, LokiTextView labelText) {
        super(obj, view, i);
        this.labelText = labelText;
    }
}
