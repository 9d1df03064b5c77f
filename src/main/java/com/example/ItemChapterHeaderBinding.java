/*
 * Binds a single FlatCardView, which is also the layout root, to the FlatCardViewDataModel in a
 * ChapterHeaderVm's header LiveData. That LiveData is observed as local field 0. Its changes set
 * 0x1, a new view model sets 0x2 and invalidateAll sets 0x4, and each requests a rebind.
 * executeBindings then reads the current value and passes it to ViewBindingAdapters.setDataModel.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatCardView;

public class ItemChapterHeaderBinding extends FlatCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final FlatCardView card;

    private long dirtyFlags = -1L;

    public ItemChapterHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Only one bound view: objects[0] is the root card itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    private ItemChapterHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1);
        card = (FlatCardView) objects[0];
        card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it also replaces the initial -1L mask.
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
        boolean _hadMustRebind = false;
        if (BR.viewModel == variableId) {
            setViewModel((ChapterHeaderVm) variable);
            _hadMustRebind = true;
        }
        return _hadMustRebind;
    }

    public void setViewModel(ChapterHeaderVm ViewModel) {
        // The field is declared in FlatCardBaseBinding. A null view model makes executeBindings
        // drop the registration and pass null to the card.
        this.viewModel = ViewModel;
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
                return onChangeFlatData((MutableLiveData<FlatCardViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlatData(MutableLiveData<FlatCardViewDataModel> FlatData, int fieldId) {
        // Only BR._all marks the data dirty; other field ids return false, so no rebind is
        // requested.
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
        MutableLiveData<FlatCardViewDataModel> headerFlatCardLiveData = null;
        FlatCardViewDataModel flatDataGetValue = null;
        ChapterHeaderVm viewModel = this.viewModel;

        // All three bits share one mask, 0x7, so any change rereads the LiveData; no visibility
        // flag is derived here.
        if ((dirtyFlags & 0x7L) != 0) {





            if (viewModel != null) {
                // read viewModel.getHeaderFlatCardLiveData()
                headerFlatCardLiveData = viewModel.getHeaderFlatCardLiveData();
            }
            // Registering on each pass swaps the observer to the current view model's LiveData, or
            // removes it when the view model or LiveData is null.
            updateLiveDataRegistration(0, headerFlatCardLiveData);


            if (headerFlatCardLiveData != null) {
                // read viewModel.getHeaderFlatCardLiveData().getValue()
                flatDataGetValue = headerFlatCardLiveData.getValue();
            }
        }
        // Example: a LiveData update sets 0x1; 0x1 & 0x7 is nonzero, so the card receives the new
        // value, and a null value is passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setDataModel(this.card, flatDataGetValue);
        }
    }
}
