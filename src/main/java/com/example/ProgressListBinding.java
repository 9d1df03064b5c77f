/*
 * Abstract binding base holding a progress bar, paginated list and toolbar supplied by a subclass,
 * plus a protected @Bindable MinionListVm that the subclass's setViewModel assigns; the
 * constructor forwards its first three arguments to ViewDataBinding and stores the views.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;

import widget.UCToolbar;

public abstract class ProgressListBinding extends androidx.databinding.ViewDataBinding {
	
	@Bindable
	protected com.example.MinionListVm mViewModel;
	public final ProgressBar progressBar;
	public final UCPaginatedList paginatedList;
	public final UCToolbar toolbar;
	
	
	
	protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, UCPaginatedList paginatedList, UCToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		// Initialize Views
		this.progressBar = progressBar;
		this.paginatedList = paginatedList;
		this.toolbar = toolbar;
		
	}
}
