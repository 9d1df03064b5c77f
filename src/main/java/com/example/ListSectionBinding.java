/*
 * Binds a KitItemsViewModel's items and view provider into a RecyclerView inside a LinearLayout
 * root. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears
 * the flags under the lock, passes the items to the list for either bit, and sets the layout
 * manager only for 0x2.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ListSectionBinding extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ListSectionBinding(final DataBindingComponent bindingComponent, final View root) {
        // The two slots are 0 root LinearLayout and 1 RecyclerView. No observable fields are
        // registered, so onFieldChange always returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListSectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        if (BR.viewModel != variableId) {
            return false;
        }
        this.setItem((KitItemsViewModel)variable);
        return variableSet;
    }

    public void setItem(@Nullable final KitItemsViewModel item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final KitItemsViewModel item = this.item;
        ViewProvider2 viewProvider = null;
        List<ClosableViewModel> items = null;
        // With a null model, items and viewProvider stay null, and setItems still runs with those
        // nulls whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            items = item.getItems();
            viewProvider = item.getViewProvider();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setItems(this.list, items, viewProvider);
        }
        // Only invalidateAll's bit reaches this, so a later setItem swaps the items but keeps the
        // existing layout manager.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdapters.setLayoutManager(this.list, (Integer)null, this.list.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
    }
}
