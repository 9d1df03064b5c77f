/*
 * Binds a scanner page whose only data-driven view is the flat action card, fed from the
 * ScanKitItemsVm's damage card LiveData. The view model setter, a change in that LiveData and
 * invalidateAll each set one of three dirty bits and request a rebind. executeBindings then
 * re-reads the LiveData, moves its observer and hands the value to the card. The other views are
 * only located and exposed through the base class fields.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

@SuppressWarnings("unchecked")
public class ScannerPageBindingImpl extends FlatCardPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 2 to 6; the root coordinator (slot 0) and the card
        // (slot 1) come from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.loki_header, 3);
        sViewsWithIds.put(R.id.parent_layout, 4);
        sViewsWithIds.put(R.id.scanner, 5);
        sViewsWithIds.put(R.id.loki_footer, 6);
    }

    public ScannerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScannerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the card's LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (FlatActionCardView) bindings[1]
            , (LokiFooter) bindings[6]
            , (LokiPageHeaderView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[5]
            );
        // The coordinator and the card are the views not mapped by id, and their tags are cleared
        // after mapping.
        this.coordinator.setTag(null);
        this.flatCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies in mask 0x7, so the first pass reads
                // the LiveData and binds the card.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ScanKitItemsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ScanKitItemsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 also lies in 0x7, so a new view model makes the next pass fetch its
                // LiveData and re-register slot 0 on it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<FlatActionCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(MutableLiveData<FlatActionCardViewDataModel> MutableLiveData, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets bit 0x1 and returns true to
        // ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bits set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanKitItemsVm jViewModel = mViewModel;
        MutableLiveData<FlatActionCardViewDataModel> jViewModelDamageFlatActionCardModelLiveData = null;
        FlatActionCardViewDataModel dataObservableValue = null;

        // Mask 0x7 covers all three bits, so any pending change runs the full read; there is no
        // narrower path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (jViewModel != null) {
                    // read jViewModel.damageFlatActionCardModelLiveData
                    jViewModelDamageFlatActionCardModelLiveData = jViewModel.getDamageFlatActionCardModelLiveData();
                }
                // With a null view model the slot is registered with null, which drops the
                // previous observer, and the card then receives null.
                updateLiveDataRegistration(0, jViewModelDamageFlatActionCardModelLiveData);


                if (jViewModelDamageFlatActionCardModelLiveData != null) {
                    // read jViewModel.damageFlatActionCardModelLiveData.getValue()
                    dataObservableValue = jViewModelDamageFlatActionCardModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setDataModel(this.flatCard, dataObservableValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.damageFlatActionCardModelLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
