/*
 * Keeps the card's text views, side containers, overlay image and text, and its two constraint
 * layouts as public final references that callers can reach directly, along with a protected
 * bindable view model. The constructor hands the binding component, root and observer count to
 * ViewDataBinding before storing the views, and adds no binding logic of its own. Setting the
 * model, tracking dirty state and writing values into the views is left to a concrete subclass.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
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
 * Base binding for the new-lead booking card layout (item_new_lead_booking): it exposes its
 * fifteen mapped views and holds the bindable LeadCardBookingViewModel that subclasses render.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final UCTextView rightMiddleText;
    @NonNull
    public final ChameleonView chameleonView;
    @NonNull
    public final UCTextView topLeftMiddleText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final UCTextView middleText;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final View divider2;
    @NonNull
    public final IconTextView topMidMiddleText;
    @NonNull
    public final UCTextView leftTopText;
    @NonNull
    public final ImageView overlay;
    @NonNull
    public final TextView overlayText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final UCTextView nameTopText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final UCTextView topRightTopText;

    @Bindable
    protected LeadCardBookingViewModel viewModel;

    protected AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , UCTextView rightMiddleText, ChameleonView chameleonView, UCTextView topLeftMiddleText, LinearLayout leftContainer, UCTextView middleText, LinearLayout rightContainer, View divider2, IconTextView topMidMiddleText, UCTextView leftTopText, ImageView overlay, TextView overlayText, ConstraintLayout cardLayout, UCTextView nameTopText, ConstraintLayout contentLayout, UCTextView topRightTopText) {
        // Java requires the superclass call to come first, so the final view fields are assigned
        // only after ViewDataBinding has been set up with the root and the observer count. Each
        // parameter is stored exactly as given, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.rightMiddleText = rightMiddleText;
        this.chameleonView = chameleonView;
        this.topLeftMiddleText = topLeftMiddleText;
        this.leftContainer = leftContainer;
        this.middleText = middleText;
        this.rightContainer = rightContainer;
        this.divider2 = divider2;
        this.topMidMiddleText = topMidMiddleText;
        this.leftTopText = leftTopText;
        this.overlay = overlay;
        this.overlayText = overlayText;
        this.cardLayout = cardLayout;
        this.nameTopText = nameTopText;
        this.contentLayout = contentLayout;
        this.topRightTopText = topRightTopText;
    }

}
