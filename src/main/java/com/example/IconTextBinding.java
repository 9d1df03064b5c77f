/*
 * Base binding for the attendance row; the subclass supplies the three child views by position and
 * reads the AttendanceItemVm stored here each time it rebinds.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

/**
 * Abstract base for the icon-text row, with title, icon and subtitle views bound from an
 * AttendanceItemVm.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final UCTextView titleView;
    public final IconTextView iconView;
    public final UCTextView subtitleView;
    /**
     * Bindable, so assigning it through the subclass setter raises the viewModel property change;
     * a null value makes every bound text null.
     */
    @Bindable
    protected AttendanceItemVm mViewModel;
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCTextView titleView
        , IconTextView iconView
        , UCTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
