/*
 * Binds a PolicyDetailVm to a layout with a grid of policies and an empty-state text, using the
 * fields inherited from RecyclerTextBinding. executeBindings reads the model, view provider and
 * policy list. It hands the list and provider to BindingAdapters.setItems and the model's
 * empty-state message to the text view. The layout manager is set only on a full refresh; a new
 * view model updates just the list and the text.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

public class PolicyDetailBindingImpl extends RecyclerTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 marks a new view model and 0x2 a full refresh. The initial -1 keeps a bind pending until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public PolicyDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position 2 is the list and position 1 the empty-state text. Zero local fields means
        // nothing inside the view model is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (widget.UCTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a PolicyDetailVm fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.PolicyDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.PolicyDetailVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set. It hits mask 0x3 but not 0x2, so the existing layout manager is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelEmptyStateMessagePolicyDetailEmptyNoP = null;
        com.example.PolicyDetailVm viewModel = this.viewModel;
        com.example.ViewProvider2 viewModelViewProvider = null;
        java.util.List<com.example.PolicyItemVm> viewModelPolicyList = null;
        com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyDetailModel viewModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the list, the provider and the message null, and those
                // nulls are passed on below.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.viewProvider
                    viewModelViewProvider = viewModel.getViewProvider();
                    // read viewModel.policyList
                    viewModelPolicyList = viewModel.getPolicyList();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.emptyStateMessage
                    viewModelModelEmptyStateMessagePolicyDetailEmptyNoP = viewModelModel.getEmptyStateMessage();
                }
        }
        // Runs only for bit 0x2, which invalidateAll sets. The grid layout manager is therefore
        // built on the first bind and on later full refreshes, not on each view model change. Its
        // type, orientation and column count come from integer resources read through the list's
        // resources.
        if ((dirtyFlags & 0x2L) != 0) {

                com.example.BindingAdapters.setLayoutManager(this.itemList, this.itemList.getResources().getInteger(com.example.AppResources.IntegerIds.layout_manager_grid), this.itemList.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), this.itemList.getResources().getInteger(com.example.AppResources.IntegerIds.cols_policy));
        }
        // The list items and the empty-state text share one mask, so they always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.BindingAdapters.setItems(this.itemList, viewModelPolicyList, viewModelViewProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelModelEmptyStateMessagePolicyDetailEmptyNoP);
        }
    }
}
