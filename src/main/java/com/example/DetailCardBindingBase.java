/*
 * Declares the abstract binding for a detail card. It holds the nine views of the card layout and
 * a bindable HiredDetailViewModel item. A subclass maps the views from the inflated layout, passes
 * them to this constructor, and later reads item when it pushes values into those views.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCCustomButton;
import widget.UCTextView;

public abstract class DetailCardBindingBase extends ViewDataBinding {
    
    /**
     * Only a subclass copies this value into the views. Assigning the field directly marks nothing
     * for rebinding.
     */
    @Bindable
    protected HiredDetailViewModel item;
    
    public final RelativeLayout container;

    public final UCCustomButton actionButton;

    public final ImageView iconImage;

    public final UCTextView titleText;

    public final UCTextView subtitleText;

    public final IconTextView iconText;

    public final ProgressBar progressBar;

    public final UCTextView footerText;

    public final UCTextView statusText;

    /**
     * Each view argument goes straight into its public final field, so the views are usable as
     * soon as construction ends.
     */
    protected DetailCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container, UCCustomButton actionButton, ImageView iconImage
            , UCTextView titleText, UCTextView subtitleText, IconTextView iconText
            , ProgressBar progressBar, UCTextView footerText, UCTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconText = iconText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.statusText = statusText;
    }
    
    
}
