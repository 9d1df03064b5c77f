/*
 * Concrete binding for the multipage info layout. The public constructor asks mapBindings for five
 * slots, the root plus four views found by id through idToIndex, and the private constructor
 * passes them to ActivityMultipageInfoBinding. The binding has no variables and observes no data,
 * so its dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderStepBindingImpl extends ActivityMultipageInfoBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
			null;
	@Nullable
	private static final android.util.SparseIntArray idToIndex;

	static {
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(com.example.AppResources.ViewIds.toolbar, 1);
		idToIndex.put(com.example.AppResources.ViewIds.header, 2);
		idToIndex.put(com.example.AppResources.ViewIds.custom_step_indicator, 3);
		idToIndex.put(com.example.AppResources.ViewIds.frame_layout, 4);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public HeaderStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
	}
	
	private HeaderStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Through idToIndex, the toolbar view becomes header, the header view becomes infoView,
		// custom_step_indicator becomes headerLayout and frame_layout becomes frameLayout; slot 0
		// is the root.
		super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.widget.FrameLayout) bindings[4], (com.welbevia.loki.widgets.components.TextStack) bindings[2], (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]);
		// views
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		// binding root
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit is enough because executeBindings reads nothing; it only keeps
			// hasPendingBindings true until a pass runs.
			dirtyFlags = 1L;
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
		return variableSet;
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
