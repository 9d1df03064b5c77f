/*
 * Binds an order history view model to a toolbar and a paginated list inside a LinearLayout root.
 * Two LiveData values are observed, the page state in slot 0 and the screen title in slot 1. Each
 * has its own dirty bit, so an emission touches only the view it feeds. executeBindings snapshots
 * the bits, then checks each of the three outputs against a mask that combines its LiveData bit
 * with the view-model and full-invalidation bits, re-reading and re-registering only what that
 * mask covers.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import widget.UCToolbar;

public class PaginatedToolbarBinding2 extends PaginatedToolbarBindingBase {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 means the page state changed, 0x2 means the screen title changed, 0x4 means the
     * view model was set, and 0x8 means a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout linearLayout;

    public PaginatedToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three bound views: index 0 is the root LinearLayout, 1 is the toolbar and 2 is the
        // paginated list.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                                                 3, includedLayouts, viewsWithIds));
    }

    private PaginatedToolbarBinding2(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Local field count 2 gives slot 0 (page state) and slot 1 (screen title).
        super(bindingComponent, root, 2
                , (UCPaginatedList) bindings[2]
                , (UCToolbar) bindings[1]
        );
        this.paginatedList.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every output mask (0xd, 0xc and 0xe), so the next pass rebinds all
            // three outputs.
            dirtyFlags = 0x8L;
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
            setViewModel((OrderHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in every mask, so a new view model re-registers both LiveData slots and
            // reruns all three adapters.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the bit: slot 0 marks page state and slot 1 marks the title.
        // Other slots are unhandled.
        switch (localFieldId) {
            case 0:
                return onStateChanged(
                        (MutableLiveData<PageState>) object,
                        fieldId);
            case 1:
                return onTitleChanged(
                        (MutableLiveData<String>) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Like the title handler below, this reacts only to BR._all and reports other field ids as
     * unhandled.
     */
    private boolean onStateChanged(MutableLiveData<PageState> mpageState,
                                   int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> mscreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.OrderHistoryViewModel viewModel = this.viewModel;

        // 0xf covers all four bits. With none set, the pass reads nothing and calls no adapter.
        final long dirtyBits = (dirtyFlags & 0xfL);
        String viewModelScreenTitleValue = null;
        ViewProvider2 viewModelViewProvider = null;
        PageState viewModelPaginatedUpdateModelValue = null;
        MutableLiveData<String> viewModelScreenTitle = null;
        java.lang.String viewModelEmptyStateMsg = null;
        MutableLiveData<PageState> viewModelPaginatedUpdateModel = null;
        ObjectListProcessor viewModelListener = null;

        if (dirtyBits != 0) {
            // 0xd covers page state, view model or full invalidation. A title-only emission (0x2)
            // skips this block and leaves slot 0 registered as before.
            if ((dirtyFlags & 0xdL) != 0) {
                // Read viewModel.getPaginatedUpdateModel()
                if (viewModel != null) {
                    viewModelPaginatedUpdateModel = viewModel.getPaginatedUpdateModel();
                }

                updateLiveDataRegistration(0, viewModelPaginatedUpdateModel);

                // Read viewModel.getPaginatedUpdateModel()
                if (viewModelPaginatedUpdateModel != null) {
                    viewModelPaginatedUpdateModelValue = viewModelPaginatedUpdateModel.getValue();
                }
            }
            // 0xc leaves out both LiveData bits, so list setup values are read only for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.viewProvider
                viewModelViewProvider = viewModel.getViewProvider();
                // read viewModel.listener
                viewModelListener = viewModel.getListener();
                // read viewModel.emptyStateMsg
                viewModelEmptyStateMsg = viewModel.getEmptyStateMsg();
            }
            // 0xe covers title, view model or full invalidation. For example, a page-state
            // emission gives 0x1, and 0x1 & 0xe is 0, so the toolbar title is neither re-read nor
            // re-set.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.screenTitle
                if (viewModel != null) {
                    viewModelScreenTitle = viewModel.getScreenTitle();
                }
                // With a null view model this clears slot 1, and the title passed on is null.
                updateLiveDataRegistration(1, viewModelScreenTitle);

                // Read viewModel.getScreenTitle()
                if (viewModelScreenTitle != null) {
                    viewModelScreenTitleValue = viewModelScreenTitle.getValue();
                }
            }
        }
        // Each adapter check repeats the mask of its read block, so every adapter receives only
        // values read in this same pass.
        if ((dirtyBits & 0xdL) != 0) {
            BindingAdapters.setPageState(
                    this.paginatedList, viewModelPaginatedUpdateModelValue);
        }
        if ((dirtyBits & 0xcL) != 0) {
            BindingAdapters.setupList(
                    this.paginatedList
                    , viewModelListener, viewModelViewProvider, viewModelEmptyStateMsg);
        }
        if ((dirtyBits & 0xeL) != 0) {
            BindingAdapters.setTitle(
                    this.toolbar, viewModelScreenTitleValue);
        }
    }
}
