/*
 * Concrete binding for the progress list layout: mapBindings fills four slots, the root and three
 * views found by id, and the private constructor hands them to ProgressListBinding. No view reads
 * the view model and nothing is observed, so executeBindings only resets the dirty flags that
 * invalidateAll raised.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressListBindingImpl extends ProgressListBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
			null;
	@Nullable
	private static final android.util.SparseIntArray idToIndex;

	static {
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(com.example.AppResources.ViewIds.toolbar, 1);
		idToIndex.put(com.example.AppResources.ViewIds.rv_details, 2);
		idToIndex.put(com.example.AppResources.ViewIds.progress_bar, 3);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public ProgressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
	}
	
	private ProgressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[3], (android.extensions.UCPaginatedList) bindings[2], (widget.UCToolbar) bindings[1]);
		// views
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		// binding root
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the only flag used; any non-zero value keeps hasPendingBindings true until
			// executeBindings clears it.
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns false for any id other than BR.viewModel, telling the caller the variable does
		// not belong to this layout.
		if (com.example.BR.viewModel == variableId) {
			setViewModel((com.example.MinionListVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable com.example.MinionListVm viewModel) {
		// Only stores the model: no dirty bit is set and no rebind is requested, because
		// executeBindings reads nothing from it.
		super.mViewModel = viewModel;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
