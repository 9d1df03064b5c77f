/*
 * Abstract binding for a view with a button, a divider, a title, a radio group and two text views,
 * exposing each as a final public field and holding a TrainingViewModel as its bindable model.
 */
package com.example;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;
import widget.UCTextView;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TrainingViewModel mModel;

    // views
    public final UCCustomButton button;
    public final View divider;
    public final UCTextView titleText;
    public final RadioGroup optionGroup;
    public final UCTextView primaryText;
    public final UCTextView secondaryText;

    /**
     * Each view argument is stored as given, and the binding does not look any view up itself.
     */
    protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCCustomButton button
        , View divider
        , UCTextView titleText
        , RadioGroup optionGroup
        , UCTextView primaryText
        , UCTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
        this.optionGroup = optionGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
