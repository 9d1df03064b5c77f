/*
 * Abstract base that holds sixteen card views as public final fields, plus the non-booking lead
 * card view model that a concrete binding reads; the constructor only stores what it is given.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;
import widget.chameleonview.ChameleonView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    @Bindable
    protected LeadCardNonBookingViewModel viewModel;
    public final UCTextView titleText;
    public final ChameleonView bannerView;
    public final UCTextView priceText;
    public final UCTextView subtitleText;
    public final View divider;
    public final IconTextView iconTextView;
    public final View separator;
    public final RelativeLayout detailsLayout;
    public final FrameLayout dateContainer;
    public final UCTextView ratingText;
    public final UCTextView durationText;
    public final UCTextView statusText;
    public final LinearLayout actionLayout;
    public final UCTextView countText;
    public final UCTextView infoText;
    public final UCTextView footerText;

    /**
     * Views are taken in this parameter order, so a subclass must pass them in this order whatever
     * slots they came from. _localFieldCount sets how many observables the subclass may register.
     */
    protected ProductDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, UCTextView titleText, ChameleonView bannerView, UCTextView priceText, UCTextView subtitleText, View divider, IconTextView iconTextView, View separator, RelativeLayout detailsLayout, FrameLayout dateContainer, UCTextView ratingText, UCTextView durationText, UCTextView statusText, LinearLayout actionLayout, UCTextView countText, UCTextView infoText, UCTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bannerView = bannerView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.iconTextView = iconTextView;
        this.separator = separator;
        this.detailsLayout = detailsLayout;
        this.dateContainer = dateContainer;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.countText = countText;
        this.infoText = infoText;
        this.footerText = footerText;
    }

}
