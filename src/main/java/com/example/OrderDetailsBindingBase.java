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
 * Holds the views of the order details layout as public fields, plus the bindable view model;
 * subclasses supply the views and implement setViewModel.
 */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {

    @NonNull
    public final UCTextView textTitle;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final UCTextView subtitleText;
    @NonNull
    public final IconTextView iconAction;
    @NonNull
    public final UCTextView textOne;
    @NonNull
    public final UCTextView textTwo;
    @NonNull
    public final IconTextView iconSecond;
    @NonNull
    public final IconTextView iconStatus;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final UCTextView textThree;
    /**
     * The container and text parameters drop their m prefix here; the constructor maps each one to
     * its m-prefixed field.
     */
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
    public final UCTextView mTextFour;
    @NonNull
    public final UCTextView mTextFive;
    @NonNull
    public final UCTextView mTextSix;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final UCTextView mTextSeven;
    @NonNull
    public final UCTextView mTextEight;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final CardView cardHeader;
    @NonNull
    public final UCTextView textNine;
    @NonNull
    public final UCTextView textTen;
    @NonNull
    public final ConstraintLayout secondaryHeader;
    @NonNull
    public final UCTextView textEleven;
    @NonNull
    public final CardView cardFooter;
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
    public final UCTextView textTwelve;
    @NonNull
    public final ConstraintLayout flParentView;
    @NonNull
    public final ConstraintLayout secondaryBottomBar;
    @NonNull
    public final UCTextView textThirteen;
    @NonNull
    public final UCTextView textFourteen;
    @NonNull
    public final UCTextView textFifteen;
    @NonNull
    public final UCTextView textSixteen;
    @NonNull
    public final View viewF;
    @NonNull
    public final View viewG;
    @NonNull
    public final View viewH;
    @NonNull
    public final View viewI;
    @NonNull
    public final ConstraintLayout mBottomLayout;
    /**
     * Protected and bindable so subclasses and observers can reach it; the binding shown here
     * writes its view model to a field named viewModel instead.
     */
    @Bindable
    protected OrderHistoryItemViewModel mViewModel;

    /**
     * Parameters are positional; a subclass must pass the views in exactly this order, since
     * several share a type and a swap would still compile.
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
        // Any localFieldCount is forwarded unchanged; it must match the number of observable slots
        // the subclass registers.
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
        this.mContainerOne = containerOne;
        this.mContainerTwo = containerTwo;
        this.mContainerThree = containerThree;
        this.mContainerFour = containerFour;
        this.mContainerFive = containerFive;
        this.mContainerSix = containerSix;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.bottomBar = bottomBar;
        this.mTextSeven = textSeven;
        this.mTextEight = textEight;
        this.headerContainer = headerContainer;
        this.cardHeader = cardHeader;
        this.textNine = textNine;
        this.textTen = textTen;
        this.secondaryHeader = secondaryHeader;
        this.textEleven = textEleven;
        this.cardFooter = cardFooter;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
        this.viewE = viewE;
        this.textTwelve = textTwelve;
        this.flParentView = flParentView;
        this.secondaryBottomBar = secondaryBottomBar;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewI = viewI;
        this.mBottomLayout = bottomLayout;
    }
    /**
     * Each subclass decides how the view model is stored and which dirty bit it sets.
     */
    public abstract void setViewModel(@Nullable OrderHistoryItemViewModel ViewModel);

}
