/*
 * Feeds a MultipleFormVm's page header and footer LiveData into the two matching views of the
 * scroll page layout. Dirty bit 1 is header data, 2 footer data, 4 a new view model and 8
 * invalidateAll; onFieldChange and setViewModel raise bits and request a rebind, and
 * executeBindings consumes them, re-reading and re-observing only the LiveData whose bits are set
 * before calling ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollPageBindingImpl extends ScrollPageBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
			null;
	@Nullable
	private static final android.util.SparseIntArray idToIndex;

	static {
		// parent_container and container fill slots 3 and 4; slots 1 and 2, the page header and
		// footer, carry expressions and are found by binding tag.
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(com.example.AppResources.ViewIds.parent_container, 3);
		idToIndex.put(com.example.AppResources.ViewIds.container, 4);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public ScrollPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
	}
	
	private ScrollPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slot 4 (container) becomes rootContainer and slot 3 (parent_container) becomes
		// scrollContainer; the 2 is the count of observed LiveData slots.
		super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[4], (com.welbevia.loki.widgets.components.LokiFooter) bindings[2], (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[3]);
		// views
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.footer.setTag(null);
		this.pageHeader.setTag(null);
		
		// binding root
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 appears in both masks in executeBindings, so this forces header and footer to
			// be re-read and rebound.
			dirtyFlags = 8L;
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
		if (com.example.BR.viewModel == variableId) {
			setViewModel((com.example.MultipleFormVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable com.example.MultipleFormVm viewModel) {
		super.mViewModel = viewModel;
		synchronized (this) {
			// Bit 4 is in both masks, so swapping the view model moves both LiveData registrations
			// to the new model's objects.
			dirtyFlags = dirtyFlags | 4L;
		}
		notifyPropertyChanged(com.example.BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the header LiveData and slot 1 the footer LiveData, as registered in
		// executeBindings; any other slot returns false.
		switch (localFieldId) {
			case 0:
				return onPageHeaderChanged((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
			case 1:
				return onFooterChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
		}
		return false;
	}
	
	private boolean onPageHeaderChanged(
			androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> dataItem,
			int fieldId) {
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onFooterChanged(
			androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> dataItem,
			int fieldId) {
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 2;
			}
			return true;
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
		com.example.LokiFooterDataModel pageFooterLiveDataGetValue = null;
		androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> pageFooterLiveData = null;
		com.example.MultipleFormVm viewModel = this.mViewModel;
		androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> pageHeaderLiveData = null;
		com.example.LokiPageHeaderViewDataModel pageHeaderViewDataModel = null;
		
		// Example: the footer LiveData emits, bit 2 is set and dirtyFlags is 0x2; 0xe (8|4|2)
		// matches and 0xd does not, so only the footer is re-read and rebound.
		if ((dirtyFlags & 0xfL) != 0) {
			
			
			if ((dirtyFlags & 0xdL) != 0) {
				
				// read viewModel != null ? viewModel.getPageHeaderLiveData() : null
				pageHeaderLiveData = (viewModel != null) ? viewModel.getPageHeaderLiveData() : null;
				// A null view model registers null, which removes any observer on slot 0 and
				// leaves the header model null.
				updateLiveDataRegistration(0, pageHeaderLiveData);
				
				
				if (pageHeaderLiveData != null) {
					// read viewModel.getPageHeaderLiveData().getValue()
					pageHeaderViewDataModel = pageHeaderLiveData.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				
				
				// read viewModel != null ? viewModel.getPageFooterLiveData() : null
				pageFooterLiveData = (viewModel != null) ? viewModel.getPageFooterLiveData() : null;
				updateLiveDataRegistration(1, pageFooterLiveData);
				
				
				if (pageFooterLiveData != null) {
					// read viewModel.getPageFooterLiveData().getValue()
					pageFooterLiveDataGetValue = pageFooterLiveData.getValue();
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.footer, pageFooterLiveDataGetValue);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.pageHeader, pageHeaderViewDataModel);
		}
	}
}
