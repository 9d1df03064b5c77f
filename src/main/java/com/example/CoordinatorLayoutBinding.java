/*
 * Binds a card page layout to a CardViewModel held in the inherited mViewModel. Three LiveData
 * values from the model feed the card view, the text view and the RecyclerView. setViewState and
 * LiveData changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. The layout manager is
 * applied only on the pass that follows invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorLayoutBinding extends CardPageBaseBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag go to slots 4 to 8 of the bindings array. Slots
     * 0 to 3 (root, card view, text view, recycler view) are filled from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.coordinator_layout, 4);
        sViewsWithIds.put(AppResources.ViewIds.app_bar_layout, 5);
        sViewsWithIds.put(AppResources.ViewIds.loki_header, 6);
        sViewsWithIds.put(AppResources.ViewIds.line, 7);
        sViewsWithIds.put(AppResources.ViewIds.footer, 8);
    }
    /**
     * The ConstraintLayout in bindings slot 0, the root of the layout.
     */
    private final ConstraintLayout constraintRoot;

    /**
     * Walks the inflated root once to fill a nine-slot array, indices 0 to 8, which the private
     * constructor casts into typed fields.
     */
    public CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must agree with the layout's tags and with sViewsWithIds, or the casts below
     * throw ClassCastException. The 3 given to super is the number of watched LiveData slots,
     * matching cases 0 to 2 in onFieldChange.
     */
    private CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (com.welbevia.loki.widgets.components.FlatBoldCardView) bindings[1]
                , (com.welbevia.loki.widgets.components.LokiFooter) bindings[8]
                , (android.view.View) bindings[7]
                , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views.
        this.cardView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first pass, so every view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            if (BR.viewModel == variableId) {
                setViewState((com.example.CardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which all three LiveData masks contain, so the next pass re-fetches each
     * LiveData from the new model. A null model sends null to the three data adapters.
     */
    public void setViewState(CardViewModel ViewState) {
        this.mViewModel = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewStateState((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 2 :
                return onChangeViewStateLoading((androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-value change, by setting bit 0x1 and returning true. Any
     * other field id returns false.
     */
    private boolean onChangeViewStateItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> ViewStateItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives textView.
     */
    private boolean onChangeViewStateState(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewStateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives cardView.
     */
    private boolean onChangeViewStateLoading(androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel> ViewStateLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.util.ArrayList<com.example.ClosableViewModel> viewStateItemsGet = null;
        com.example.ViewProvider2 viewStateViewProvider = null;
        com.example.LokiTextViewDataModel viewStateStateGet = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewStateState = null;
        com.example.FlatBoldCardViewDataModel viewStateLoadingGet = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.example.ClosableViewModel>> viewStateItems = null;
        com.example.CardViewModel ViewState = mViewModel;
        androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel> viewStateLoading = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. Example: an items change leaves the flags at
            // 0x1, so this block rereads the list and provider, while 0x1a, 0x1c and 0x10 each AND
            // to zero and the other views keep their values.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewState != null) {
                        // The provider is read together with the list, so setItems gets both from
                        // the same model.
                        viewStateViewProvider = ViewState.getMViewProvider();
                        viewStateItems = ViewState.getMVmList();
                    }
                    // Points watch slot 0 at the LiveData the current model returns, or at none
                    // when it is null. Later changes then arrive in onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewStateItems);


                if (viewStateItems != null) {
                    viewStateItemsGet = viewStateItems.getValue();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined, for the text view's data.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewState != null) {
                        viewStateState = ViewState.getMNextStepsTitleTextViewDataModel();
                    }
                    updateLiveDataRegistration(1, viewStateState);


                if (viewStateState != null) {
                    viewStateStateGet = viewStateState.getValue();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined, for the card's data.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewState != null) {
                        viewStateLoading = ViewState.getMFlatBoldCardViewDataModel();
                    }
                    updateLiveDataRegistration(2, viewStateLoading);


                if (viewStateLoading != null) {
                    viewStateLoadingGet = viewStateLoading.getValue();
                }
            }
        }
        // Uses the same mask as the read, so the card only receives a value read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.cardView, viewStateLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.example.BindingAdapters.setItems(this.recyclerView, viewStateItemsGet, viewStateViewProvider);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the initial-binding bit 0x10 reaches this line, so a new model or a LiveData
            // change never resets the layout manager.
            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.textView, viewStateStateGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.getMVmList()
        flag 1 (0x2L): viewState.getMNextStepsTitleTextViewDataModel()
        flag 2 (0x4L): viewState.getMFlatBoldCardViewDataModel()
        flag 3 (0x8L): viewState
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
