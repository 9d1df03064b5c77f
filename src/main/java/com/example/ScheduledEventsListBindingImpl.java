/*
 * Binds a titled list layout to a ScheduledEventsViewModel: the title shows the header of the view
 * model's event model, and the RecyclerView shows its booked-slot items through a view provider.
 * Two LiveData are observed, with slot 0 the event model and slot 1 the items. Dirty bits are 0x1
 * for the event, 0x2 for items, 0x4 for a new view model and 0x8 for a full rebind. Setters and
 * change callbacks only set bits and request a rebind. executeBindings later takes the bits,
 * refreshes just the selected values and observers, and calls the matching adapters.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.ScheduledEventModel;

public class ScheduledEventsListBindingImpl extends RecyclerTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here, and no layouts are included.
        sViewsWithIds = null;
    }
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduledEventsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the title text and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduledEventsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (widget.UCTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which sets the layout manager, the items and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false; a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ScheduledEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScheduledEventsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model refreshes the title, the
            // items and the view provider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the event model and slot 1 the items list, as registered in
                // executeBindings; any other slot returns false.
                return onChangeEvent((MutableLiveData<ScheduledEventModel>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<BookedSlotItemVm>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(MutableLiveData<ScheduledEventModel> ModelViewModel, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; onChangeItems applies the same rule for 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<BookedSlotItemVm>> ItemsViewModel, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock so that changes arriving mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<BookedSlotItemVm> viewModelItemsGetValue = null;
        java.lang.String viewModelModelGetHeader = null;
        androidx.lifecycle.MutableLiveData<java.util.List<BookedSlotItemVm>> viewModelItems = null;
        MutableLiveData<ScheduledEventModel> viewModelModel = null;
        ScheduledEventModel viewModelModelGetValue = null;
        com.example.ScheduledEventsViewModel viewModel = this.viewModel;
        ViewProvider2 viewModelViewProvider = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the event model, view model and full rebind. Example: an items change
            // sets 0x2; 0x2 & 0xd = 0, so the title is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    updateLiveDataRegistration(0, viewModelModel);


                    // Each link of the model, value and header chain is null-checked, so a missing
                    // view model, an empty LiveData or a null model leaves the header null.
                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }


                    if (viewModelModelGetValue != null) {
                        // read viewModel.model.getValue().getHeader()
                        viewModelModelGetHeader = viewModelModelGetValue.getHeader();
                    }
            }
            // 0xe covers items, view model and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Re-registers slot 1 on each pass through this branch, so replacing the view
                    // model moves the observer to the new items LiveData.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // The layout manager comes only from resources, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                // read BindingAdapters.setLayoutManager(recyclerView, (java.lang.Integer) recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear), recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0)
                com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) this.recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear), this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read BindingAdapters.setItems(recyclerView, viewModel.items.getValue(), viewModel.viewProvider)
                com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsGetValue, viewModelViewProvider);
        }
        // The title receives the header computed above, which is null whenever any link in the
        // chain was null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read TextViewBindingAdapter.setText(titleText, viewModel.model.getValue().getHeader())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelModelGetHeader);
        }
    }
}
