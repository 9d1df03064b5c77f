/*
 * Binds a TrainingChapterItemVm to a ListCardView and keeps it current by observing one LiveData.
 * setViewModel sets bit 0x2, a LiveData update sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings reads the bits once, re-registers the observer on the view model's
 * current LiveData, pushes its value into the card and, only when the view model or everything
 * changed, rebinds the click handler. The LiveData sits in slot 0 of the base class's observer
 * table, sized by the 1 passed to super.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.ListCardView;

public class ListCardBindingImpl extends ListCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound view is the root itself, found at bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public ListCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private ListCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (ListCardView) bindings[0]
        );
        this.listCard.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and schedules the first bind.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrainingChapterItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TrainingChapterItemVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings and is the only slot.
            case 0:
                return onLiveDataChanged((MutableLiveData<ListCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(MutableLiveData<ListCardViewDataModel> LiveData, int fieldId) {
        // Marks bit 0x1 so the next pass re-reads the value; any other field id is ignored and
        // returns false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<ListCardViewDataModel> liveData = null;
        TrainingChapterItemVm viewModel = this.mViewModel;
        ListCardViewDataModel viewModelLiveDataGetValue = null;
        Function0<Unit> viewModelOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.lokiListCardViewDataModel
                liveData = viewModel.getLokiListCardViewDataModel();
            }
            // Runs on every pass so the observer follows a replaced view model; a null LiveData
            // clears slot 0 and nothing is observed.
            updateLiveDataRegistration(0, liveData);


            if (liveData != null) {
                // read viewModel.lokiListCardViewDataModel.getValue()
                viewModelLiveDataGetValue = liveData.getValue();
            }
            // Example: a LiveData update alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so
            // the click handler is neither re-read nor re-set and only the card data refreshes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null until the LiveData is first set, and that null is passed on to the
            // adapter.
            com.example.ViewBindingAdapters.setDataModel(this.listCard, viewModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.BindingAdapters.setOnClick(this.listCard, viewModelOnItemClick);
        }
    }
}
