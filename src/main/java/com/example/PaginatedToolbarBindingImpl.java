/*
 * Binds an AlertNotificationActivityVm to a toolbar and a paginated list. Two LiveData values are
 * observed: the page state in slot 0 and the screen title in slot 1. A change in either, a new
 * model or invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings clears the
 * bits and sends the page state to the list, sets up the list from the model's listener, item view
 * provider and empty-state message, and sends the title to the toolbar. The list setup depends on
 * no LiveData, so it reruns only for a new model or a forced pass.
 */
package com.example;

import android.extensions.IUCPaginatedDatasource;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import widget.UCToolbar;

public class PaginatedToolbarBindingImpl extends PaginatedToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public PaginatedToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the ConstraintLayout root, 1 the toolbar and 2 the paginated list,
        // matching the casts in the next constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PaginatedToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (UCPaginatedList) bindings[2], (UCToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.paginatedList.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Bit 8 makes the first pass run all three adapter calls.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model != variableId) {
            return false;
        }
        setModel((AlertNotificationActivityVm) variable);
        return true;
    }

    public void setModel(AlertNotificationActivityVm alertNotificationActivityVm) {
        this.model = alertNotificationActivityVm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands mid-bind sets new bits for
            // a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlertNotificationActivityVm model = this.model;
        PageState pageState;
        IUCPaginatedDatasource paginationHandler;
        ViewProvider2 adapter;
        String screenTitle;
        String paginationKey;
        // Dirty bits: 1 = page state, 2 = screen title, 4 = model.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<PageState> pageStateData;
                if (model != null) {
                    pageStateData = model.getPaginatedUpdateModel();
                } else {
                    pageStateData = null;
                }
                // Moves observer slot 0 to the current model's page-state LiveData, or releases it
                // for a null model.
                updateLiveDataRegistration(0, pageStateData);
                if (pageStateData != null) {
                    pageState = pageStateData.getValue();
                } else {
                    pageState = null;
                }
            } else {
                pageState = null;
            }
            // 0xc is 8|4, so these three plain getters are re-read only for a forced pass or a new
            // model; with a null model all three stay null.
            if ((dirtyFlags & 0xcL) != 0L && model != null) {
                paginationHandler = model.getListener();
                adapter = model.getItemViewProvider();
                paginationKey = model.getEmptyStateMsg();
            } else {
                paginationHandler = null;
                adapter = null;
                paginationKey = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<String> titleData;
                if (model != null) {
                    titleData = model.getScreenTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    screenTitle = titleData.getValue();
                } else {
                    screenTitle = null;
                }
            } else {
                screenTitle = null;
            }
        } else {
            paginationKey = null;
            pageState = null;
            paginationHandler = null;
            screenTitle = null;
            adapter = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            BindingAdapters.setPageState(this.paginatedList, pageState);
        }
        // Example: a title change alone leaves dirtyFlags at 2. Both 2 & 0xd and 2 & 0xc are 0, so
        // only setTitle runs and the list is neither updated nor set up again. Setting the model
        // gives 4, which passes all three masks.
        if ((0xcL & dirtyFlags) != 0L) {
            BindingAdapters.setupList(this.paginatedList, paginationHandler, adapter, paginationKey);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setTitle(this.toolbar, screenTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the observer slots registered in executeBindings; any other id is
        // ignored.
        if (localFieldId == 0) {
            return onChangePageState((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeScreenTitle((MutableLiveData) object, fieldId);
    }

    private boolean onChangePageState(MutableLiveData<PageState> pageStateData, int fieldId) {
        // Only a whole-value notification marks the page state dirty; returning true lets the base
        // class schedule the rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeScreenTitle(MutableLiveData<String> titleData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
