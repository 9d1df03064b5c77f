/*
 * Base binding for a card row. It exposes the card, arrow icon, icon text, title and subtitle
 * views as public final fields, and it holds the bindable TextItemViewModel that a subclass reads
 * when binding. The constructor only passes the binding component, root and observable-field count
 * to ViewDataBinding and then stores the five views.
 */
package com.example;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final IconTextView arrowIcon;

    public final IconTextView iconText;

    public final UCTextView titleText;

    public final UCTextView subtitleText;

    @Bindable
    protected TextItemViewModel data;

    protected CardItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardView, final IconTextView arrowIcon, final IconTextView iconText, final UCTextView titleText, final UCTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.arrowIcon = arrowIcon;
        this.iconText = iconText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
