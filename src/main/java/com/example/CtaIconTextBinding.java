/*
 * Captures an icon and a text inside a LinearLayout for a layout with no binding expressions, so
 * it never writes to the views. Views are found through an id map, and the dirty flag only records
 * that a pass was requested.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CtaIconTextBinding extends IconTextPairBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.cta_icon, 1);
        sViewsWithIds.put(AppResources.ViewIds.cta_text, 2);
    }

    private long dirtyFlags = -1;
    public CtaIconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CtaIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: the icon is slot 1, the
        // layout slot 0 and the text slot 2.
        super(bindingComponent, root, 0, (widget.IconTextView) bindings[1], (android.widget.LinearLayout) bindings[0], (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]

        );
        // Only the root's tag is cleared here; the icon and text are located by id.
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag exists, so invalidation just sets 0x1 and the binding pass clears
                // it without touching any view.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidation.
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
