/*
 * Binds an order detail screen to an OrderDetailViewModel whose three LiveData values feed the
 * page header, the order list card and the action button. Each LiveData owns an observable slot
 * and a dirty bit, the view model owns bit 0x8 and the first bind bit 0x10; a change sets its bit,
 * and executeBindings re-reads and re-registers only the LiveData whose mask matches, then writes
 * only the matching views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.FlatCardWithImageList.FlatCardWithList;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public class OrderDetailBinding extends AppBarSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 7 are looked up by id; slots 1 to 3, the page header, order list and
        // action button, come from their binding tags, which the constructor clears after the
        // casts.
        sViewsWithIds.put(AppResources.ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(AppResources.ViewIds.order_detail_card, 5);
        sViewsWithIds.put(AppResources.ViewIds.spinner_parent_layout, 6);
        sViewsWithIds.put(AppResources.ViewIds.spinner, 7);
    }

    private final ConstraintLayout rootLayout;
    private final FlatCardWithList orderList;
    private final LokiButtonView actionButton;
    private long dirtyFlags = -1;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the parent's parameter order, not slot order: the spinner is
        // slot 7 and its parent layout slot 6. The 3 reserves observable slots 0 to 2.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[4], (LokiPageHeaderView) bindings[1], (CardView) bindings[5], (Spinner) bindings[7], (LinearLayout) bindings[6]);
        pageHeader.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        orderList = (FlatCardWithList) bindings[2];
        orderList.setTag(null);
        actionButton = (LokiButtonView) bindings[3];
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit, which every mask in executeBindings contains, so the
            // first rebind reads all three LiveData values and writes all three views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object comp) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) comp);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so a new view model re-registers every LiveData and
            // rewrites every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the order list, slot 1 the page header data and slot 2 the button data,
        // matching the updateLiveDataRegistration indices in executeBindings.
        switch (localFieldId) {
            case 0:
                return onOrderDetailChange((MutableLiveData<OrderList>) object, fieldId);
            case 1:
                return onOrderSummaryChange((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
            case 2:
                return onOrderHeaderChange((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onOrderDetailChange(MutableLiveData<OrderList> liveData, int fieldId) {
        // Each handler ignores property-level change ids and reacts only to BR._all; a true return
        // tells the base binding to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onOrderSummaryChange(MutableLiveData<LokiPageHeaderViewDataModel> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onOrderHeaderChange(MutableLiveData<LokiButtonViewDataModel> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // This local shadows the orderList view field, which is why the view is reached as
        // this.orderList further down.
        OrderList orderList = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LokiButtonViewDataModel buttonData = null;
        LokiPageHeaderViewDataModel pageHeaderViewDataModel = null;
        OrderDetailViewModel currentViewModel = this.viewModel;
        // Each live data bit combined with the view model bit (0x8) and the initial bind bit (0x10)
        if ((dirtyFlags & 0x1F) != 0) {
            // Mask 0x19 is the order list bit 0x1 plus 0x8 and 0x10; the masks 0x1A and 0x1C below
            // pair bits 0x2 and 0x4 the same way.
            if ((dirtyFlags & 0x19) != 0) {
                MutableLiveData<OrderList> orderListLiveData = null;
                if (currentViewModel != null) {
                    orderListLiveData = currentViewModel.getOrderList();
                }
                // Registration runs even when the view model is null, which removes any earlier
                // observer from slot 0.
                updateLiveDataRegistration(0, orderListLiveData);
                if (orderListLiveData != null) {
                    orderList = orderListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1A) != 0) {
                MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderLiveData = null;
                if (currentViewModel != null) {
                    pageHeaderLiveData = currentViewModel.getPageHeaderData();
                }
                updateLiveDataRegistration(1, pageHeaderLiveData);
                if (pageHeaderLiveData != null) {
                    pageHeaderViewDataModel = pageHeaderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1C) != 0) {
                MutableLiveData<LokiButtonViewDataModel> buttonLiveData = null;
                if (currentViewModel != null) {
                    buttonLiveData = currentViewModel.getButtonData();
                }
                updateLiveDataRegistration(2, buttonLiveData);
                if (buttonLiveData != null) {
                    buttonData = buttonLiveData.getValue();
                }
            }
        }
        // Example: the button LiveData posts a value, onFieldChange(2, ...) sets 0x4, and the
        // rebind sees dirtyFlags 0x4; only 0x1C matches, so only the button data is read and only
        // actionButton is updated while the header and list keep their values.
        if ((dirtyFlags & 0x1A) != 0) {
            ViewBindingAdapters.setDataModel(this.pageHeader, pageHeaderViewDataModel);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.orderList.setOrderList(orderList);
        }
        if ((dirtyFlags & 0x1C) != 0) {
            ViewBindingAdapters.setDataModel(this.actionButton, buttonData);
        }
    }
}
