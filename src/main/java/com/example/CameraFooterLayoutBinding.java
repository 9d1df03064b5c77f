/*
 * Maps the views of a camera-with-footer layout from the inflated root into the parent's fields
 * and runs an empty binding cycle, since no value is bound to any view. The public constructor
 * finds views by id, the private one casts them by slot index, and the dirty flag tracks only
 * whether a rebind is still pending.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;
import com.welbevia.loki.widgets.components.LokiFooter;

public class CameraFooterLayoutBinding extends CameraFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so the
        // size passed is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.camera_wrapper, 1);
        sViewsWithIds.put(AppResources.ViewIds.camera, 2);
        sViewsWithIds.put(AppResources.ViewIds.footer_camera, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public CameraFooterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraFooterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CameraViewV2) bindings[2], (FrameLayout) bindings[1], (LokiFooter) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it replaces the initial -1 and keeps hasPendingBindings
            // true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object comp) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
