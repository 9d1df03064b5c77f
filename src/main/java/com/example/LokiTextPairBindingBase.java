/*
 * Holds the value-input model variable and two text views for a subclass to bind. The constructor
 * stores the views and passes localFieldCount on to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

/**
 * Base class for the generated binding that shows a pair of texts.
 */
public abstract class LokiTextPairBindingBase extends ViewDataBinding {

	@Nullable
	@Bindable
	protected ValueInputVm model;

	@NonNull
	public final LokiTextView firstText;
	@NonNull
	public final LokiTextView secondText;

	protected LokiTextPairBindingBase(Object bindingComponent, @NonNull View view, int localFieldCount, LokiTextView firstText, LokiTextView secondText) {
		super(bindingComponent, view, localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
	}
}
