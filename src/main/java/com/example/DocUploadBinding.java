/*
 * Binds an image item view model to an upload tile made of a clickable container, an image, a
 * delete icon, a content area and a subtitle. Three LiveData values are observed in slots 0 to 2:
 * add-image visibility, image url and delete-icon visibility. The view model itself adds bit 3,
 * and a full rebind uses bit 4. Each callback or setter ORs its bit into mDirtyFlags and requests
 * a rebind. executeBindings reads and clears the flags, then refreshes only the views whose mask
 * matches.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.ImageDataModel;

import widget.IconTextView;
import widget.UCTextView;

public class DocUploadBinding extends ProgressBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The error text and the progress bar are found by id at indexes 6 and 7. They receive no
		// binding values, so their tags are not cleared below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.error_text, 6);
		sViewsWithIds.put(R.id.progress, 7);
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	// bits 0-2: observed LiveData fields, bit 3: view model, bit 4: full rebind
	private long mDirtyFlags = -1L;

	public DocUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight views are mapped: 0 root, 1 container, 2 subtitle, 3 content, 4 image, 5 icon, and
		// 6 and 7 from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private DocUploadBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Three LiveData slots back the observed values handled in onFieldChange.
		super(bindingComponent, root, 3
				, (LinearLayout) bindings[1]
				, (ImageView) bindings[4]
				, (IconTextView) bindings[5]
				, (UCTextView) bindings[6]
				, (RelativeLayout) bindings[3]
				, (ProgressBar) bindings[7]
				, (UCTextView) bindings[2]
		);
		container.setTag(null);
		image.setTag(null);
		icon.setTag(null);
		content.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		subtitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is part of every mask in executeBindings, so all values are reread on the next
			// pass.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			// An object of another type makes this cast throw; other variable ids return false.
			setViewModel((ImageItemVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ImageItemVm viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
		// addImageVisibility, 1 for url and 2 for imageDeleteVisibility.
		switch (localFieldId) {
			case 0:
				return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeTitleText((MutableLiveData<String>) object, fieldId);
			case 2:
				return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLoadingFlag(MutableLiveData<Boolean> localLoadingFlag, int fieldId) {
		// Only BR._all, the id LiveData changes use, sets the bit; other ids return false and
		// cause no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitleText(MutableLiveData<String> localTitleText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisibleFlag(MutableLiveData<Boolean> localVisibleFlag, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing the flags under the lock lets a change made during the pass set
			// its bit again for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ImageItemVm localViewModel = viewModel;
		boolean androidxDatabindingViewDataBindingSafeUnboxLocalVisibleFlagLocalTitleTextLocalLoadingFlag = false;
		Function0<Unit> localViewModelAddImageClicked = null;
		Boolean addImageVisibilityGet = null;
		String urlModelGetValue = null;
		Function0<Unit> localViewModelDeleteImage = null;
		Boolean imageDeleteVisibilityGet = null;
		String imageDataModelGetSubTitle = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 means full rebind, new view model or slot 0.
			if ((dirtyFlags & 0x19L) != 0) {
				MutableLiveData<Boolean> addImageVisibility = null;
				if (localViewModel != null) {
					// read viewModel.addImageVisibility
					addImageVisibility = localViewModel.getAddImageVisibility();
				}
				updateLiveDataRegistration(0, addImageVisibility);
				if (addImageVisibility != null) {
					addImageVisibilityGet = addImageVisibility.getValue();
				}
				// read !safeUnbox(viewModel.addImageVisibility.getValue())
				androidxDatabindingViewDataBindingSafeUnboxLocalVisibleFlagLocalTitleTextLocalLoadingFlag = !ViewDataBinding.safeUnbox(addImageVisibilityGet);
			}
			// 0x18 means full rebind or new view model. The click callbacks and the image data
			// model are plain properties, read only when the view model is set or everything is
			// invalidated.
			if ((dirtyFlags & 0x18L) != 0) {
				ImageDataModel imageDataModel = null;
				if (localViewModel != null) {
					// read viewModel.addImageClicked
					localViewModelAddImageClicked = localViewModel.getAddImageClicked();
					// read viewModel.imageDataModel
					imageDataModel = localViewModel.getImageDataModel();
					// read viewModel.deleteImage
					localViewModelDeleteImage = localViewModel.getDeleteImage();
				}
				if (imageDataModel != null) {
					// read viewModel.imageDataModel.subTitle
					imageDataModelGetSubTitle = imageDataModel.getSubTitle();
				}
			}
			// 0x1a adds slot 1, the url LiveData.
			if ((dirtyFlags & 0x1aL) != 0) {
				MutableLiveData<String> urlModel = null;
				if (localViewModel != null) {
					// read viewModel.url
					urlModel = localViewModel.getUrl();
				}
				updateLiveDataRegistration(1, urlModel);
				if (urlModel != null) {
					urlModelGetValue = urlModel.getValue();
				}
			}
			// 0x1c adds slot 2. With a null view model the slot is unregistered and the value
			// stays null.
			if ((dirtyFlags & 0x1cL) != 0) {
				MutableLiveData<Boolean> imageDeleteVisibility = null;
				if (localViewModel != null) {
					// read viewModel.imageDeleteVisibility
					imageDeleteVisibility = localViewModel.getImageDeleteVisibility();
				}
				updateLiveDataRegistration(2, imageDeleteVisibility);
				if (imageDeleteVisibility != null) {
					imageDeleteVisibilityGet = imageDeleteVisibility.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x18L) != 0) {
			BindingAdapters.setOnClick(this.container, localViewModelAddImageClicked);
			BindingAdapters.setOnClick(this.icon, localViewModelDeleteImage);
			TextViewBindingAdapter.setText(this.subtitle, imageDataModelGetSubTitle);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			BindingAdapters.setVisible(this.container, addImageVisibilityGet);
			BindingAdapters.setVisible(this.content, androidxDatabindingViewDataBindingSafeUnboxLocalVisibleFlagLocalTitleTextLocalLoadingFlag);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Image loading is handed the url value, which is null when the view model or its url
			// LiveData is absent.
			OrderItemVm.loadImage(this.image, urlModelGetValue);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			BindingAdapters.setVisible((View) this.icon, imageDeleteVisibilityGet);
		}
	}
}
