/*
 * Holds the view-data variable and the two views used by the collapsible list binding. The
 * subclass supplies setViewData, which stores the variable and schedules a rebind.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.CollapseableLinearLayout;
import widget.UCTextView;

/**
 * Base class for the generated binding that shows a collapsible list with a title.
 */
public abstract class CollapsibleListBindingBase extends ViewDataBinding {

	@Nullable
	@Bindable
	protected CreditPackageViewModel viewData;

	@NonNull
	public final CollapseableLinearLayout collapsibleLayout;
	@NonNull
	public final UCTextView titleText;

	/**
	 * localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
	 */
	protected CollapsibleListBindingBase(Object bindingComponent, @NonNull View view, int localFieldCount, CollapseableLinearLayout collapsibleLayout, UCTextView titleText) {
		super(bindingComponent, view, localFieldCount);
		this.collapsibleLayout = collapsibleLayout;
		this.titleText = titleText;
	}

	public abstract void setViewData(@Nullable CreditPackageViewModel viewData);
}
