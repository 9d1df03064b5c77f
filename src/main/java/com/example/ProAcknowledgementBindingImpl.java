/*
 * Binds a ProAcknowledgementDialogVm to a dialog with a title, a vertical list of bullet items and
 * an action button. executeBindings reads the view model's details, click callback, content model
 * and view provider. It then sets the button's text and click handler, the title text and the list
 * items. The linear layout manager is applied only on a full refresh, after the items in the same
 * pass.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

import models.ProAcknowledgementContent;

public class ProAcknowledgementBindingImpl extends ProAcknowledgementBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 marks a new view model and 0x2 a full refresh. The initial -1 keeps a bind pending until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProAcknowledgementBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProAcknowledgementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions: 3 is the action button, 1 the title, 2 the list and 0 the linear layout root.
        super(bindingComponent, root, 0
            , (widget.UCButton) bindings[3]
            , (widget.UCTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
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
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ProAcknowledgementDialogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ProAcknowledgementDialogVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers mask 0x3 but not 0x2, so a new view model reuses the existing
            // layout manager.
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
        java.lang.String viewModelModelTitleProAcknowledgementPopUpTitleP = null;
        java.util.List<com.example.BulletItemVm> viewModelDetails = null;
        java.lang.String viewModelModelActionProAcknowledgementPopUpActionPText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAckClicked = null;
        ProAcknowledgementContent viewModelModel = null;
        com.example.ViewProvider2 viewModelViewProvider = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // another pass.
            mDirtyFlags = 0;
        }
        com.example.ProAcknowledgementDialogVm viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four values null. A non-null view model whose model
                // is null still supplies the details, callback and provider, but the texts are
                // null.
                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.onAckClicked
                    viewModelOnAckClicked = viewModel.getOnAckClicked();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.viewProvider
                    viewModelViewProvider = viewModel.getViewProvider();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitleProAcknowledgementPopUpTitleP = viewModelModel.getTitle();
                    // read viewModel.model.action
                    viewModelModelActionProAcknowledgementPopUpActionPText = viewModelModel.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelModelActionProAcknowledgementPopUpActionPText);
            // The Kotlin no-argument callback is given to BindingAdapters.setOnClick for the
            // button. A null view model passes null.
            com.example.BindingAdapters.setOnClick(this.actionButton, viewModelOnAckClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelModelTitleProAcknowledgementPopUpTitleP);
            com.example.BindingAdapters.setItems(this.itemList, viewModelDetails, viewModelViewProvider);
        }
        // Only a full refresh (bit 0x2) sets a linear vertical layout manager from integer
        // resources. The last argument, 0, is passed as is.
        if ((dirtyFlags & 0x2L) != 0) {

            com.example.BindingAdapters.setLayoutManager(this.itemList, this.itemList.getResources().getInteger(com.example.AppResources.IntegerIds.layout_manager_linear), this.itemList.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
        }
    }
}
