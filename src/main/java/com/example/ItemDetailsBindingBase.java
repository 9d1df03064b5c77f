/*
 * Holds the item variable and six views of an item details layout for a subclass to bind: title,
 * subtitle, icon and action texts, plus content and footer layouts.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

/**
 * Base class for the generated binding that shows item details.
 */
public abstract class ItemDetailsBindingBase extends ViewDataBinding {

	@Nullable
	@Bindable
	protected SparePartsInputVm item;

	@NonNull
	public final UCTextView titleText;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final UCTextView subtitleText;
	@NonNull
	public final IconTextView iconText;
	@NonNull
	public final UCTextView actionText;
	@NonNull
	public final ConstraintLayout footerLayout;

	/**
	 * localFieldCount goes to ViewDataBinding as the number of observable slots. The views are
	 * stored as given and exposed as final fields.
	 */
	protected ItemDetailsBindingBase(Object bindingComponent, @NonNull View view, int localFieldCount, UCTextView titleText, ConstraintLayout contentLayout, UCTextView subtitleText, IconTextView iconText, UCTextView actionText, ConstraintLayout footerLayout) {
		super(bindingComponent, view, localFieldCount);
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.subtitleText = subtitleText;
		this.iconText = iconText;
		this.actionText = actionText;
		this.footerLayout = footerLayout;
	}
}
