/*
 * Binds a numbered-list view model to a layout whose root holds one RecyclerView. Setting the view
 * model, or an emission from its list LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, re-registers the list LiveData in observer slot 0, and
 * pushes the current list and view provider to the RecyclerView. A full invalidation also installs
 * a vertical layout manager, and the constructor triggers one so that the first pass sets it.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ListFragmentBinding extends ItemBindingBase {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 means the list LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full invalidation. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout constraintLayout;
    private final RecyclerView recyclerView;

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two views from root: index 0 is the root ConstraintLayout and index
        // 1 is the RecyclerView. Both static tables are null, so no views are added by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                                                 2, includedLayouts, viewsWithIds));
    }

    private ListFragmentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // One local field: observer slot 0 tracks the view model's list LiveData.
        super(bindingComponent, root, 1);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The lookup tag is cleared now that the view is held in a field.
        this.constraintLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both the list and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone already passes every mask checked in
            // executeBindings.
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
        // Only the viewModel variable is handled and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NumberedFragmentVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NumberedFragmentVm viewModel) {
        // The view model is kept in the inherited item field, which executeBindings reads back.
        this.item = viewModel;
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
                return onListChanged(
                        (MutableLiveData<List<NumberedItemVm>>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onListChanged(MutableLiveData<List<NumberedItemVm>> listMutableLiveData,
                                  int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty. Any other field id is
        // reported as unhandled.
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
        // Snapshotting and clearing under the lock means bits set by another thread while the
        // views update stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.NumberedFragmentVm viewModel = item;

        final long dirtyBits = (dirtyFlags & 0x7L);
        List<NumberedItemVm> viewModelListNumberItemValue = null;
        ViewProvider2 viewModelViewProvider = null;
        MutableLiveData<List<NumberedItemVm>> viewModelNumberItems = null;

        // Any of the three bits re-reads both getters. With a null view model both values stay
        // null, and null is passed on to setItems.
        if (dirtyBits != 0) {
            // Read viewModel.getNumberItems()
            if (viewModel != null) {
                // read viewModel.numberItems
                viewModelNumberItems = viewModel.getNumberItems();
                // read viewModel.viewProvider
                viewModelViewProvider = viewModel.getViewProvider();
            }

            // Registers the current list LiveData in slot 0, replacing any earlier one, so a
            // replaced view model's old list stops notifying this binding. Passing null clears the
            // slot.
            updateLiveDataRegistration(0, viewModelNumberItems);

            // Read viewModel.getNumberItems()
            if (viewModelNumberItems != null) {
                viewModelListNumberItemValue = viewModelNumberItems.getValue();
            }
        }
        if (dirtyBits != 0) {
            BindingAdapters.setItems(this.recyclerView,
                                                      viewModelListNumberItemValue, viewModelViewProvider);
        }
        // Only a full invalidation reaches this, for example 0x4 from the constructor. A later
        // list emission (0x1) or setViewModel (0x2) skips it, so the layout manager is not
        // rebuilt.
        if ((dirtyFlags & 0x4L) != 0) {
            // One-time layout setup with vertical orientation
            BindingAdapters.setLayoutManager(this.recyclerView,
                                                      (Integer) null,
                                                      this.recyclerView.getResources().getInteger(
                                                              AppResources.IntegerIds.orientation_vertical),
                                                      0);
        }
    }
}
