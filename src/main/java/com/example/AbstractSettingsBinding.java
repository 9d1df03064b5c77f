package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;
import widget.chameleonview.ChameleonView;

/**
 * Base binding for the settings card layout: it exposes its fifteen mapped views and holds the
 * bindable LeadCardBookingViewModel that subclasses render.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final ChameleonView chameleonView;
    @NonNull
    public final UCTextView subtitleText2;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final UCTextView leftText;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final View divider2;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final UCTextView captionText;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView plainText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final UCTextView footerText2;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final UCTextView badgeText;

    /**
     * The bindable model the subclass reads in its bindings; it stays null until the subclass's
     * setter stores it.
     */
    @Bindable
    protected LeadCardBookingViewModel model;

    /**
     * The view arguments are stored in the order given; a subclass must pass each view to its
     * matching parameter, since several share a type and a swap would still compile.
     */
    protected AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView titleText, ChameleonView chameleonView, UCTextView subtitleText2, LinearLayout leftContainer, UCTextView leftText, LinearLayout rightContainer, View divider2, IconTextView iconText, UCTextView captionText, View spacer, TextView plainText, ConstraintLayout headerLayout, UCTextView footerText2, ConstraintLayout footerLayout, UCTextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.chameleonView = chameleonView;
        this.subtitleText2 = subtitleText2;
        this.leftContainer = leftContainer;
        this.leftText = leftText;
        this.rightContainer = rightContainer;
        this.divider2 = divider2;
        this.iconText = iconText;
        this.captionText = captionText;
        this.spacer = spacer;
        this.plainText = plainText;
        this.headerLayout = headerLayout;
        this.footerText2 = footerText2;
        this.footerLayout = footerLayout;
        this.badgeText = badgeText;
    }

}
