/*
 * Binds an order list view model to a paginated list view inside a ConstraintLayout root. The
 * page-state LiveData, observed in slot 0, feeds setPageState on every pass. The listener, view
 * provider and empty-state message go to setupList only when the view model is replaced or
 * everything is invalidated. Setters and the observer callback only set bits in dirtyFlags and
 * request a rebind; executeBindings consumes those bits.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class PaginatedListBinding2 extends PaginatedListBindingBase {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 means the state LiveData changed, 0x2 means the view model was set, and 0x4 means
     * a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout constraintLayout;

    public PaginatedListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two bound views: index 0 is the root layout and index 1 is the paginated list, which is
        // passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                                                 2, includedLayouts, viewsWithIds));
    }

    private PaginatedListBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Local field count 1: slot 0 holds the page-state LiveData.
        super(bindingComponent, root, 1
                , (UCPaginatedList) bindings[1]
        );
        this.paginatedList.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 and 0x6 masks, so the next pass runs setPageState and
            // setupList.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderListViewModel viewModel) {
        // Writes the inherited bindable field that executeBindings reads.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged(
                        (MutableLiveData<PageState>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onStateChanged(MutableLiveData<PageState> mstate,
                                   int fieldId) {
        // Only BR._all marks the state dirty; other field ids are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits raised during the pass survive until the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.OrderListViewModel viewModel = this.viewModel;

        final long dirtyBits = (dirtyFlags & 0x7L);
        java.lang.String viewModelEmptyStateMsg = null;
        MutableLiveData<PageState> viewModelState = null;
        PageState viewModelStateValue = null;
        ViewProvider2 viewModelViewProvider = null;
        ObjectListProcessor viewModelListener = null;
        if (dirtyBits != 0) {
            // Read viewModel.getState()
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }

            // This re-registers on any dirty bit, which moves the observer to the current view
            // model's LiveData. With no view model, slot 0 is cleared.
            updateLiveDataRegistration(0, viewModelState);

            // Read viewModel.getState()
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
            // For example, a state emission alone gives flags 0x1, which fails the 0x6 mask. These
            // three values then stay null and setupList below is skipped rather than called with
            // nulls.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.viewProvider
                viewModelViewProvider = viewModel.getViewProvider();
                // read viewModel.listener
                viewModelListener = viewModel.getListener();
                // read viewModel.emptyStateMsg
                viewModelEmptyStateMsg = viewModel.getEmptyStateMsg();
            }
        }
        if (dirtyBits != 0) {
            // Runs for any bit, including a plain state emission. A null view model or an empty
            // LiveData passes null.
            BindingAdapters.setPageState(
                    this.paginatedList, viewModelStateValue);
        }
        // This uses the same mask as the reads above, so these arguments are null here only when
        // the view model itself is null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setupList(
                    this.paginatedList
                    , viewModelListener, viewModelViewProvider, viewModelEmptyStateMsg);
        }
    }
}
