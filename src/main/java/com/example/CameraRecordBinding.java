/*
 * Builds the recording camera binding: six views are found by id in the inflated root and handed
 * to the parent's typed fields, and a one-bit dirty flag only reports whether a rebind is pending.
 * No variable or observable is bound, so a rebind writes nothing.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiLoadingButton;

public class CameraRecordBinding extends CameraControlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array from mapBindings, whose size of 7 covers these six views
        // plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.camera_wrapper, 1);
        sViewsWithIds.put(AppResources.ViewIds.camera, 2);
        sViewsWithIds.put(AppResources.ViewIds.lb_flash, 3);
        sViewsWithIds.put(AppResources.ViewIds.ll_footer, 4);
        sViewsWithIds.put(AppResources.ViewIds.ll_stack, 5);
        sViewsWithIds.put(AppResources.ViewIds.llb_record_control, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public CameraRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CameraRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above; the flash button is slot 3 and the record button
        // slot 6, so changing the map without changing these casts throws ClassCastException.
        super(bindingComponent, root, 0, (CameraViewV2) bindings[2], (FrameLayout) bindings[1], (LokiButtonView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LokiLoadingButton) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the super call and field initialisers, replacing the initial -1 with the
        // single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
