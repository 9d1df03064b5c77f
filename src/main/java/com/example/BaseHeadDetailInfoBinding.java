/*
 * Declares the text view and the widget model of the head detail layout. setTextModel is left to
 * the subclass, which stores the model in mViewModel, flags it dirty and asks for a rebind.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class BaseHeadDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView textView;
    @Bindable
    protected HeadDetailInfoWidget mViewModel;

    protected BaseHeadDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setTextModel(@Nullable HeadDetailInfoWidget TextModel);

}
