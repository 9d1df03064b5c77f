/*
 * Declares the three views of a button row and the bound QuestionItemVm, and passes the binding
 * component, root view and observed-field count to the data binding base class. The concrete
 * subclass supplies the views and does the updates.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    @NonNull
    public final com.welbevia.loki.widgets.components.LokiButtonView primaryButton;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView messageView;
    @NonNull
    public final com.welbevia.loki.widgets.components.LokiButtonView secondaryButton;
    /**
     * Holds the QuestionItemVm. The subclass reads it on each rebind, and its setter marks the
     * binding dirty.
     */
    @Bindable
    protected QuestionItemVm viewModel;

    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbevia.loki.widgets.components.LokiButtonView primaryButton
        , com.welbevia.loki.widgets.atoms.LokiTextView messageView
        , com.welbevia.loki.widgets.components.LokiButtonView secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final and set only here, so callers may keep references to them.
        this.primaryButton = primaryButton;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
    }

}
