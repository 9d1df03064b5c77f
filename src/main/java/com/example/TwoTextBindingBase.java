/*
 * Holds the low-inventory item variable and the primary text, secondary text and divider views for
 * a subclass to bind. The constructor stores the views and passes localFieldCount on to
 * ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

/**
 * Base class for the generated binding that shows two texts and a divider.
 */
public abstract class TwoTextBindingBase extends ViewDataBinding {

	@Nullable
	@Bindable
	protected LowInventoryListingViewModel.LowInventoryItemViewModel itemModel;

	@NonNull
	public final UCTextView primaryText;
	@NonNull
	public final UCTextView secondaryText;
	@NonNull
	public final View divider;

	protected TwoTextBindingBase(Object bindingComponent, @NonNull View view, int localFieldCount, UCTextView primaryText, UCTextView secondaryText, View divider) {
		super(bindingComponent, view, localFieldCount);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.divider = divider;
	}
}
