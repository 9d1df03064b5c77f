/*
 * Binds a barcode scanner layout to a BarcodeScannerVm without binding any view to it. mapBindings
 * finds the root and nine child views, and the constructor hands them to the parent as public
 * fields. The model is only stored, nothing is observed, and executeBindings only clears the dirty
 * flags.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBarcodeScannerBinding2 extends FragmentBarcodeScannerBinding {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.scannerLayout, 2);
        sViewsWithIds.put(R.id.scannerBar, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.barcode_inside_box_text_view, 8);
        sViewsWithIds.put(R.id.detected_text_view, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 and becomes 0x2 in the constructor's invalidateAll; setViewModel never changes
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentBarcodeScannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentBarcodeScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent expects, in the parent's parameter order rather
        // than slot order. For example, slot 8, barcodeInsideBoxText, comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (View) bindings[7]
            , (SurfaceView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((BarcodeScannerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. With no dirty bit or rebind request, setting it has no effect on the
     * views.
     */
    public void setViewModel(@Nullable BarcodeScannerVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which lets hasPendingBindings report false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
