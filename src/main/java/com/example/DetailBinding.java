/*
 * Binds a detail screen's footer, flat card, title text, selectable widgets and recycler view to
 * five LiveData of a DetailViewModel2 through static binding adapters. invalidateAll, setViewModel
 * and the onFieldChange callbacks record work as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It re-reads and re-registers
 * only the LiveData whose masks are hit and pushes their current values into the matching views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBinding extends BaseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id, and the value is their slot in the bindings
     * array, so the toolbar lands at 6 and the nested scroll view at 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
    }

    // bits 0-4: observed LiveData, bit 5: view model, bit 6: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills an 8-slot array from root, with tagged views in slots 0 to 5 and id-mapped
     * views in 6 and 7, matching the casts in the private constructor.
     */
    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 8,
                sIncludes, sViewsWithIds
            )
        );
    }

    private DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 5 observable slots, the ids 0 to 4 used by updateLiveDataRegistration; array
        // order differs from parameter order, so footer comes from slot 5 and flatCard from slot
        // 1.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[5]
            , (com.welbevia.loki.widgets.components.FlatCardView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView) bindings[4]
            , (widget.UCToolbar) bindings[6]
            );
        // initialize components

        this.rootLayout.setTag(null);
        // Clears the binding tags on the tagged views; scrollView and toolbar were found by id and
        // are left untouched.
        this.footer.setTag(null);
        this.flatCard.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.selectableWidgets.setTag(null);

        setRootTag(root);
        // Replaces the -1 start value of dirtyFlags with the full-rebind bit alone and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is part of every mask in executeBindings,
                // so any other pending bit would add nothing.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; other ids return false, and an object that is not a
     * DetailViewModel2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.DetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in the five LiveData masks but not the 0x40 layout-manager mask, so a new view
     * model re-reads every LiveData while the layout manager stays as set. With null, the next
     * pass unregisters all slots and sends null to each adapter.
     */
    public void setViewModel(@Nullable DetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 header, 1 items, 2 subtitle,
     * 3 summary, 4 state. Returning true asks the library for a rebind, and other slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.RecyclerItemDataModel>>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 3 :
                return onSummaryChanged((androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel>) object, fieldId);
            case 4 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id a LiveData change arrives with, and sets
     * one bit: header 0x1, items 0x2, subtitle 0x4, summary 0x8 or state 0x10.
     */
    private boolean onHeaderChanged(androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel> viewModelHeaderLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.RecyclerItemDataModel>> viewModelItemsLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelSubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> viewModelSummaryLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a change arriving mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.LokiFooterDataModel viewModelStateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData = null;
        androidx.lifecycle.MutableLiveData<com.example.SelectableWidgetsViewDataModel> viewModelSummaryLiveData = null;
        com.example.SelectableWidgetsViewDataModel viewModelSummaryLiveGetValue = null;
        com.example.FlatCardViewDataModel viewModelHeaderLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel> viewModelHeaderLiveData = null;
        com.example.ViewProvider2 viewModelViewProvider = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.RecyclerItemDataModel>> viewModelItemsLiveData = null;
        java.util.List<com.example.RecyclerItemDataModel> viewModelItemsLiveGetValue = null;
        com.example.DetailViewModel2 viewModel = this.viewModel;
        com.example.LokiTextViewDataModel viewModelSubtitleLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelSubtitleLiveData = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each inner mask joins one LiveData bit with the view-model and full-rebind bits, so
            // here 0x61 = 0x1 | 0x20 | 0x40, and the outer 0x7f is all seven bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerLiveData
                        viewModelHeaderLiveData = viewModel.getHeaderLiveData();
                    }
                    // Points slot 0 at whatever LiveData the current view model returns; passing
                    // null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelHeaderLiveData);


                    if (viewModelHeaderLiveData != null) {
                        // read viewModel.headerLiveData.getValue()
                        viewModelHeaderLiveGetValue = viewModelHeaderLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // The view provider is read only in this block, so a change to it shows only
                    // when items, the view model or a full rebind is dirty.
                    if (viewModel != null) {
                        // read viewModel.itemsLiveData
                        viewModelItemsLiveData = viewModel.getItemsLiveData();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                    updateLiveDataRegistration(1, viewModelItemsLiveData);


                    if (viewModelItemsLiveData != null) {
                        // read viewModel.itemsLiveData.getValue()
                        viewModelItemsLiveGetValue = viewModelItemsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleLiveData
                        viewModelSubtitleLiveData = viewModel.getSubtitleLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitleLiveData);


                    if (viewModelSubtitleLiveData != null) {
                        // read viewModel.subtitleLiveData.getValue()
                        viewModelSubtitleLiveGetValue = viewModelSubtitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryLiveData
                        viewModelSummaryLiveData = viewModel.getSummaryLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelSummaryLiveData);


                    if (viewModelSummaryLiveData != null) {
                        // read viewModel.summaryLiveData.getValue()
                        viewModelSummaryLiveGetValue = viewModelSummaryLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveGetValue = viewModelStateLiveData.getValue();
                    }
            }
        }
        // Views are updated under the same masks that re-read their values; after an items change,
        // flags 0x2 skip every block here except the 0x62 setItems call.
        if ((dirtyFlags & 0x70L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelStateLiveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.flatCard, viewModelHeaderLiveGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.titleText, viewModelSubtitleLiveGetValue);
        }
        // Only the 0x40 bit reaches this, so the layout manager is set on the first pass and after
        // invalidateAll. It receives the linear layout-manager and horizontal orientation integer
        // resources and a trailing 0.
        if ((dirtyFlags & 0x40L) != 0) {
            com.example.BindingAdapters.setLayoutManager(this.recyclerView, java.lang.Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)), this.recyclerView.getResources().getInteger(R.integer.orientation_horizontal), 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsLiveGetValue, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.selectableWidgets, viewModelSummaryLiveGetValue);
        }
    }

}
