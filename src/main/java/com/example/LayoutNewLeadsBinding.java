/*
 * Binds a PaginatedListViewModel to a screen with a RelativeLayout root, a background overlay
 * view, a header container, a header progress card and a UCPaginatedList. The last four are
 * exposed through PaginatedListBaseBinding2. The view model is only stored: executeBindings reads
 * nothing from it and pushes no values to any view.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNewLeadsBinding extends PaginatedListBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * The views found by id, with their slots: bg_black_head at 1 becomes the overlay,
     * header_container at 2 the container, paginated_list at 3 the list and header_progress at 4
     * the card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_black_head, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.paginated_list, 3);
        sViewsWithIds.put(R.id.header_progress, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutNewLeadsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0, found by tag, and the rest by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private LayoutNewLeadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (CardView) bindings[4]
                , (UCPaginatedList) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks invalidation, and hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 2;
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
        if (BR.viewModel == variableId) {
            setViewModel((PaginatedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit, property notification or rebind request follows,
     * and executeBindings reads nothing from the field.
     */
    public void setViewModel(PaginatedListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
