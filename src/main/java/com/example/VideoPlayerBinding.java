/*
 * Drives the footer of the video layout from a MediaPickerAndUploadVm held in the superclass field
 * dataItem. Its isMediaSelected LiveData controls whether the footer is enabled and its footer
 * LiveData supplies the footer's data model. Dirty bit 1 tracks the selection LiveData, 2 the
 * footer LiveData, 4 a new view model and 8 invalidateAll; executeBindings clears them and applies
 * only the matching updates.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerBinding extends VideoLayoutBinding {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
			null;
	@Nullable
	private static final android.util.SparseIntArray idToIndex;

	static {
		// video_view, toolbar, image_view and media_controller_view fill slots 2 to 5; slot 1, the
		// footer, is found by its binding tag and slot 0 is the root.
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(com.example.AppResources.ViewIds.video_view, 2);
		idToIndex.put(com.example.AppResources.ViewIds.toolbar, 3);
		idToIndex.put(com.example.AppResources.ViewIds.image_view, 4);
		idToIndex.put(com.example.AppResources.ViewIds.media_controller_view, 5);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	
	private long dirtyFlags = -1L;
	
	public VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts,
				idToIndex));
	}
	
	private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slots reach the superclass as footer 1, image view 4, the media_controller_view frame 5,
		// toolbar 3 and video view 2; the 2 counts the observed LiveData slots.
		super(bindingComponent, root, 2, (com.welbevia.loki.widgets.components.LokiFooter) bindings[1], (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[4], (android.widget.FrameLayout) bindings[5], (widget.UCToolbar) bindings[3], (android.widget.VideoView) bindings[2]);
		// views
		this.footer.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		// binding root
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			setViewModel((com.example.MediaPickerAndUploadVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable com.example.MediaPickerAndUploadVm viewModel) {
		// Bit 4 is in both masks in executeBindings, so a new view model re-observes both LiveData
		// and rebinds the footer's enabled state and its data model.
		super.dataItem = viewModel;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 4L;
		}
		notifyPropertyChanged(com.example.BR.viewModel);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the LiveData from isMediaSelected() and slot 1 the one from
		// getFooterMutableLiveData(); the two handlers only mark those slots dirty.
		switch (localFieldId) {
			case 0:
				return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 1:
				return onErrorChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
		}
		return false;
	}
	
	private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataItem,
			int fieldId) {
		if (fieldId == com.example.BR._all) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onErrorChanged(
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
		java.lang.Boolean isMediaSelectedGetValue = null;
		com.example.LokiFooterDataModel footerMutableStateGetValue = null;
		com.example.MediaPickerAndUploadVm dataItem = this.dataItem;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> isMediaSelected = null;
		androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> footerMutable = null;
		
		// Example: isMediaSelected emits and bit 1 makes dirtyFlags 0x1; only 0xd (8|4|1) matches,
		// so the footer's enabled state is updated and its data model is left alone.
		if ((dirtyFlags & 0xfL) != 0) {
			
			
			if ((dirtyFlags & 0xdL) != 0) {
				
				// read dataItem != null ? dataItem.getIsMediaSelected() : null
				isMediaSelected = (dataItem != null) ? dataItem.isMediaSelected() : null;
				// With no view model this registers null, removing the observer on slot 0, and the
				// Boolean stays null, which is what setEnabled then receives.
				updateLiveDataRegistration(0, isMediaSelected);
				
				
				if (isMediaSelected != null) {
					// read dataItem.getIsMediaSelected().getValue()
					isMediaSelectedGetValue = isMediaSelected.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				
				
				// read dataItem != null ? dataItem.getFooterMutableLiveData() : null
				footerMutable = (dataItem != null) ? dataItem.getFooterMutableLiveData() : null;
				updateLiveDataRegistration(1, footerMutable);
				
				
				if (footerMutable != null) {
					// read dataItem.getFooterMutableLiveData().getValue()
					footerMutableStateGetValue = footerMutable.getValue();
				}
			}
		}
		// Both updates target the same footer; when bit 4 or 8 is set, enabling runs before the
		// data model is applied.
		if ((dirtyFlags & 0xdL) != 0) {
			
			com.example.BindingAdapters.setEnabled(this.footer, isMediaSelectedGetValue);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			
			com.example.ViewBindingAdapters.setDataModel(this.footer, footerMutableStateGetValue);
		}
	}
}
