/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView to a CartListVm, and pushes
 * the view model's item list and view provider into the list through BindingAdapters. Setters and
 * LiveData callbacks only OR bits into dirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates just the views they cover.
 * Bit 0x1 marks the observed items LiveData, 0x2 a new view model and 0x4 a full invalidation,
 * which is also the only case that sets the layout manager.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ListBinding extends FragmentCartListBinding {

	private static final ViewDataBinding.IncludedLayouts LAYOUTS_INCLUDED = null;
	private static final SparseIntArray SPARSE_VIEW_IDS = null;

	private final ConstraintLayout constraintLayout;
	private long dirtyFlags;

	public ListBinding(DataBindingComponent component, View view) {
		// mapBindings collects the layout's 2 views into an array: index 0 is the root and index 1
		// the RecyclerView.
		this(component, view, mapBindings(component, view, 2, LAYOUTS_INCLUDED, SPARSE_VIEW_IDS));
	}

	private ListBinding(DataBindingComponent component,
		View view,
		Object[] tags) {
		// Declares 1 observed local field, slot 0, which executeBindings points at the items
		// LiveData.
		super(component, view, 1, (RecyclerView) tags[1]);
		this.dirtyFlags = -1L;
		this.constraintLayout = (ConstraintLayout) tags[0];
		this.constraintLayout.setTag(null);
		recyclerView.setTag(null);
		setRootTag(view);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing replaces the -1 set in the constructor with just the
			// full-invalidation bit.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the BR.viewModel id is handled; any other id returns false so the caller knows
		// nothing was bound.
		if (BR.viewModel == variableId) {
			setViewModel((com.example.CartListVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(CartListVm viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the items LiveData registered in executeBindings; any other slot is
				// reported as not handled.
				return onListChanged((MutableLiveData<List<ClosableViewModel>>) object, fieldId);
		}
		return false;
	}

	private boolean onListChanged(MutableLiveData<List<ClosableViewModel>> ViewModelItems,
								  int fieldId) {
		// Only a whole-value change marks the list dirty; other field ids return false and
		// schedule no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing the flags in one locked step means a change that arrives later
			// in this pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.util.List<ClosableViewModel> viewModelItemsList = null;
		CartListVm viewModel = this.mViewModel;
		ViewProvider2 viewModelGetViewProvider = null;
		androidx.lifecycle.MutableLiveData<java.util.List<ClosableViewModel>> viewModelItems = null;

		if ((dirtyFlags & 0x7L) != 0) {


			if (viewModel != null) {
				// read viewModel.viewProvider
				viewModelGetViewProvider = viewModel.getViewProvider();
				// read viewModel.items
				viewModelItems = viewModel.getItems();
			}
			// Ties slot 0 to the current items LiveData so its later changes come back through
			// onFieldChange; with no view model it is given null.
			updateLiveDataRegistration(0, viewModelItems);


			if (viewModelItems != null) {
				// read viewModel.items.getValue()
				viewModelItemsList = viewModelItems.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Any of the three bits reaches here. For example, after setViewModel the flags are
			// 0x2, and 0x2 & 0x7 is nonzero, so the list is set again, possibly with a null list
			// or provider.
			BindingAdapters.setItems(this.recyclerView, viewModelItemsList, viewModelGetViewProvider);
		}
		// After setViewModel, 0x2 & 0x4 is zero, so a new view model alone does not reset the
		// layout manager.
		if ((dirtyFlags & 0x4L) != 0) {

			BindingAdapters.setLayoutManager(this.recyclerView, null, recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
		}
	}
}
