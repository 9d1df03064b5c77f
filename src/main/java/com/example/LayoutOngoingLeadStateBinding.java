package com.example;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;
import widget.stepview.StepProgressView;

/** Base binding of a lead's current state card (layout_ongoing_lead_state), bound to an OngoingLeadStateVm. */
public abstract class LayoutOngoingLeadStateBinding extends ViewDataBinding {
    @NonNull public final LinearLayout yesContainer;
    @NonNull public final UCTextView actionButton;
    @NonNull public final LinearLayout optionsContainer;
    @NonNull public final ConstraintLayout currentStateLayout;
    @NonNull public final HorizontalScrollView stepsScrollView;
    @NonNull public final View divider;
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final ImageView icNo;
    @NonNull public final ImageView icYes;
    @NonNull public final View stateIndicator;
    @NonNull public final LinearLayout noContainer;
    @NonNull public final StepProgressView states;
    @NonNull public final LinearLayout messageContainer;
    @NonNull public final UCTextView firstInfoText;
    @NonNull public final UCTextView secondInfoText;
    @NonNull public final UCTextView thirdInfoText;
    @NonNull public final UCTextView titleText;
    @NonNull public final UCTextView buttonSubtitleText;
    @NonNull public final UCTextView subtitleText;
    @NonNull public final UCTextView buttonTitleText;

    @Bindable
    protected OngoingLeadStateVm viewModel;

    /**
     * localFieldCount is how many observables the concrete binding watches. The views arrive
     * already mapped.
     */
    protected LayoutOngoingLeadStateBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout yesContainer, UCTextView actionButton, LinearLayout optionsContainer,
            ConstraintLayout currentStateLayout, HorizontalScrollView stepsScrollView, View divider,
            View divider1, View divider2, ImageView icNo, ImageView icYes, View stateIndicator,
            LinearLayout noContainer, StepProgressView states, LinearLayout messageContainer,
            UCTextView firstInfoText, UCTextView secondInfoText, UCTextView thirdInfoText,
            UCTextView titleText, UCTextView buttonSubtitleText, UCTextView subtitleText,
            UCTextView buttonTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.yesContainer = yesContainer;
        this.actionButton = actionButton;
        this.optionsContainer = optionsContainer;
        this.currentStateLayout = currentStateLayout;
        this.stepsScrollView = stepsScrollView;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.icNo = icNo;
        this.icYes = icYes;
        this.stateIndicator = stateIndicator;
        this.noContainer = noContainer;
        this.states = states;
        this.messageContainer = messageContainer;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.titleText = titleText;
        this.buttonSubtitleText = buttonSubtitleText;
        this.subtitleText = subtitleText;
        this.buttonTitleText = buttonTitleText;
    }

    /**
     * Null is allowed.
     */
    public abstract void setViewModel(@Nullable OngoingLeadStateVm viewModel);
}
