/*
 * Binds a PageViewModel to a page header, title, image and item list, observing three of the
 * model's LiveData fields. Each LiveData is registered in a numbered slot, and a change comes back
 * through onFieldChange, which sets that slot's dirty bit. Setting a new model or invalidating
 * sets higher bits that cover every view. executeBindings then re-reads and rebinds only the views
 * whose masks match the pending bits, and only full invalidation sets the list's layout manager.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import java.util.ArrayList;

public class PageListBinding extends PageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.loki_footer, 6);
    }

    /**
     * Bits: 0x1 items LiveData changed, 0x2 headerText LiveData changed, 0x4 header LiveData
     * changed, 0x8 new model, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the observer slots 0 to 2 used by
        // updateLiveDataRegistration; array indices 0 to 4 are the coordinator, page header,
        // image, title and list.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[5], (CoordinatorLayout) bindings[0], (LokiFooter) bindings[6], (LokiPageHeaderView) bindings[1], (LokiTextView) bindings[3], (LokiImageView) bindings[2], (RecyclerView) bindings[4]
        );
        // The app bar and footer are found by id, so only the tagged views have their tags cleared
        // here.
        coordinator.setTag(null);
        pageHeader.setTag(null);
        title.setTag(null);
        image.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this one bit rebinds every view
            // and also sets the layout manager.
            mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x8 is in every view mask but not in the layout-manager test, so a new model rebinds
            // the header, title, image and list but leaves the layout manager alone.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 items, 1 header
        // text, 2 page header data; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onItemsChanged((MutableLiveData<ArrayList<PageItem>>) object, fieldId);
            case 1:
                return onHeaderChanged((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 2:
                return onStatusChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(MutableLiveData<ArrayList<PageItem>> ModelItems, int fieldId) {
        // BR._all signals that the whole LiveData value changed; returning true tells the base
        // class this binding is dirty so it schedules a rebind, while any other field id reports
        // no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(MutableLiveData<LokiTextViewDataModel> ModelHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(MutableLiveData<LokiPageHeaderViewDataModel> ModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ArrayList<PageItem>> modelItems = null;
        LokiImageViewDataModel modelImage = null;
        ViewProvider2 modelItemViewProvider = null;
        MutableLiveData<LokiTextViewDataModel> modelHeaderText = null;
        ArrayList<PageItem> modelItemsGetValue = null;
        LokiPageHeaderViewDataModel modelStatusGetValue = null;
        LokiTextViewDataModel modelHeaderTextGetValue = null;
        MutableLiveData<LokiPageHeaderViewDataModel> modelStatus = null;
        PageViewModel model = this.model;

        // 0x1f is the union of all five bits, so the reads below are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemViewProvider
                    modelItemViewProvider = model.getItemViewProvider();
                }
                // Points slot 0 at whichever LiveData the current model holds, so after a model
                // swap, changes to the new list arrive through onFieldChange; with a null model
                // null is passed here and the items value stays null.
                updateLiveDataRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                if (model != null) {
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                }
                updateLiveDataRegistration(1, modelHeaderText);


                if (modelHeaderText != null) {
                    // read model.headerText.getValue()
                    modelHeaderTextGetValue = modelHeaderText.getValue();
                }
            }
            // The image is a plain value, not LiveData, so only a new model or full invalidation
            // (mask 0x18) re-reads it.
            if (((dirtyFlags & 0x18L) != 0)) {


                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                if (model != null) {
                    // read model.status
                    modelStatus = model.getHeaderLiveData();
                }
                updateLiveDataRegistration(2, modelStatus);


                if (modelStatus != null) {
                    // read model.status.getValue()
                    modelStatusGetValue = modelStatus.getValue();
                }
            }
        }
        // Example: the headerText LiveData emits, so the flags are 0x2; only the 0x1a test
        // matches, and only the title is rebound while the page header, image and list are left as
        // they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.setDataModel(this.pageHeader, modelStatusGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setDataModel(this.title, modelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.setDataModel(this.image, modelImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setItems(this.recyclerView, modelItemsGetValue, modelItemViewProvider);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes null as the layout manager type together with the vertical orientation, and
            // runs only on full invalidation.
            BindingAdapters.setLayoutManager(this.recyclerView, null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
}
