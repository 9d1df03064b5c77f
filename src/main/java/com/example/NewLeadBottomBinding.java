/*
 * Holds the views and view model shared by bindings of a bottom panel: two buttons and their
 * layouts, a title, a message view, a timer with its container, a penalty message and an overlay.
 * The constructor only stores the views it is given. LayoutNewLeadNonBookingBottomBinding maps
 * them from its layout and binds them from the NewLeadBottomFragmentVm in viewModel.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.timer.TimerView;

public abstract class NewLeadBottomBinding extends ViewDataBinding {

    public final View overlay;

    public final UCCustomButton positiveButton;

    public final UCCustomButton negativeButton;

    public final LinearLayout buttonsContainer;

    public final LinearLayout buttonsLayout;

    public final UCTextView penaltyMessage;

    public final RelativeLayout timerContainer;

    public final TimerView timerView;

    public final UCTextView messageView;

    public final UCTextView titleView;

    @Bindable
    protected NewLeadBottomFragmentVm viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the non-booking
     * subclass passes seven.
     */
    protected NewLeadBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay, UCCustomButton positiveButton, UCCustomButton negativeButton
        , LinearLayout buttonsContainer, LinearLayout buttonsLayout, UCTextView penaltyMessage
        , RelativeLayout timerContainer, TimerView timerView, UCTextView messageView
        , UCTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonsContainer = buttonsContainer;
        this.buttonsLayout = buttonsLayout;
        this.penaltyMessage = penaltyMessage;
        this.timerContainer = timerContainer;
        this.timerView = timerView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
