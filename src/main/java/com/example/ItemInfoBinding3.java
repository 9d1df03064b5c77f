/*
 * Binds an item info view model to a layout whose root is itself an ItemInfoView. No LiveData is
 * observed, so onFieldChange always returns false. The view refreshes only when setItemInfo or
 * invalidateAll sets a bit. executeBindings passes the view model's data model and click callback
 * straight to the root view.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public class ItemInfoBinding3 extends ItemInfoBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final ItemInfoView itemInfoView;

	// bit 0: item info, bit 1: full rebind
	private long mDirtyFlags = -1L;

	public ItemInfoBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// One view is mapped: index 0, the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ItemInfoBinding3(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Zero local fields, so nothing inside the view model is observed.
		super(bindingComponent, root, 0
		);
		itemInfoView = (ItemInfoView) bindings[0];
		itemInfoView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 alone is enough, since executeBindings tests both bits together.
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
			setItemInfo((ItemInfoVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItemInfo(@Nullable ItemInfoVm itemInfo) {
		this.itemInfo = itemInfo;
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
		ItemInfoVm localItemInfo = itemInfo;
		// 0x3 covers a new view model (bit 0) and a full rebind (bit 1).
		long changedBits = dirtyFlags & 0x3L;
		ItemInfoModel itemInfoModel = null;
		Function0<Unit> itemInfoOnClick = null;

		if (changedBits != 0 && localItemInfo != null) {
			// read itemInfo.itemInfoModel
			itemInfoModel = localItemInfo.getMItemInfoModel();
			// read itemInfo.onClick
			itemInfoOnClick = localItemInfo.getOnClick();
		}
		if (changedBits != 0) {
			// With a null view model, both the data model and the click handler are set to null.
			this.itemInfoView.setDataModel(itemInfoModel);
			BindingAdapters.setOnClick(this.itemInfoView, itemInfoOnClick);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
