/*
 * Captures an icon and a message view inside a LinearLayout root for a layout with no binding
 * expressions. Binding passes only clear the single dirty flag. The id map and the root's binding
 * tag together place the three views in their slots.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryInfoBinding extends SummaryInfoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.summary_info_icon, 1);
        sViewsWithIds.put(AppResources.ViewIds.summary_info_message, 2);
    }

    private long dirtyFlags = -1;
    public SummaryInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SummaryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the base constructor: root, icon, text.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (widget.IconTextView) bindings[1], (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]

        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit; invalidation sets it and the next pass clears it
                // without writing any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the entire pass; hasPendingBindings is false afterwards until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
