/*
 * Base binding for a slot row holding a title, an icon and a subtitle view; the constructor stores
 * each view passed in, and the SlotItemVm field below is the layout's bindable variable.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class TextIconStackBinding extends ViewDataBinding {
    public final TextView titleView;
    public final IconTextView iconView;
    public final TextView subtitleView;
    /**
     * Bindable marks it as the layout's observable variable.
     */
    @Bindable
    protected SlotItemVm mViewModel;
    protected TextIconStackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , IconTextView iconView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
