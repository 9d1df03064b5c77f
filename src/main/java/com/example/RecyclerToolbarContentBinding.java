/*
 * Binds a list screen to a LowInventoryListingViewModel. The item list feeds the RecyclerView, a
 * boolean LiveData drives loading state and footer visibility, and onBuyClick becomes the action
 * button's handler. Two LiveData values are observed in local slots 0 and 1. There are four dirty
 * bits: 0x1 items, 0x2 the boolean LiveData, 0x4 a new view model and 0x8 a full invalidate.
 * Setters and LiveData callbacks only set bits under the object lock; executeBindings takes a
 * snapshot, clears the bits and re-applies only the groups whose mask matches the snapshot.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;
import kotlin.jvm.functions.Function0;

public class RecyclerToolbarContentBinding extends RecyclerToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, into slot 7 of the eight-slot array; slots 1 to 6 hold
        // the bound views and slot 0 holds the root.
        viewIds.put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The base class does not expose this view. Its visibility follows the inverse of the boolean
     * LiveData.
     */
    private final UCTextView footerText;

    private long mDirtyFlags = -1L;

    public RecyclerToolbarContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private RecyclerToolbarContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                          final Object[] bindings) {
        // Array slots map to base-class parameters by position: 5 action button, 2 title, 3
        // subtitle, 4 list, 1 empty text, 7 toolbar. localFieldCount 2 matches the two LiveData
        // slots registered in executeBindings.
        super(bindingComponent, root, 2, (UCCustomButton) bindings[5],
                (UCTextView) bindings[2], (UCTextView) bindings[3],
                (RecyclerView) bindings[4], (UCTextView) bindings[1],
                (UCToolbar) bindings[7]);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText = (UCTextView) bindings[6];
        this.footerText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone. That bit falls inside every mask in
            // executeBindings and also triggers the layout manager setup.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((LowInventoryListingViewModel) variable);
            return true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final LowInventoryListingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // These slot numbers must match the indices passed to updateLiveDataRegistration:
                // 0 for the item list, 1 for the boolean LiveData.
                return onItemsChanged((MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>>) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(final MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>> itemsLiveData,
                                   final int propertyId) {
        boolean retval = true;
        // Only a whole-value change sets the item bit, and returning true lets the base binding
        // schedule a rebind. Any other property id is ignored.
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    private boolean onLoadingChanged(final MutableLiveData<Boolean> loadingLiveData, final int propertyId) {
        boolean retval = true;
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewProvider2 itemViewProvider = null;
        Function0 viewModelOnBuyClick = null;
        List<LowInventoryListingViewModel.LowInventoryItemViewModel> itemsData = null;
        LowInventoryListingViewModel viewModel = this.viewModel;
        Boolean boxBooleanLoading = null;
        MutableLiveData<List<LowInventoryListingViewModel.LowInventoryItemViewModel>> itemVms = null;
        MutableLiveData<Boolean> loading = null;
        boolean dataVisibilityGetValueCompareToTrue = false;
        // Example: if only the boolean LiveData fires, dirtyFlags is 0x2. Since 0x2 & 0xd is 0,
        // the list is left alone. Since 0x2 & 0xe is non-zero, loading state and the footer are
        // refreshed. Since 0x2 & 0xc is 0, the click handler is kept.
        if (((dirtyFlags & 0xfL) != 0L)) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.itemViewProvider
                    itemViewProvider = viewModel.getItemViewProvider();
                    // read viewModel.itemVms
                    itemVms = viewModel.getItemVms();
                }
                // Runs even when itemVms is null, so slot 0 is always pointed at the current
                // source.
                updateLiveDataRegistration(0, itemVms);
                if (itemVms != null) {
                    // read viewModel.itemVms.value
                    itemsData = itemVms.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.dataVisibility
                    loading = viewModel.getDataVisibility();
                }
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    // read viewModel.dataVisibility.value
                    boxBooleanLoading = loading.getValue();
                }
                // read !(viewModel.dataVisibility.value ?: false)
                dataVisibilityGetValueCompareToTrue = !ViewDataBinding.safeUnbox(boxBooleanLoading);
            }
            // The click callback depends only on the view model reference, so it is re-read just
            // for bits 0x4 or 0x8.
            if (((dirtyFlags & 0xcL) != 0L) && (viewModel != null)) {
                // read viewModel.onBuyClick
                viewModelOnBuyClick = viewModel.getOnBuyClick();
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setLoading(this.actionButton, boxBooleanLoading);
            BindingAdapters.setLoading((View) this.titleText, boxBooleanLoading);
            BindingAdapters.setLoading((View) this.subtitleText, boxBooleanLoading);
            // safeUnbox turns a null value into false. The footer is therefore shown while the
            // LiveData is empty or false, and hidden only when it holds true.
            BindingAdapters.setVisible((View) this.footerText, dataVisibilityGetValueCompareToTrue);
            BindingAdapters.setLoading(this.recyclerView, boxBooleanLoading);
            BindingAdapters.setLoading((View) this.emptyText, boxBooleanLoading);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setOnClick(this.actionButton, viewModelOnBuyClick);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The layout manager kind and vertical orientation come from integer resources. They
            // are applied only on a full invalidate, not when the model or its data changes.
            BindingAdapters.setLayoutManager(this.recyclerView,
                    Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)),
                    this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        // The list and the item provider are pushed together, so a provider from a new view model
        // is applied even if the list value is unchanged.
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setItems(recyclerView, itemsData, itemViewProvider);
        }
    }

}
