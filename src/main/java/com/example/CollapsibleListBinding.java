/*
 * Binds one view-data object to a layout made of a root constraint layout, a collapsible list and
 * a title text. Two LiveData values are observed: the information list in slot 0 and the bottom
 * help text in slot 1. Setting the view data, or a change in either LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Observer registration is redone on each pass that reads
 * a LiveData, so swapping the view data moves observation to the new object's LiveData.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import widget.CollapseableLinearLayout;
import widget.UCTextView;

public class CollapsibleListBinding extends CollapsibleListBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	// bits 0-1: observed LiveData fields, bit 2: view data, bit 3: full rebind
	private long mDirtyFlags = -1L;

	public CollapsibleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects three views by tag into an array: index 0 is the root, 1 the
		// collapsible layout and 2 the title; no views are looked up by id, so sViewsWithIds is
		// null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private CollapsibleListBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The 2 is the number of LiveData slots used by updateLiveDataRegistration and
		// onFieldChange.
		super(bindingComponent, root, 2
				, (CollapseableLinearLayout) bindings[1]
				, (UCTextView) bindings[2]
		);
		// Each mapped view has its tag cleared, so no layout tag value stays on it after mapping.
		this.collapsibleLayout.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// The -1 starting value of mDirtyFlags is replaced here by the full-rebind bit alone, so
		// the first executeBindings reads every value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 3 (0x8) is inside every mask checked in executeBindings, so all views are
			// rewritten on the next pass.
			mDirtyFlags = 0x8L;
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
		// Only the viewModel id is accepted and any other id returns false; an object of another
		// type makes the cast throw.
		if (BR.viewModel == variableId) {
			setViewData((CreditPackageViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewData(@Nullable CreditPackageViewModel viewData) {
		this.viewData = viewData;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// Listeners on this binding hear of the new view data before the rebind is scheduled.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItemsList((MutableLiveData<List<LeftMiddleRightVm>>) object, fieldId);
			case 1:
				return onChangeTitle((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItemsList(MutableLiveData<List<LeftMiddleRightVm>> localItemsList, int fieldId) {
		// LiveData changes arrive with BR._all; any other field id is ignored, and returning false
		// requests no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(MutableLiveData<String> localTitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a change that lands during the pass
			// sets its bit again and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CreditPackageViewModel localViewData = viewData;
		List<LeftMiddleRightVm> localItemsListGet = null;
		Function0<Unit> localViewDataOnActionSeeMoreClick = null;
		String localTitleGet = null;
		Function0<Unit> localViewDataOnCardClick = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd means full rebind, view data or the list slot. For example, a list update alone
			// (0x1) passes here but fails 0xc, so the click callbacks are not reread.
			if ((dirtyFlags & 0xdL) != 0) {
				MutableLiveData<List<LeftMiddleRightVm>> localItemsList = null;
				if (localViewData != null) {
					// read viewData.informationList
					localItemsList = localViewData.getInformationList();
				}
				// Passing null when there is no view data drops the observer on slot 0.
				updateLiveDataRegistration(0, localItemsList);
				if (localItemsList != null) {
					localItemsListGet = localItemsList.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				MutableLiveData<String> localTitle = null;
				if (localViewData != null) {
					// read viewData.bottomHelpText
					localTitle = localViewData.getBottomHelpText();
				}
				updateLiveDataRegistration(1, localTitle);
				if (localTitle != null) {
					localTitleGet = localTitle.getValue();
				}
			}
			// 0xc means full rebind or new view data; the click callbacks are not LiveData and
			// change only with the view data.
			if ((dirtyFlags & 0xcL) != 0 && localViewData != null) {
				// read viewData.onCardClick
				localViewDataOnCardClick = localViewData.getOnCardClick();
				// read viewData.onActionSeeMoreClick
				localViewDataOnActionSeeMoreClick = localViewData.getOnActionSeeMoreClick();
			}
		}
		// A null list is passed on when the view data or its LiveData is null.
		if ((dirtyFlags & 0xdL) != 0) {
			BindingAdapters.setItemsList(this.collapsibleLayout, localItemsListGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			BindingAdapters.setOnClick(this.rootLayout, localViewDataOnCardClick);
			BindingAdapters.setOnClick(this.titleText, localViewDataOnActionSeeMoreClick);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.titleText, localTitleGet);
		}
	}
}
