/*
 * Binds a list layout to a CongratsViewModel: it resolves the root ConstraintLayout, a progress
 * view and a RecyclerView, watches the view model's loading and items LiveData, and passes their
 * values to BindingAdapters. Changes are recorded as bits in mDirtyFlags by setViewModel,
 * invalidateAll and the onChange handlers, with 0x1 for loading, 0x2 for items, 0x4 for a new view
 * model and 0x8 for a full rebind. executeBindings takes and clears those bits under the lock. It
 * then re-reads only the values whose bits are set, re-registers the matching LiveData observers,
 * and calls only the adapters those bits select.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CongratsBindingImpl extends ListContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps one view id to slot 2 of the bindings array, and the constructor later passes slot
        // 2 as progressView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.layout_congrats, 2);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs, and 0x8 alone still selects every branch in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 3-slot array of views under root: slot 0 is the root layout, slot
        // 1 the RecyclerView and slot 2 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 is loading and slot
        // 1 is items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views mapBindings resolved.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views get no values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit instead of ORing it in; every mask
                // in executeBindings includes 0x8, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears all bits at once when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value that is not a CongratsViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CongratsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads loading, items and
            // viewProvider from the new view model and moves both observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<CongratsItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingViewModel, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1 and returns true; any other fieldId is
        // ignored and returns false. onChangeItems follows the same rule for 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<CongratsItem>> ItemsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<CongratsItem>> viewModelItems = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.util.ArrayList<CongratsItem> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        ViewProvider2 viewModelViewProvider = null;
        com.example.CongratsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers items, view model and full rebind. Example: a view model swap gives
            // dirtyFlags 0x4, and 0x4 & 0xe = 0x4, so items and viewProvider are re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registers the items LiveData in slot 1 so its changes reach onFieldChange
                    // case 1 and set bit 0x2; without a view model the argument is null.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            // 0xd covers loading, view model and full rebind. Example: a loading change gives 0x1;
            // 0x1 & 0xe = 0 skips items, while 0x1 & 0xd = 0x1 re-reads loading.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
        }
        // setLoading runs even when the value is null, for example when no view model is set or
        // the LiveData holds no value.
        if ((dirtyFlags & 0xdL) != 0) {

                // read BindingAdapters.setLoading(progressView, viewModel.loading.getValue())
                com.example.BindingAdapters.setLoading(this.progressView, viewModelLoadingGetValue);
        }
        // The layout manager arguments come only from resources, so they are applied only on a
        // full rebind (bit 0x8) and never on a view model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

                // read BindingAdapters.setLayoutManager(recyclerView, (java.lang.Integer) recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear), recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0)
                com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) this.recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear), this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
        // Items and viewProvider are passed together, so a change to either source rebinds the
        // list with both.
        if ((dirtyFlags & 0xeL) != 0) {

                // read BindingAdapters.setItems(recyclerView, viewModel.items.getValue(), viewModel.viewProvider)
                com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsGetValue, viewModelViewProvider);
        }
    }
}
