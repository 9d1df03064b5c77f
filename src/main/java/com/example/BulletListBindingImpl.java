/*
 * Binds a BulletItemVm to a bullet row. Setting the view model or invalidating marks a dirty bit,
 * and requestRebind schedules executeBindings. That method snapshots the bits, reads the item's
 * title, icon colors, label and value, and pushes them into the views. The detail row is shown
 * only when both the value and the label exist. No observable fields are tracked, so changes
 * inside the model appear only after setViewModel or invalidateAll is called again.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.contracts.model.BulletListItem;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

import widget.IconTextView;
import widget.UCTextView;

public class BulletListBindingImpl extends BulletListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout detailLayout;

    public BulletListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and fills a six-slot array by the views' binding
        // tags; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BulletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UCTextView) bindings[2]
            , (IconTextView) bindings[1]
            , (UCTextView) bindings[5]
            , (UCTextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no view model is ever set, in which case every view gets
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; 0x2 is the full-rebind bit that
                // executeBindings tests inside the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BulletItemVm) variable);
        }
        else {
            // Any other variable id is rejected, so the caller can tell that this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BulletItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no LiveData or observable fields, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setViewModel call that races with this
            // bind queue a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IconTextModel modelIcon = null;
        boolean hasValueDetail = false;
        BulletListItem model = null;
        BulletItemVm viewModel = mViewModel;
        String iconColor = null;
        String modeliconTextColor = null;
        BackendControlTextviewDetail valueDetail = null;
        String modelTitle = null;
        BackendControlTextviewDetail detail = null;

        // Bit 0x1 (new view model) and bit 0x2 (full invalidation) both trigger a complete reread,
        // since this layout has no finer-grained bits.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getModel()
                    model = viewModel.getModel();
                }

                // A null view model or a null model leaves all locals null, so each view is bound
                // with null.
                if (model != null) {
                    // read viewModel.model.detailLabel
                    detail = model.getDetailLabel();
                    // read viewModel.model.icon
                    modelIcon = model.getIcon();
                    // read viewModel.model.title
                    modelTitle = model.getTitle();
                    // read viewModel.model.detailValue
                    valueDetail = model.getDetailValue();
                }

                if (modelIcon != null) {
                    // read viewModel.model.icon.iconTextColor
                    modeliconTextColor = modelIcon.getIconTextColor();
                    // read viewModel.model.icon.iconColor
                    iconColor = modelIcon.getIconColor();
                }

                // read viewModel.model.detailValue != null
                hasValueDetail = valueDetail != null;
                // Records which branch of the detail visibility applies: 0x8 when a value exists,
                // 0x4 otherwise; only 0x8 is read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasValueDetail) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        boolean detailLayoutVisible = false;
        if(((dirtyFlags & 0x3L) != 0) && (hasValueDetail)) {
                // Example: a value that is present with a null label gives hasValueDetail true and
                // bit 0x8 set, but detail is null, so the layout is hidden; when both are present
                // it is shown.
                detailLayoutVisible = ((dirtyFlags & 0x8L) != 0) && (detail) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            BindingAdapters.setIconColor(this.iconView, iconColor);
            this.iconView.setIconTextColor(modeliconTextColor);
            BindingAdapters.setVisible(this.detailLayout, detailLayoutVisible);
            BindingAdapters.setTextDetail(this.detailView, detail);
            BindingAdapters.setTextDetail(this.valueView, valueDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.model.detailValue != null
        flag 3 (0x8L): viewModel.model.detailValue != null
    flag mapping end*/
}
