/*
 * Binds the take-picture camera layout: the public constructor asks mapBindings for five slots,
 * the root plus the four views registered by id, and the private one casts each slot into the
 * parent's fields. The dirty flag only records that a rebind is owed, because no variable or
 * observable value reaches a view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.camera.CameraViewV2;

import widget.IconTextView;

public class CameraTakePictureBinding extends CameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.camera_wrapper, 1);
        sViewsWithIds.put(AppResources.ViewIds.camera, 2);
        sViewsWithIds.put(AppResources.ViewIds.face_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.take_picture, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public CameraTakePictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraTakePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CameraViewV2) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3], (IconTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the single pending bit after all fields exist, so the first rebind finds a
        // consistent object.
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
        // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
