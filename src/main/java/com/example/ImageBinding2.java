/*
 * Loads an image into an ImageView that is itself the layout root, using a HeaderImageVm. The one
 * tagged view is mapped into slot 0. setData stores the vm, sets bit 0 and requests a rebind.
 * executeBindings follows the vm to its LokiImageViewDataModel and then to its image source,
 * passing the result to OrderItemVm.loadImage.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding2 extends ImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView image;

    public ImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            );
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, which the 0x3 mask in executeBindings matches.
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
        if (BR.viewModel == variableId) {
            // Routes BR.viewModel to setData, and the cast throws for a value that is not a
            // HeaderImageVm.
            setData((HeaderImageVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HeaderImageVm Data) {
        this.data = Data;
        // Bit 0 marks a data change, and requestRebind defers the image load to executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is triggered from here.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means each pending change is bound exactly
            // once.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataLokiImageViewDataModelImageUrl = null;
        HeaderImageVm data = this.data;
        LokiImageViewDataModel dataLokiImageViewDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: data present but getLokiImageViewDataModel() returns null, so the source
            // stays null and loadImage receives null.
            if (data != null) {
                dataLokiImageViewDataModel = data.getLokiImageViewDataModel();
            }
            if (dataLokiImageViewDataModel != null) {
                dataLokiImageViewDataModelImageUrl = dataLokiImageViewDataModel.getImageSource();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage is reached on every pass with bit 0 or 1 set, including when the source is
            // null.
            OrderItemVm.loadImage(this.image, dataLokiImageViewDataModelImageUrl);
        }
    }
    // bit 0: data changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
