/*
 * Binds a recycler view and a footer to a ListViewModel4. The items LiveData and view provider
 * feed the list through BindingAdapters.setItems, and the state LiveData feeds the footer. Bits 0
 * and 1 of dirtyFlags mark the two LiveData, bit 2 a new view model and bit 3 a full rebind. The
 * setters and callbacks set these bits and request a rebind, and executeBindings clears them and
 * acts only on the matching masks; the layout manager is configured only on full rebinds.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerFooterBinding extends BaseRecyclerToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 3; the root, recycler view and footer use
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bits 0-1: observed LiveData, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    /**
     * Four slots: 0 is the root, 1 the recycler view, 2 the footer and 3 the toolbar.
     */
    public RecyclerFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 4,
                sIncludes, sViewsWithIds
            )
        );
    }

    private RecyclerFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local fields, slot 0 for the item list and slot 1 for the footer state, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (widget.UCToolbar) bindings[3]
            );
        // initialize components

        this.footer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared along with those of footer and recyclerView; the
        // toolbar, found by id, is not touched.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and every mask in executeBindings includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ListViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is present in 0xd and 0xe but not in the 0x8 layout-manager mask, so the
     * layout manager is not reapplied for a new view model.
     */
    public void setViewModel(@Nullable ListViewModel4 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list LiveData and slot 1 the footer state; each handler sets its bit,
        // 0x1 or 0x2, only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>>) object, fieldId);
            case 1 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>> viewModelItemsLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.LokiFooterDataModel viewModelStateLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> viewModelStateLiveData = null;
        com.example.ListViewModel4 viewModel = this.viewModel;
        java.util.List<com.example.ClosableViewModel> viewModelItemsLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.ClosableViewModel>> viewModelItemsLiveData = null;
        com.example.ViewProvider2 viewModelViewProvider = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: an items change, a new view model or a full rebind re-reads
            // the list and the view provider together.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsLiveData
                        viewModelItemsLiveData = viewModel.getItemsLiveData();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                    updateLiveDataRegistration(0, viewModelItemsLiveData);


                    if (viewModelItemsLiveData != null) {
                        // read viewModel.itemsLiveData.getValue()
                        viewModelItemsLiveGetValue = viewModelItemsLiveData.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8 covers the footer state, so a state-only change (flags 0x2)
            // leaves the list untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveGetValue = viewModelStateLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.footer, viewModelStateLiveGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsLiveGetValue, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only on a full rebind, and after setItems in the same pass. It passes a null
            // layout-manager type with the vertical orientation resource and a trailing 0.
            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }

}
