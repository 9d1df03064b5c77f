/*
 * Binds a low-inventory item view model to a row that shows the item's name and count, with a
 * divider. No LiveData is observed, so only setItemModel or invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings copies the name and count into the two texts.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class TwoTextBinding extends TwoTextBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The divider is found by id at index 3 and is never bound, so its tag is left as it is.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view2, 3);
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	// bit 0: item model, bit 1: full rebind
	private long mDirtyFlags = -1L;

	public TwoTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four views are mapped: 0 root, 1 primary text, 2 secondary text, 3 divider.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TwoTextBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Zero local fields, so later changes inside the item are not picked up until the model is
		// set again or invalidateAll runs.
		super(bindingComponent, root, 0
				, (UCTextView) bindings[1]
				, (UCTextView) bindings[2]
				, (View) bindings[3]
		);
		primaryText.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		secondaryText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
			setItemModel((LowInventoryListingViewModel.LowInventoryItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItemModel(@Nullable LowInventoryListingViewModel.LowInventoryItemViewModel itemModel) {
		this.itemModel = itemModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LowInventoryListingViewModel.LowInventoryItemViewModel itemModel = this.itemModel;
		// 0x3 covers a new item model and a full rebind.
		long changedBits = dirtyFlags & 0x3L;
		String itemModelLowInventoryItemItemName = null;
		String androidxDatabindingViewDataBindingSafeUnboxItemModelLowInventoryItemItemCount = null;

		if (changedBits != 0) {
			// read itemModel.item
			LowInventoryItem itemModelLowInventoryItemItem = itemModel != null ? itemModel.getItem() : null;
			int itemModelLowInventoryItemItemCount = 0;
			if (itemModelLowInventoryItemItem != null) {
				// read itemModel.item.name
				itemModelLowInventoryItemItemName = itemModelLowInventoryItemItem.getName();
				// read itemModel.item.count
				itemModelLowInventoryItemItemCount = itemModelLowInventoryItemItem.getCount();
			}
			// Count defaults to 0 when the model or its item is null, so the secondary text reads
			// "0"; a count of 5 reads "5".
			androidxDatabindingViewDataBindingSafeUnboxItemModelLowInventoryItemItemCount = String.valueOf(itemModelLowInventoryItemItemCount);
		}
		if (changedBits != 0) {
			// In that same null case the name is null.
			TextViewBindingAdapter.setText(this.primaryText, itemModelLowInventoryItemItemName);
			TextViewBindingAdapter.setText(this.secondaryText, androidxDatabindingViewDataBindingSafeUnboxItemModelLowInventoryItemItemCount);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
