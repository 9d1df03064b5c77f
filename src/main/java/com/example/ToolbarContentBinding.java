/*
 * Abstract holder for the toolbar, back icon, insurance container, two buttons, title and subtitle
 * texts, shield view and an included menu-item binding, together with the NavBarPresenter they
 * display. Subclasses supply the view references at construction and implement setViewModel.
 * setContainedBinding makes menuItem a child of this binding, so the child's rebind requests are
 * handled through this one.
 */
package com.example;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.ShieldView;
import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public final UCToolbar toolbar;
    public final IconTextView backIcon;
    public final ConstraintLayout container;
    public final UCCustomButton primaryButton;
    public final TwoTextBindingBase2 menuItem;
    public final UCCustomButton secondaryButton;
    public final UCTextView titleText;
    public final ShieldView shieldView;
    public final UCTextView subtitleText;
    @Bindable
    protected NavBarPresenter mViewModel;

    protected ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCToolbar toolbar
        , IconTextView backIcon
        , ConstraintLayout container
        , UCCustomButton primaryButton
        , TwoTextBindingBase2 menuItem
        , UCCustomButton secondaryButton
        , UCTextView titleText
        , ShieldView shieldView
        , UCTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.container = container;
        this.primaryButton = primaryButton;
        this.menuItem = menuItem;
        setContainedBinding(this.menuItem);
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.shieldView = shieldView;
        this.subtitleText = subtitleText;
    }
    /**
     * NavBarBinding's implementation stores the presenter, flags it dirty and schedules a rebind;
     * callers can use it in place of the generic setVariable.
     */
    public abstract void setViewModel(NavBarPresenter viewModel);
}
