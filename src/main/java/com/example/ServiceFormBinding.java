/*
 * Declares ten view handles for a form layout, among them a title, a radio group with a choice
 * list, two buttons, an action button and a scroll view, plus a @Bindable ServiceFormViewModel
 * slot. A concrete subclass locates the views and hands them to the constructor, which stores each
 * one in a public final field. Nothing here reads the view model or updates a view.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCButton;
import widget.UCTextView;

public abstract class ServiceFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout choicesLayout;
    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final UCButton primaryButton;
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final RadioGroup choiceGroup;
    @NonNull
    public final RecyclerView choiceList;
    @NonNull
    public final UCButton secondaryButton;
    @Bindable
    protected ServiceFormViewModel viewModel;

    protected ServiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , ConstraintLayout rootLayout
        , LinearLayout choicesLayout
        , View divider
        , NestedScrollView scrollView
        , UCButton primaryButton
        , UCTextView titleText
        , RadioGroup choiceGroup
        , RecyclerView choiceList
        , UCButton secondaryButton
        ) {
        // The base constructor runs first with the observable-slot count; each final field is then
        // assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.choicesLayout = choicesLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.choiceGroup = choiceGroup;
        this.choiceList = choiceList;
        this.secondaryButton = secondaryButton;
    }
}
