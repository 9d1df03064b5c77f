/*
 * Gives message-with-icon bindings a public IconTextView and a MsgWithIconVm slot; each subclass
 * passes in the icon and implements setViewModel, as LayoutMsgIconBinding does.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class IconTextBaseBinding4 extends ViewDataBinding {

    public final IconTextView icon;

    @Bindable
    protected MsgWithIconVm viewModel;

    protected IconTextBaseBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(MsgWithIconVm viewModel);

}
