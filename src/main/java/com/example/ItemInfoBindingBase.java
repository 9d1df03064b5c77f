package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the generated binding that binds an item info layout variable.
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {

	/**
	 * Bindable so that notifyPropertyChanged on the view model id reaches listeners on this
	 * binding.
	 */
	@Nullable
	@Bindable
	protected ItemInfoVm itemInfo;

	protected ItemInfoBindingBase(Object bindingComponent, @NonNull View view, int localFieldCount) {
		super(bindingComponent, view, localFieldCount);
	}
}
