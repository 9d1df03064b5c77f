/*
 * Binds an AddPhotoGridActivityVM to a screen with a page header, a footer and a RecyclerView.
 * Setting the model, or a change in its footer or page header LiveData, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits and re-reads only the
 * affected LiveData. It moves observer slots 0 and 1 to the current LiveData objects and passes
 * each value to ViewBindingAdapters.setDataModel for its view. The RecyclerView is located but not
 * bound.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public class LokiFooterHeaderBindingImpl extends LokiFooterHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the RecyclerView is found through this table, in slot 3; mapBindings locates the
        // root, the page header and the footer in slots 0 to 2 without it.
        sparseIntArray.put(AppResources.ViewIds.recycler_view_photo_grid, 3);
    }

    public LokiFooterHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LokiFooterHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the footer, slot 1 the page header and slot 3 the RecyclerView. The local
        // field count of 2 gives the two observer slots handled in onFieldChange.
        super(dataBindingComponent, view, 2, (LokiFooter) bindings[2], (LokiPageHeaderView) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.footer.setTag(null);
        this.pageHeader.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 8, so the first pass sets both the footer and the
        // header.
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
        // The screen binds its view model under BR.viewModel (UCBindingActivity); both names set the model.
        if (BR.model != variableId && BR.viewModel != variableId) {
            return false;
        }
        setModel((AddPhotoGridActivityVM) variable);
        return true;
    }

    public void setModel(AddPhotoGridActivityVM model) {
        this.model = model;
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
            // Taking and clearing the bits under the lock means a LiveData change during binding
            // sets new bits for another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddPhotoGridActivityVM model = this.model;
        LokiPageHeaderViewDataModel pageHeaderModel = null;
        LokiFooterDataModel footerModel;
        // Dirty bits: 1 = footer data, 2 = page header data, 4 = model.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<LokiFooterDataModel> footerData;
                if (model != null) {
                    footerData = model.getFooterData();
                } else {
                    footerData = null;
                }
                // Points observer slot 0 at the current model's footer LiveData, or releases it
                // when the model is null, so an old model's updates stop reaching this view.
                updateLiveDataRegistration(0, footerData);
                if (footerData != null) {
                    footerModel = footerData.getValue();
                } else {
                    footerModel = null;
                }
            } else {
                footerModel = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<LokiPageHeaderViewDataModel> pageHeaderData;
                if (model != null) {
                    pageHeaderData = model.getPageHeaderData();
                } else {
                    pageHeaderData = null;
                }
                updateLiveDataRegistration(1, pageHeaderData);
                if (pageHeaderData != null) {
                    pageHeaderModel = pageHeaderData.getValue();
                }
            }
        } else {
            footerModel = null;
        }
        // 0xd is 8|4|1: a forced pass, a new model or a footer change. Example: a header-only
        // change leaves dirtyFlags at 2, so 2 & 0xd is 0; the footer keeps its current data and
        // only the header is set.
        if ((0xdL & dirtyFlags) != 0L) {
            ViewBindingAdapters.setDataModel(this.footer, footerModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewBindingAdapters.setDataModel(this.pageHeader, pageHeaderModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFooterState((LiveData) liveData, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangePageHeaderModel((LiveData) liveData, fieldId);
    }

    private boolean onChangeFooterState(LiveData<LokiFooterDataModel> liveData, int fieldId) {
        // Only a whole-value notification marks the footer dirty; returning true lets the base
        // class schedule the rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePageHeaderModel(LiveData<LokiPageHeaderViewDataModel> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
