package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

/**
 * Holds the views of the first order history row (item_order_history) as public fields, plus the
 * bindable view model; OrderDetailsBinding supplies the views and stores the view model.
 */
public abstract class OrderDetailsBindingParent extends ViewDataBinding {

    /**
     * Go by each field's type, not its name: headerLayout and statusLayout are text views, while
     * subtitleText, iconStatus and mTextSeven are containers.
     */
    @NonNull
    public final UCTextView textTitle;
    @NonNull
    public final UCTextView headerLayout;
    @NonNull
    public final ConstraintLayout subtitleText;
    @NonNull
    public final IconTextView iconAction;
    @NonNull
    public final UCTextView textOne;
    @NonNull
    public final UCTextView textTwo;
    @NonNull
    public final IconTextView iconSecond;
    @NonNull
    public final ConstraintLayout iconStatus;
    @NonNull
    public final UCTextView statusLayout;
    @NonNull
    public final UCTextView textThree;
    @NonNull
    public final UCTextView mContainerOne;
    @NonNull
    public final UCTextView mContainerTwo;
    @NonNull
    public final UCTextView mContainerThree;
    /** The order_details container: an id but no binding expression. */
    @NonNull
    public final ConstraintLayout orderDetails;
    @NonNull
    public final UCTextView mContainerFive;
    /** The order_status container: an id but no binding expression. */
    @NonNull
    public final ConstraintLayout orderStatus;
    @NonNull
    public final UCTextView mTextFour;
    @NonNull
    public final UCTextView mTextFive;
    @NonNull
    public final UCTextView mTextSix;
    @NonNull
    public final UCTextView mboundView2;
    @NonNull
    public final ConstraintLayout mTextSeven;
    @NonNull
    public final UCTextView mTextEight;
    @NonNull
    public final UCTextView mBottomLayout;

    /**
     * Set through OrderDetailsBinding's setViewModel; null until that runs.
     */
    @Bindable
    protected OrderHistoryItemViewModel viewModel;

    /**
     * The views come in the order OrderDetailsBinding hands them on; several share a type, so a
     * swap would still compile.
     */
    protected OrderDetailsBindingParent(Object bindingComponent, View root, int localFieldCount
        , UCTextView textTitle
        , UCTextView headerLayout
        , ConstraintLayout subtitleText
        , IconTextView iconAction
        , UCTextView textOne
        , UCTextView textTwo
        , IconTextView iconSecond
        , ConstraintLayout iconStatus
        , UCTextView statusLayout
        , UCTextView textThree
        , UCTextView containerOne
        , UCTextView containerTwo
        , UCTextView containerThree
        , ConstraintLayout orderDetails
        , UCTextView containerFive
        , ConstraintLayout orderStatus
        , UCTextView textFour
        , UCTextView textFive
        , UCTextView textSix
        , UCTextView boundView2
        , ConstraintLayout textSeven
        , UCTextView textEight
        , UCTextView bottomLayout) {
        // localFieldCount is handed to ViewDataBinding, which uses it for the number of fields it
        // observes.
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.iconAction = iconAction;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconSecond = iconSecond;
        this.iconStatus = iconStatus;
        this.statusLayout = statusLayout;
        this.textThree = textThree;
        // The parameters drop the m prefix the fields keep: containerOne goes to mContainerOne and
        // boundView2 to mboundView2.
        this.mContainerOne = containerOne;
        this.mContainerTwo = containerTwo;
        this.mContainerThree = containerThree;
        this.orderDetails = orderDetails;
        this.mContainerFive = containerFive;
        this.orderStatus = orderStatus;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.mboundView2 = boundView2;
        this.mTextSeven = textSeven;
        this.mTextEight = textEight;
        this.mBottomLayout = bottomLayout;
    }

    /**
     * May be passed null.
     */
    public abstract void setViewModel(@Nullable OrderHistoryItemViewModel ViewModel);
}
