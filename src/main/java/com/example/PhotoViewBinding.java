/*
 * Binds a PhotoModel to a root ConstraintLayout holding a CachedImageView. The model's PhotoEntity
 * is loaded into the image, and its click function is attached to the image, not the root. Setting
 * the model marks bit 0x1 and requests a rebind; executeBindings takes and clears the bits under
 * the lock and then reads the model once. No part of the model is observed, so updates need
 * another setPhotoModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.reactnative.core.imageview.CachedImageView;
import widget.models.image.PhotoEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoViewBinding extends BasePhotoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final CachedImageView photoView;

    /**
     * Bit 0x1 is a new model and 0x2 is a full rebind; -1 keeps all bits dirty until
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, since neither the entity nor the click is backed by LiveData.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (CachedImageView) bindings[1];
        this.photoView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the photo model as it was.
        if (BR.viewModel == variableId) {
            setPhotoModel((PhotoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhotoModel(PhotoModel photoModel) {
        this.photoModel = photoModel;
        synchronized (this) {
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
        // The bits are taken and zeroed atomically, so a model set mid-pass schedules its own
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoModel photoModel = this.photoModel;
        PhotoEntity photoModelGetPhotoEntity = null;
        Function0<Unit> photoModelGetOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, both the entity and the click stay null.
            if (photoModel != null) {
                // read photoModel.photoEntity
                photoModelGetPhotoEntity = photoModel.getPhotoEntity();
                // read photoModel::onClick
                photoModelGetOnClick = photoModel.getOnClick();
            }
        }
        // Both values are passed to the adapters even when null, so nothing from an earlier model
        // is carried over by this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindData(this.photoView, photoModelGetPhotoEntity);
            BindingAdapters.setOnClick(this.photoView, photoModelGetOnClick);
        }
    }

}
