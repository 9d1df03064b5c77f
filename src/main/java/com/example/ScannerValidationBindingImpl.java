/*
 * Keeps four views of the scanner validation layout in step with a ScannerValidationVm. Changes
 * arrive as dirty bits: 1, 2 and 4 come from the three observed LiveData fields, 8 from
 * setViewModel and 16 from invalidateAll. A rebind runs executeBindings, which snapshots and
 * clears the bits, re-reads only the values whose masks match, re-registers each LiveData so its
 * next change returns through onFieldChange, and pushes the values into the views with
 * ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScannerValidationBindingImpl extends ScannerValidationBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
			null;
	@Nullable
	private static final android.util.SparseIntArray idToIndex;

	static {
		// Only slots 5 to 7 are found by id; slots 1 to 4 carry expressions, so mapBindings finds
		// them by their binding tags, which the constructor then clears.
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(com.example.AppResources.ViewIds.scanner_fragment_frame_layout, 5);
		idToIndex.put(com.example.AppResources.ViewIds.report_issue_view, 6);
		idToIndex.put(com.example.AppResources.ViewIds.validation_fragment_frame_layout, 7);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public ScannerValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, idToIndex));
	}
	
	private ScannerValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 3 passed up is the number of LiveData slots, 0 to 2, that updateLiveDataRegistration
		// and onFieldChange use.
		super(bindingComponent, root, 3, (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[1], (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[3], (com.welbevia.loki.widgets.components.LokiIconTextView) bindings[2], (com.welbevia.loki.widgets.components.LokiButtonView) bindings[4], (android.view.View) bindings[6], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[7]);
		// views
		this.iconView.setTag(null);
		this.titleView.setTag(null);
		this.iconTextView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.buttonView.setTag(null);
		
		// binding root
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets rather than ORs; bit 16 is part of every mask in executeBindings, so the next
			// pass refreshes all four views.
			dirtyFlags = 16L;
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
			setViewModel((com.example.ScannerValidationVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable com.example.ScannerValidationVm viewModel) {
		super.mViewModel = viewModel;
		synchronized (this) {
			// Bit 8 is also in every mask, so a new view model refreshes all four views and moves
			// each LiveData registration to the new model's objects.
			dirtyFlags = dirtyFlags | 8L;
		}
		notifyPropertyChanged(com.example.BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration: 0 scanner state, 1
		// validation state, 2 report state. Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onScannerStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
			case 1:
				return onValidationChanged((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
			case 2:
				return onReportChanged((androidx.lifecycle.MutableLiveData<com.example.IconState>) object, fieldId);
		}
		return false;
	}
	
	private boolean onScannerStateChanged(
			androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> dataItem,
			int fieldId) {
		// Only the whole-object notification, which LiveData observers send as BR._all, marks the
		// title dirty; any other field id returns false.
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onValidationChanged(
			androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> dataItem,
			int fieldId) {
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 2;
			}
			return true;
		}
		return false;
	}
	
	private boolean onReportChanged(
			androidx.lifecycle.MutableLiveData<com.example.IconState> dataItem,
			int fieldId) {
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 4;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Works on a copy of the bits taken under the lock, so a change arriving while views are
		// updated sets fresh bits and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.example.LokiTextViewDataModel scannerStateGetValue = null;
		com.example.ScannerValidationVm viewModel = this.mViewModel;
		androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> scannerState = null;
		com.example.LokiIconModel iconModel = null;
		com.example.IconState reportViewState = null;
		com.example.LokiButtonViewDataModel validationState = null;
		androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> validationStateLiveData = null;
		androidx.lifecycle.MutableLiveData<com.example.IconState> reportStateLiveData = null;
		
		// Example: the scanner state LiveData emits, onScannerStateChanged sets bit 1, so
		// dirtyFlags is 0x1; only the 0x19 checks (16|8|1) match, and only titleView is refreshed.
		if ((dirtyFlags & 0x1fL) != 0) {
			
			
			if ((dirtyFlags & 0x19L) != 0) {
				
				// read viewModel != null ? viewModel.getScannerState() : null
				scannerState = (viewModel != null) ? viewModel.getScannerState() : null;
				// Registering a null LiveData removes the observer on slot 0, so a missing view
				// model leaves the title with a null model instead of a stale observer.
				updateLiveDataRegistration(0, scannerState);
				
				
				if (scannerState != null) {
					// read viewModel.getScannerState().getValue()
					scannerStateGetValue = scannerState.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				
				
				// read viewModel != null ? viewModel.getValidationState() : null
				validationStateLiveData = (viewModel != null) ? viewModel.getValidationState() : null;
				updateLiveDataRegistration(1, validationStateLiveData);
				
				
				if (validationStateLiveData != null) {
					// read viewModel.getValidationState().getValue()
					validationState = validationStateLiveData.getValue();
				}
			}
			// The icon model is a plain value, not LiveData, so it is re-read only when bit 8 or
			// 16 is set.
			if ((dirtyFlags & 0x18L) != 0) {
				
				
				// read viewModel != null ? viewModel.getIconModel() : null
				iconModel = (viewModel != null) ? viewModel.getIconModel() : null;
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				
				
				// read viewModel != null ? viewModel.getReportState() : null
				reportStateLiveData = (viewModel != null) ? viewModel.getReportState() : null;
				updateLiveDataRegistration(2, reportStateLiveData);
				
				
				if (reportStateLiveData != null) {
					// read viewModel.getReportState().getValue()
					reportViewState = reportStateLiveData.getValue();
				}
			}
		}
		// Each view is written only when its own mask matches, mirroring the read masks above, so
		// a view never receives a value that was not re-read in this pass.
		if ((dirtyFlags & 0x18L) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.iconView, iconModel);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.titleView, scannerStateGetValue);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.iconTextView, reportViewState);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.buttonView, validationState);
		}
	}
}
