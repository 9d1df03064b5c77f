/*
 * Binds an OrdersListVm to a titled RecyclerView: the item list and view provider go to itemList,
 * and the heading text and heading visibility go to titleText. dirtyFlags holds 0x1 for a new view
 * model and 0x2 for a full invalidation. setViewModel and invalidateAll set these bits and request
 * a rebind, and executeBindings consumes them. Nothing is observed, so changes inside the view
 * model show only after setViewModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCTextView;

public class RecyclerSectionBindingImpl extends RecyclerSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The divider and the relative container are found by id into slots 3 and 4, after root
        // (0), title (1) and list (2), so mapBindings is given 5 slots.
        viewIndexMap.put(R.id.header_divider, 3);
        viewIndexMap.put(R.id.relative, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public RecyclerSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    private RecyclerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3],

                (RecyclerView) bindings[2], (RelativeLayout) bindings[4],

                (UCTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x2, so the first pass also installs the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            setViewModel((OrdersListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrdersListVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 given to the constructor means no field ever reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrdersListVm viewModel = this.viewModel;
        ViewProvider2 viewModelItemListViewProvider = null;
        String viewModelTitleModelOrderDetailsGetTitle = null;
        OrderList viewModelTitleModelOrderDetails = null;
        boolean viewModelIsFeedbackVisible = false;
        List<OrderItemVm> viewModelItemList = null;

        // A null view model leaves the list, provider and title null and the visibility false, and
        // those values are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelItemList = viewModel.getDetails();
                    viewModelTitleModelOrderDetails = viewModel.getModel();
                    viewModelItemListViewProvider = viewModel.getViewProvider();
                    viewModelIsFeedbackVisible = viewModel.isHeadingVisible();
                }


                if (viewModelTitleModelOrderDetails != null) {
                    viewModelTitleModelOrderDetailsGetTitle = viewModelTitleModelOrderDetails.getHeadingText();
                }
        }
        // The layout manager is installed only on invalidation (0x2), not when setViewModel sets
        // only 0x1. It uses the linear type and vertical orientation read from integer resources,
        // with 0 as the last argument.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setLayoutManager(this.itemList, this.itemList.getResources().getInteger(R.integer.layout_manager_linear), this.itemList.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        // Example: setViewModel after construction gives 0x2 | 0x1 = 0x3, so the layout manager,
        // items, title and visibility are all applied. A later setViewModel gives 0x1, and only
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setItems(this.itemList, viewModelItemList, viewModelItemListViewProvider);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleModelOrderDetailsGetTitle);
            BindingAdapters.setVisible((View) this.titleText, viewModelIsFeedbackVisible);
        }
    }
}
