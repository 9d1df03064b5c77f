/*
 * Shows the ClosableViewModel items of a ListViewModel in a recycler view above a footer. The
 * first bind, a new view model and a change in the items LiveData each set their own dirty bit and
 * request a rebind; executeBindings then re-reads the provider and items, moves the observer to
 * the current LiveData and passes both to the recycler view, setting the layout manager only on
 * the first bind.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

import java.util.ArrayList;

public class LokiFooterBinding extends FooterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the footer is found by id, at slot 2; the recycler view at slot 1 comes from its
        // binding tag, which the constructor clears after the cast.
        sViewsWithIds.put(AppResources.ViewIds.loki_footer, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LokiFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LokiFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, slot 0, which holds the items LiveData.
        super(bindingComponent, root, 1, (LokiFooter) bindings[2], (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object comp) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewData((ListViewModel) comp);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewData(ListViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 masks, so the rebind re-reads the items and provider
            // but leaves the layout manager alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChange((MutableLiveData<ArrayList<ClosableViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onListChange(MutableLiveData<ArrayList<ClosableViewModel>> liveData, int fieldId) {
        // Only a whole-value change, BR._all, counts; returning true lets the base binding
        // schedule a rebind, and bit 0x1 makes it re-read the list.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ViewProvider2 viewProvider = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<ClosableViewModel> items = null;
        ListViewModel listModel = this.model;
        // 0x1: list changed, 0x2: view model changed, 0x4: initial bind
        if ((dirtyFlags & 0x7) != 0) {
            MutableLiveData<ArrayList<ClosableViewModel>> itemsData = null;
            if (listModel != null) {
                viewProvider = listModel.getViewProvider();
                itemsData = listModel.getItems();
            }
            // Moves the observer to this LiveData, or drops it when the model or its items are
            // null, so later value changes reach onListChange.
            updateLiveDataRegistration(0, itemsData);
            if (itemsData != null) {
                items = itemsData.getValue();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            // Runs for any of the three bits; with a null model both items and provider stay null
            // and the adapter receives nulls.
            BindingAdapters.setItems(this.recyclerView,items,viewProvider);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Example: a new list posted to the LiveData sets only 0x1, so the items are refreshed
            // above but this 0x4 branch is skipped and the layout manager is kept.
            BindingAdapters.setLayoutManager(this.recyclerView,null,this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical),0);
        }
    }
}
