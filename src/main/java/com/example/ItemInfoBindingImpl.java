/*
 * Keeps an item info view and a list in step with a ProductDetailViewModel. setViewModel and the
 * two LiveData observers (slots 0 and 1) each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the affected LiveData values
 * and pushes them into the views. The list's layout manager depends only on the full-invalidate
 * bit, so it is applied after construction or invalidateAll, not on each data change.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is found by id; slots 0 to 2 (root, item info view, list) are not in
        // this table and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.loki_separator, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the header-item LiveData and slot 1 the row list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView) bindings[1]
            , (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.itemInfoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it gates the layout-manager call and lies in
                // both data masks, so a full invalidate refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed; it lies in both masks 0xd and 0xe,
            // so both LiveData are re-fetched and re-registered from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemInfo((androidx.lifecycle.MutableLiveData<com.example.ItemInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRows((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ItemInfoVm>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemInfo(androidx.lifecycle.MutableLiveData<com.example.ItemInfoModel> ViewModelItemInfo, int fieldId) {
        // Only whole-value changes (BR._all) mark the item info dirty; returning true tells the
        // base class a rebind is needed, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRows(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ItemInfoVm>> ViewModelRows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.example.ItemInfoModel> viewModelItemInfo = null;
        java.util.ArrayList<com.example.ItemInfoVm> viewModelRowsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ItemInfoVm>> viewModelRows = null;
        com.example.ProductDetailViewModel viewModel = this.viewModel;
        com.example.ViewProvider2 viewModelViewProvider = null;
        com.example.ItemInfoModel viewModelItemInfoGetValue = null;

        // 0xf covers all four bits; 0xd is item info (0x1), view model (0x4) and full invalidate
        // (0x8); 0xe is rows (0x2) with the same two.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHeaderItemModel
                        viewModelItemInfo = viewModel.getMHeaderItemModel();
                    }
                    // Re-registers slot 0 on the current LiveData; with no view model a null is
                    // passed here, and the item info view is then given null.
                    updateLiveDataRegistration(0, viewModelItemInfo);


                    if (viewModelItemInfo != null) {
                        // read viewModel.mHeaderItemModel.getValue()
                        viewModelItemInfoGetValue = viewModelItemInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // viewProvider is a plain getter with no observer, so a new provider is picked
                    // up only when bits 0x2, 0x4 or 0x8 are set.
                    if (viewModel != null) {
                        // read viewModel.vmList
                        viewModelRows = viewModel.getVmList();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                    updateLiveDataRegistration(1, viewModelRows);


                    if (viewModelRows != null) {
                        // read viewModel.vmList.getValue()
                        viewModelRowsGetValue = viewModelRows.getValue();
                    }
            }
        }
        // Example: only the row LiveData fires, so the flags are 0x2; 0x2 & 0xd is 0, which skips
        // the item info view, and 0x2 & 0xe is 2, which rebinds just the list.
        if ((dirtyFlags & 0xdL) != 0) {

            this.itemInfoView.setDataModel(viewModelItemInfoGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.example.BindingAdapters.setItems(this.recyclerView, viewModelRowsGetValue, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set; after setViewModel alone (0x4) this is skipped and the
            // existing layout manager stays.
            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHeaderItemModel
        flag 1 (0x2L): viewModel.vmList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
