/*
 * Abstract holder for the three views of the counter row and its TimeItemVm, which subclasses fill
 * from the inflated layout; the view fields are final, so their references never change after
 * construction, and mViewModel is @Bindable for property-change notification.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class CounterLayoutBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final TextView label;
    public final UCTextView counterText;
    @Bindable
    protected TimeItemVm mViewModel;

    protected CounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , TextView label
        , UCTextView counterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
        this.counterText = counterText;
    }
}
