/*
 * Binds a DetailItem into a single detail row: title and subtitle texts plus the visibility of a
 * frame container. Setting the model raises bit 0x1 and requests a rebind. On either bit,
 * executeBindings takes and clears the flags, reads the title, the subtitle and getVisible() from
 * the model, and applies them. The two icon views are resolved but not bound here. A null model
 * leaves both texts null and the container hidden.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public class LeadDetailSingleBinding extends IconTextBindingBase4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the views with these ids in slots 4 and 5, the verified icon and the
        // marked icon.
        sViewsWithIds.put(R.id.icon_verified, 4);
        sViewsWithIds.put(R.id.ic_marked, 5);
    }
    // 0x1: view model changed, 0x2: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout layout;


    public LeadDetailSingleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, subtitle 2, container 3, verified icon 4, marked icon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeadDetailSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the marked icon from slot 5 before the verified icon from slot 4, to
        // match its parameter order.
        super(bindingComponent, root, 0
            ,(UCTextView) bindings[1]
            ,(IconTextView) bindings[5]
            ,(IconTextView) bindings[4]
            ,(UCTextView) bindings[2]
            ,(android.widget.FrameLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass binds even without a model, giving null texts
        // and a hidden container.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((DetailItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * There is no base declaration to override; setVariable routes BR.viewModel here.
     */
    public void setViewModel(@Nullable DetailItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the DetailItem need a new setViewModel or
        // invalidateAll to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags raised during binding pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelTitleText = null;
        DetailItem viewModel = this.viewModel;
        boolean viewModelContainerVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only a non-null model is read. Otherwise the defaults, null texts and false,
                // flow to the views.
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitle();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitle();
                    // read viewModel.isContainerVisible()
                    viewModelContainerVisible = viewModel.getVisible();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
            // The container's visibility follows getVisible(); with no model it receives false.
            BindingAdapters.setVisible(this.container, viewModelContainerVisible);
        }
    }
}
