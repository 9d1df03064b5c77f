/*
 * Binds a player screen's icon to a view model's icon LiveData and keeps the icon view in step as
 * that data changes. The constructor maps three view slots, clears the tags on the tagged views
 * and calls invalidateAll to schedule the first executeBindings. setViewModel, or a LiveData
 * update arriving through onFieldChange, sets a dirty bit. executeBindings takes and clears the
 * bits under the lock, re-registers the observer on the current LiveData and pushes its value into
 * the icon view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.provider.welbevia_android_provider.ucplayer.view.UCPlayer;

public class FragmentUcplayerBinding extends BaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The player view has no expression, so it is placed into slot 2 by its id rather than by
        // a binding tag. For the same reason the constructor leaves its tag alone.
        VIEWS_WITH_IDS.put(AppResources.ViewIds.uc_player, 2);
    }

    private final ConstraintLayout root;
    /**
     * Dirty bits are 0x1 for an icon LiveData change, 0x2 for a replaced view model and 0x4 for a
     * full invalidate. Every read and write locks on this, so a bit set while executeBindings runs
     * is kept for the next pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentUcplayerBinding(@NonNull DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentUcplayerBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single LiveData registered at index 0 in
        // executeBindings.
        super(DataBindingComponent, root, 1
                , (LokiIconView) bindings[1]
                , (UCPlayer) bindings[2]
        );
        this.iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces the starting -1 with the single invalidate bit,
            // which still falls inside the 0x7 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ViewModelHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<LokiIconModel>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<LokiIconModel> ViewModelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelHolder viewModel = this.viewModel;
        MutableLiveData<LokiIconModel> viewModelData = null;
        LokiIconModel viewModelDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getIcon();
            }
            // Registration runs even when the view model is null. This moves or drops the
            // observer, so the LiveData of a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setDataModel(this.iconView, viewModelDataGetValue);
        }
    }
}
