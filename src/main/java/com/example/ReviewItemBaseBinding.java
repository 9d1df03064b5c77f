/*
 * Abstract base for ItemOrderInfoBinding. It exposes twelve of the row's views as public final
 * fields and holds the bindable OrderItemVm that the subclass fills through setModel. The subclass
 * supplies the views from its bindings array by position, so each field gets whatever view sits at
 * the matching argument.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewItemBaseBinding extends ViewDataBinding {
    public final widget.UCTextView titleText;
    public final widget.UCTextView subtitleText;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final widget.IconTextView iconLeft;
    public final widget.IconTextView iconRight;
    public final widget.UCTextView valueText;
    public final android.widget.ImageView imageView;
    public final widget.UCTextView statusText;
    public final widget.UCTextView descriptionText;
    public final widget.UCCustomRatingBar ratingBar;
    public final widget.UCTextView footerText;
    /**
     * Written by ItemOrderInfoBinding.setModel and read once at the start of each executeBindings.
     */
    @Bindable
    protected com.example.OrderItemVm mModel;

    /**
     * Parameters are matched only by position; ItemOrderInfoBinding's fourth argument,
     * bindings[14], becomes dividerBottom. The fields are assigned after the ViewDataBinding
     * constructor has run with the given local field count.
     */
    protected ReviewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , widget.UCTextView titleText
        , widget.UCTextView subtitleText
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , widget.IconTextView iconLeft
        , widget.IconTextView iconRight
        , widget.UCTextView valueText
        , android.widget.ImageView imageView
        , widget.UCTextView statusText
        , widget.UCTextView descriptionText
        , widget.UCCustomRatingBar ratingBar
        , widget.UCTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.valueText = valueText;
        this.imageView = imageView;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.ratingBar = ratingBar;
        this.footerText = footerText;
    }

}
