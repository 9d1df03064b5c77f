/*
 * Abstract base for the lead template binding: it holds seventeen public view references and the
 * bindable LeadCompactItem. Its constructor stores each view that the subclass passes in.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;
import widget.chameleonview.ChameleonView;

public abstract class LeadTemplateBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final UCTextView titleView;
    @NonNull
    public final UCTextView subtitleView;
    @NonNull
    public final ChameleonView chameleonIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final IconTextView leadingIcon;
    @NonNull
    public final IconTextView trailingIcon;
    @NonNull
    public final IconTextView actionIcon;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final UCTextView priceLabel;
    @NonNull
    public final UCTextView detailLabel;
    @NonNull
    public final UCTextView statusLabel;
    @NonNull
    public final UCTextView badgeLabel;
    @NonNull
    public final UCTextView hintLabel;
    @NonNull
    public final UCTextView counterLabel;
    /**
     * Filled from the view located by its id; LeadTemplateBinding neither clears its tag nor binds
     * data to it.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * Set by LeadTemplateBinding.setLeadItem and read at the start of each executeBindings pass;
     * null is allowed and leaves the bound values null or false.
     */
    @Bindable
    protected LeadCompactItem leadItem;

    /**
     * Parameter order must match the subclass's arguments, which pass mapBindings slots 16, 12,
     * 15, 1, 8, 11, 14, 3, 10, 13, 5, 4, 6, 7, 9, 2 and 18 in that order.
     */
    protected LeadTemplateBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout headerContainer
            , UCTextView titleView
            , UCTextView subtitleView
            , ChameleonView chameleonIcon
            , View dividerView
            , IconTextView leadingIcon
            , IconTextView trailingIcon
            , IconTextView actionIcon
            , LinearLayout footerContainer
            , LinearLayout detailContainer
            , UCTextView priceLabel
            , UCTextView detailLabel
            , UCTextView statusLabel
            , UCTextView badgeLabel
            , UCTextView hintLabel
            , UCTextView counterLabel
            , View bottomDivider
    ) {
        // localFieldCount is how many observable slots ViewDataBinding reserves;
        // LeadTemplateBinding passes 14, one per LiveData it registers.
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.chameleonIcon = chameleonIcon;
        this.dividerView = dividerView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.footerContainer = footerContainer;
        this.detailContainer = detailContainer;
        this.priceLabel = priceLabel;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.badgeLabel = badgeLabel;
        this.hintLabel = hintLabel;
        this.counterLabel = counterLabel;
        this.bottomDivider = bottomDivider;
    }
}
