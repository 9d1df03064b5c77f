/*
 * Exposes the layout's primary text, divider, icon text and subtitle views, plus the two bindable
 * detail objects that the subclass sets and reads. The subclass constructor passes the views in
 * the order mapBindings found them. The divider has no bound value.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;

import widget.IconTextView;
import widget.UcCustomTextView;

public abstract class ControlTextviewBindingBase extends ViewDataBinding {
    public final UcCustomTextView primaryText;
    public final View divider;
    public final IconTextView iconText;
    public final UcCustomTextView subtitleText;
    /**
     * Feeds primaryText in the subclass, while headingDetail feeds the icon and the subtitle.
     */
    @Bindable
    protected BackendControlTextviewDetail controlDetail;
    @Bindable
    protected HeadingWithIconDetail headingDetail;

    protected ControlTextviewBindingBase(Object _bindingComponent, View _root,
                                         int _localFieldCount, UcCustomTextView primaryText, View divider,
                                         IconTextView iconText, UcCustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.divider = divider;
        this.iconText = iconText;
        this.subtitleText = subtitleText;
    }

}
