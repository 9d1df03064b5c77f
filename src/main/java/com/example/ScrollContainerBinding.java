/*
 * Binds a scrolling layout that has no variables and observes nothing. It maps the scroll view and
 * its LinearLayout container and keeps only the dirty-flag bookkeeping, so a binding pass clears
 * the flag and changes no view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollContainerBinding extends BaseScrollBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and lands at index 1; the scroll view is the root at
        // index 0, so only its tag is cleared.
        sViewsWithIds.put(R.id.container, 1);
    }
    
    public ScrollContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScrollContainerBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero LiveData slots are declared, which matches onFieldChange handling none.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (ScrollView)bindings[0]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it lets hasPendingBindings report the first pass until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
