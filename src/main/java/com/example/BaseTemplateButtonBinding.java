/*
 * Abstract holder for a two-button question layout. It exposes the title text, the container and
 * both buttons, and stores the QuestionCardVm whose text, actions and visibility
 * TemplateButtonBinding applies to them.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;
import widget.UCTextView;

public abstract class BaseTemplateButtonBinding extends ViewDataBinding {
    public final UCCustomButton primaryButton;
    public final LinearLayout buttonContainer;
    public final UCTextView titleView;
    public final UCCustomButton secondaryButton;
    @Bindable
    protected QuestionCardVm actionModel;

    protected BaseTemplateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UCCustomButton primaryButton, LinearLayout buttonContainer, UCTextView titleView, UCCustomButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind;
     * TemplateButtonBinding also routes the generic viewModel variable through here.
     */
    public abstract void setActionModel(QuestionCardVm actionModel);

}
