/*
 * Binds a ToolbarListVm to a RecyclerView and a title view by observing two LiveData fields: the
 * item list in observer slot 0 and a loading flag in slot 1. The dirty bits are 1 for items, 2 for
 * loading, 4 for a new view model and 8 for the initial pass. executeBindings takes a snapshot of
 * the flags and clears them, then reads again only the groups whose mask matches. It then updates
 * the list and the title visibility, and sets the layout manager on the first pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import widget.UCToolbar;

public class ToolbarListBinding extends ToolbarListBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 3; the root, title and RecyclerView are tagged
        // slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two LiveData observer slots used in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2],
                (TextView) bindings[1], (UCToolbar) bindings[3]);

        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both group masks (13 and 14) and alone gates the layout manager, so the
            // first pass does every step.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ToolbarListVm) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarListVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 4 is in both group masks, so a new view model reads both LiveData fields again and
            // re-registers their observers.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices in executeBindings: 0 is the items list and 1
        // the loading flag.
        switch (localFieldId) {
            case 0:
                return this.onItemsChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onLoadingChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemsChanged(MutableLiveData<ArrayList<MinionItemVm>> MutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the items dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarListVm viewModel = this.viewModel;
        ViewProvider2 viewProvider = null;
        MutableLiveData<ArrayList<MinionItemVm>> itemsLiveData = null;
        ArrayList<MinionItemVm> minionItemVmArrayList = null;
        MutableLiveData<Boolean> loadingLiveData = null;
        Boolean loading = null;

        // 15 covers all four bits. Example: onLoadingChanged sets 2; 2 & 13 is 0 and 2 & 14 is 2,
        // so only the loading flag is read again and only the title view is updated.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    itemsLiveData = viewModel.getItemsLiveData();
                    viewProvider = viewModel.getViewProvider();
                }

                // Registering null here when the view model is null moves observer slot 0 off the
                // previous items LiveData.
                this.updateLiveDataRegistration(0, itemsLiveData);
                if (itemsLiveData != null) {
                    minionItemVmArrayList = itemsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                }

                this.updateLiveDataRegistration(1, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = loadingLiveData.getValue();
                }
            }
        }

        // The vertical linear layout manager is applied only on the initial pass.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setLayoutManager(this.recyclerView,
                    this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear),
                    this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }

        if ((13L & dirtyFlags) != 0L) {
            BindingAdapters.setItems(this.recyclerView, minionItemVmArrayList, viewProvider);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // loading, which is null when there is no view model or LiveData, is passed as is to
            // setVisible for the title view.
            BindingAdapters.setVisible(this.titleView, loading);
        }

    }
}
