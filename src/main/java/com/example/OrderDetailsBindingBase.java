/*
 * Declares an abstract binding that exposes the views of an order-details layout as public final
 * fields and keeps an OrderHistoryItemViewModel in the bindable field mViewModel. A concrete
 * subclass finds the views, passes them to the constructor in its fixed order, and implements
 * setViewModel to store the view model and bind it. The base itself only stores references: it
 * reads no view model and sets no view state.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

/**
 * Extends ViewDataBinding directly, so dirty tracking, observer slots and executeBindings are left
 * to subclasses.
 */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final UCTextView textTitle;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final UCTextView subtitleText;
    @NonNull
    public final IconTextView iconAction;
    @NonNull
    public final UCTextView trackingTitleText;
    @NonNull
    public final UCTextView trackingDescriptionText;
    @NonNull
    public final IconTextView headerIcon;
    @NonNull
    public final IconTextView iconStatus;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final UCTextView statusActionText;
    @NonNull
    public final LinearLayout mContainerOne;
    @NonNull
    public final LinearLayout mContainerTwo;
    @NonNull
    public final LinearLayout mContainerThree;
    @NonNull
    public final LinearLayout mContainerFour;
    @NonNull
    public final LinearLayout mContainerFive;
    @NonNull
    public final LinearLayout mContainerSix;
    @NonNull
    public final UCTextView trackingFooterText;
    @NonNull
    public final UCTextView trackingAddressText;
    @NonNull
    public final UCTextView dateText;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final UCTextView deliveryTypeText;
    @NonNull
    public final UCTextView pickUpSlotText;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final CardView cardHeader;
    @NonNull
    public final UCTextView slotText;
    @NonNull
    public final UCTextView quantityText;
    @NonNull
    public final ConstraintLayout secondaryHeader;
    @NonNull
    public final UCTextView statusDescriptionText;
    @NonNull
    public final CardView cardFooter;
    /**
     * viewA to viewI are typed as plain View, so only View-level properties such as visibility or
     * background can be set through them without a cast.
     */
    @NonNull
    public final View viewA;
    @NonNull
    public final View viewB;
    @NonNull
    public final View viewC;
    @NonNull
    public final View viewD;
    @NonNull
    public final View viewE;
    @NonNull
    public final UCTextView statusText;
    @NonNull
    public final ConstraintLayout trackingLayout;
    @NonNull
    public final ConstraintLayout secondaryBottomBar;
    @NonNull
    public final UCTextView trackingStatusText;
    @NonNull
    public final UCTextView trackingDateText;
    @NonNull
    public final UCTextView orderStatusText;
    @NonNull
    public final UCTextView itemsText;
    @NonNull
    public final View viewF;
    @NonNull
    public final View viewG;
    @NonNull
    public final View viewH;
    @NonNull
    public final View viewI;
    @NonNull
    public final ConstraintLayout headerActionLayout;
    @Bindable
    protected OrderHistoryItemViewModel mViewModel;

    /**
     * Parameters are taken by position and many are renamed on assignment, so a caller must pass
     * views in this exact order. Two views of the same type that are swapped still compile but end
     * up in each other's fields.
     */
    protected OrderDetailsBindingBase(final java.lang.Object bindingComponent, final android.view.View root, final int localFieldCount
        , final UCTextView textTitle
        , final ConstraintLayout headerLayout
        , final UCTextView subtitleText
        , final IconTextView iconAction
        , final UCTextView textOne
        , final UCTextView textTwo
        , final IconTextView iconSecond
        , final IconTextView iconStatus
        , final ConstraintLayout statusLayout
        , final UCTextView textThree
        , final LinearLayout containerOne
        , final LinearLayout containerTwo
        , final LinearLayout containerThree
        , final LinearLayout containerFour
        , final LinearLayout containerFive
        , final LinearLayout containerSix
        , final UCTextView textFour
        , final UCTextView textFive
        , final UCTextView textSix
        , final ConstraintLayout bottomBar
        , final UCTextView textSeven
        , final UCTextView textEight
        , final ConstraintLayout headerContainer
        , final CardView cardHeader
        , final UCTextView textNine
        , final UCTextView textTen
        , final ConstraintLayout secondaryHeader
        , final UCTextView textEleven
        , final CardView cardFooter
        , final View viewA
        , final View viewB
        , final View viewC
        , final View viewD
        , final View viewE
        , final UCTextView textTwelve
        , final ConstraintLayout flParentView
        , final ConstraintLayout secondaryBottomBar
        , final UCTextView textThirteen
        , final UCTextView textFourteen
        , final UCTextView textFifteen
        , final UCTextView textSixteen
        , final View viewF
        , final View viewG
        , final View viewH
        , final View viewI
        , final ConstraintLayout bottomLayout) {
        // localFieldCount is the number of observable slots the subclass will register, and it is
        // handed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.iconAction = iconAction;
        // From here the parameter and field names diverge: textOne is stored as trackingTitleText,
        // textTwo as trackingDescriptionText, and iconSecond as headerIcon.
        this.trackingTitleText = textOne;
        this.trackingDescriptionText = textTwo;
        this.headerIcon = iconSecond;
        this.iconStatus = iconStatus;
        this.statusLayout = statusLayout;
        this.statusActionText = textThree;
        this.mContainerOne = containerOne;
        this.mContainerTwo = containerTwo;
        this.mContainerThree = containerThree;
        this.mContainerFour = containerFour;
        this.mContainerFive = containerFive;
        this.mContainerSix = containerSix;
        // textFour, textFive and textSix land in trackingFooterText, trackingAddressText and
        // dateText. When tracing a view, search by field name, not parameter name.
        this.trackingFooterText = textFour;
        this.trackingAddressText = textFive;
        this.dateText = textSix;
        this.bottomBar = bottomBar;
        this.deliveryTypeText = textSeven;
        this.pickUpSlotText = textEight;
        this.headerContainer = headerContainer;
        this.cardHeader = cardHeader;
        this.slotText = textNine;
        this.quantityText = textTen;
        this.secondaryHeader = secondaryHeader;
        this.statusDescriptionText = textEleven;
        this.cardFooter = cardFooter;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
        this.viewE = viewE;
        this.statusText = textTwelve;
        // flParentView is stored as trackingLayout, and the final parameter, bottomLayout, is
        // stored as headerActionLayout.
        this.trackingLayout = flParentView;
        this.secondaryBottomBar = secondaryBottomBar;
        this.trackingStatusText = textThirteen;
        this.trackingDateText = textFourteen;
        this.orderStatusText = textFifteen;
        this.itemsText = textSixteen;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewI = viewI;
        this.headerActionLayout = bottomLayout;
    }
    /**
     * Left abstract, so the base never reads or writes mViewModel itself. Each implementation
     * decides how the view model is stored and when a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable OrderHistoryItemViewModel ViewModel);

}
