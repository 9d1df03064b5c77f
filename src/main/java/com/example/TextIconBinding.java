/*
 * Base binding for a calendar confirmation row with three texts and an icon; the subclass fills
 * each text and toggles each view's visibility from the CalendarConfirmationItemVm held here.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class TextIconBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final IconTextView iconView;
    /**
     * Bindable, so a new assignment raises the viewModel property change.
     */
    @Bindable
    protected CalendarConfirmationItemVm mViewModel;
    protected TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , IconTextView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.iconView = iconView;
    }
}
