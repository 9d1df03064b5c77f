/*
 * Holds the text views and divider views of a summary card plus the bindable SummaryViewModel.
 * setViewModel is abstract so callers typed to this base can assign a model. SummaryBinding3
 * resolves the views, passes them in constructor order and performs the binding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final UCTextView detailValueText;
    public final UCTextView detailLabelText;
    public final View horizontalLine1;
    public final View optionalDivider;
    public final View horizontalLine3;
    public final UCTextView descriptionText;
    public final UCTextView subheaderText;
    public final UCTextView headerText;
    public final UCTextView footerText;
    public final UCTextView extraValueText;
    public final UCTextView extraLabelText;
    @Bindable
    protected SummaryViewModel viewModel;

    /**
     * Implementations store the model, mark it dirty and request a rebind; the view texts change
     * only when executeBindings later runs.
     */
    public abstract void setViewModel(SummaryViewModel summaryViewModel);

    /**
     * Parameter order differs from field order, so a subclass must pass each view in the position
     * named here.
     */
    protected BaseSummaryBinding(Object bindingComponent, View view, int localFieldCount, UCTextView detailValueText, UCTextView detailLabelText, View horizontalLine1, View optionalDivider, View horizontalLine3, UCTextView descriptionText, UCTextView subheaderText, UCTextView headerText, UCTextView footerText, UCTextView extraValueText, UCTextView extraLabelText) {
        super(bindingComponent, view, localFieldCount);
        this.detailValueText = detailValueText;
        this.detailLabelText = detailLabelText;
        this.horizontalLine1 = horizontalLine1;
        this.optionalDivider = optionalDivider;
        this.horizontalLine3 = horizontalLine3;
        this.descriptionText = descriptionText;
        this.subheaderText = subheaderText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.extraValueText = extraValueText;
        this.extraLabelText = extraLabelText;
    }
}
