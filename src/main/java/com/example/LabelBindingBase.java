/*
 * Abstract binding for a name header row with a label text and a right-hand container, tied to a
 * bindable NameHeadWidget from which NameHeadDetailViewBinding reads its texts.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class LabelBindingBase extends ViewDataBinding {

    @Bindable
    protected NameHeadWidget viewModel;

    protected LabelBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rightHeadContainer
        , UCTextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rightHeadContainer = rightHeadContainer;
        this.labelText = labelText;
    }

    /**
     * The shown implementation listens for BR.widgetModel, not BR.viewModel, so setVariable only
     * takes the model under that id.
     */
    public abstract void setViewModel(@Nullable NameHeadWidget viewModel);

    @NonNull
    public final LinearLayout rightHeadContainer;
    @NonNull
    public final UCTextView labelText;

}
