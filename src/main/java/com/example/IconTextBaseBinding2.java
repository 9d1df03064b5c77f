/*
 * Abstract base for a layout binding that exposes two icon-text views and two text views as public
 * final fields, and holds the numbered-item view model that a concrete subclass reads when it
 * binds.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class IconTextBaseBinding2 extends ViewDataBinding {

    @Bindable
    protected NumberedItemVm viewModel;
    public final IconTextView iconTextView;
    public final UCTextView titleText;
    public final IconTextView secondIconTextView;
    public final UCTextView subtitleText;

    /**
     * Stores the view references a subclass passes in after locating them in the layout; the local
     * field count goes straight to the data binding base class.
     */
    protected IconTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, IconTextView iconTextView, UCTextView titleText, IconTextView secondIconTextView, UCTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextView = iconTextView;
        this.titleText = titleText;
        this.secondIconTextView = secondIconTextView;
        this.subtitleText = subtitleText;
    }

}
