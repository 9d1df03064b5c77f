/*
 * Base binding for a bullet row: holds the title, icon, detail and value views plus the
 * BulletItemVm that the subclass reads each time it rebinds.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class BulletListBinding extends ViewDataBinding {
    public final UCTextView titleView;
    public final IconTextView iconView;
    public final UCTextView detailView;
    public final UCTextView valueView;
    /**
     * Bindable, so assigning it through the subclass setter raises the viewModel property change;
     * a null value makes the subclass bind null values.
     */
    @Bindable
    protected BulletItemVm mViewModel;
    protected BulletListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCTextView titleView
        , IconTextView iconView
        , UCTextView detailView
        , UCTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.valueView = valueView;
    }
}
