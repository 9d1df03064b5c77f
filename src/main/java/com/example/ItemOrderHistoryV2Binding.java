/*
 * Binds an order-history card to an OrderHistoryItemViewModel. The constructor maps 48 views from
 * the inflated root, and executeBindings copies the view model's order, status, tracking and
 * action data into them. Pending work is kept in the mDirtyFlags bit set: 0x4 marks a new view
 * model from setViewModel, 0x8 marks invalidateAll, and 0x1 and 0x2 mark changes in the two
 * observed LiveData values. Each rebind copies and clears the bits, then runs only the blocks
 * whose mask overlaps them. Plain getters on the view model are read only when 0x4 or 0x8 is set,
 * so their changes appear only after setViewModel or invalidateAll.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.orders.OrderCallActionModel;
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;
import com.welbevia.provider.welbevia_android_provider.orders.OrderStatusModel;
import com.welbevia.provider.welbevia_android_provider.orders.OrderTrackingModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import widget.UCTextView;

public class ItemOrderHistoryV2Binding extends OrderDetailsBindingBase {
    /**
     * Declared in this class rather than the superclass and filled from bindings[12]. It shows the
     * same order action text and color as statusActionText.
     */
    private final UCTextView headerText;

    /**
     * The layout root from bindings[0]. Only its tag is cleared, and it receives no bound values.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Gives mapBindings the id-to-slot pairs for slots 28 to 47 of the 48-slot bindings array.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * every mask in executeBindings also covers.
     */
    private long mDirtyFlags = -1;

    static {
        // These slot numbers are fixed. The constructor casts bindings[28] to bindings[47] by the
        // same indices, so an id added or moved here must match the cast list below.
        VIEW_INDEX_MAP.put(AppResources.ViewIds.order_details_container, 28);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.order, 29);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.separator_view, 30);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.order_details, 31);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_left_table_cell, 32);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.vertical_separator_view, 33);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_right_table_cell, 34);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.separator_view2, 35);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.order_status, 36);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_left_table_cell_2, 37);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.vertical_separator_view_2, 38);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_right_table_cell_2, 39);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.separator_view3, 40);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.separator_view4, 41);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.tracking_details, 42);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_left_table_cell_3, 43);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.vertical_separator_view_3, 44);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.ll_right_table_cell_3, 45);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.separator_view5, 46);
        VIEW_INDEX_MAP.put(AppResources.ViewIds.vertical_separator_view_4, 47);
    }

    /**
     * The view count 48 must be one more than the highest slot used, 47. Otherwise mapBindings
     * returns an array too short for the casts in the private constructor.
     */
    public ItemOrderHistoryV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, INCLUDED_LAYOUTS, VIEW_INDEX_MAP));
    }

    /**
     * Passes 2 as the local field count, which gives the two LiveData slots 0 and 1 that
     * executeBindings registers. It casts 46 slots positionally into the superclass's view fields,
     * and bindings[0] and bindings[12] are kept here, so each of the 48 slots is used exactly
     * once. A view whose layout type differs from its cast throws ClassCastException here.
     */
    private ItemOrderHistoryV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (widget.UCTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (widget.UCTextView) bindings[23]
                , (widget.IconTextView) bindings[24]
                , (widget.UCTextView) bindings[21]
                , (widget.UCTextView) bindings[20]
                , (widget.IconTextView) bindings[13]
                , (widget.IconTextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (widget.UCTextView) bindings[26]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[45]
                , (widget.UCTextView) bindings[16]
                , (widget.UCTextView) bindings[17]
                , (widget.UCTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (widget.UCTextView) bindings[4]
                , (widget.UCTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (widget.UCTextView) bindings[2]
                , (widget.UCTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (widget.UCTextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[46]
                , (widget.UCTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (widget.UCTextView) bindings[18]
                , (widget.UCTextView) bindings[19]
                , (widget.UCTextView) bindings[10]
                , (widget.UCTextView) bindings[9]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
        // mapBindings has finished locating views, so each bound view's tag is reset to null
        // before any values are applied.
        this.textTitle.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.iconAction.setTag(null);
        this.trackingTitleText.setTag(null);
        this.trackingDescriptionText.setTag(null);
        this.headerIcon.setTag(null);
        this.iconStatus.setTag(null);
        this.statusLayout.setTag(null);
        this.statusActionText.setTag(null);
        this.trackingFooterText.setTag(null);
        this.trackingAddressText.setTag(null);
        // rootLayout and headerText are cast here because they are fields of this class, not of
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (widget.UCTextView) bindings[12];
        this.headerText.setTag(null);
        this.dateText.setTag(null);
        this.deliveryTypeText.setTag(null);
        this.pickUpSlotText.setTag(null);
        this.slotText.setTag(null);
        this.quantityText.setTag(null);
        this.statusDescriptionText.setTag(null);
        this.cardFooter.setTag(null);
        this.statusText.setTag(null);
        this.trackingLayout.setTag(null);
        this.trackingStatusText.setTag(null);
        this.trackingDateText.setTag(null);
        this.orderStatusText.setTag(null);
        this.itemsText.setTag(null);
        this.headerActionLayout.setTag(null);
        // setRootTag attaches this binding to root so it can be found again from the view.
        // invalidateAll then marks everything dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, which drops any pending 0x1, 0x2 or 0x4. No work is lost,
     * because 0x8 falls inside every mask (0xc, 0xd and 0xe) and so reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change sets a bit until executeBindings clears mDirtyFlags.
     * The lock is the same one the writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; it is routed to setViewModel and returns true. Any other id
     * returns false and changes nothing. A BR.model value that is not an OrderHistoryItemViewModel
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((OrderHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4, which lies in all three masks, so the next rebind
     * rereads every value and re-registers both LiveData slots. It then notifies BR.model and
     * schedules the rebind. A null view model is accepted; the rebind then pushes null and false
     * values to every bound view.
     */
    @Override
    public void setViewModel(OrderHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by slot. Slot 0 holds the LiveData from isLiveTrackAction and
     * slot 1 the one from isInAppAction, as registered in executeBindings. Any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when fieldId is BR._all. Example: with nothing else
     * pending, mDirtyFlags becomes 0x1. Since 0x1 & 0xc and 0x1 & 0xe are 0, the rebind runs only
     * the 0xd blocks, rereading isLiveTrackAction and updating headerActionLayout's visibility.
     */
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStatusBarVisibleBooleanTypeBaseObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the slot 0 handler but sets bit 0x2. Only mask 0xe covers that bit (0x2 & 0xc and
     * 0x2 & 0xd are both 0), so only statusLayout's visibility is refreshed, from isInAppAction.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingBooleanTypeBaseObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every local starts as null or false. Any null link in the chain of view model, order,
     * action, status, call action or tracking therefore leaves the dependent views with null or
     * false values instead of throwing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view work. A change that
        // arrives during binding sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCallHelplineVisible = false;
        java.lang.String amount = null;
        // Click handlers are Kotlin Function0<Unit> values handed to BindingAdapters.setOnClick.
        // They stay null when the view model is null.
        Function0<Unit> viewModelOnItemClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLiveTrackAction = null;
        java.lang.Boolean viewModelIsLiveTrackActionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInAppAction = null;
        java.lang.Boolean viewModelIsInAppActionValue = null;
        boolean viewModelIsStatusBarVisible = false;
        // mViewModel is read once, so every block below works from the same view model even if
        // setViewModel runs meanwhile.
        OrderHistoryItemViewModel viewModel = this.mViewModel;
        Function0<Unit> viewModelOnCallClicked = null;
        OrderHistory model = null;
        ActionModel modelActionModel = null;
        OrderStatusModel modelOrderStatusModel = null;
        OrderCallActionModel modelCallAction = null;
        OrderTrackingModel modelTracking = null;
        models.BackendControlTextviewDetail modelActionDetail = null;
        models.BackendControlTextviewDetail callActionActionDetail = null;
        java.lang.String modelDate = null;
        java.lang.String modelItems = null;
        java.lang.String modelStatus = null;
        java.lang.String modelSlot = null;
        java.lang.String modelStorePickUpOrHomeDelivery = null;
        java.lang.String modelQuantity = null;
        java.lang.String modelPickUpDateSlot = null;
        java.lang.String modelOrderStatus = null;
        java.lang.String modelOrderStatusColor = null;
        java.lang.String modelOrderStatusDescription = null;
        java.lang.String trackingDate = null;
        java.lang.String trackingAddress = null;
        java.lang.String trackingTitle = null;
        java.lang.String trackingFooter = null;
        java.lang.String trackingDescription = null;
        java.lang.String trackingStatus = null;
        java.lang.String modelActionDetailBgColor = null;
        java.lang.String modelActionDetailText = null;
        java.lang.String modelActionDetailTextColor = null;
        java.lang.String callActionActionDetailBgColor = null;
        java.lang.String callActionActionDetailText = null;
        java.lang.String callActionActionDetailTextColor = null;

        // 0xf covers all four bits. Each inner block then tests only the bits that affect the
        // values it reads.
        if ((dirtyFlags & 0xfL) != 0) {


                // Reached only for a new view model (0x4) or invalidateAll (0x8). The getters
                // below are not observed, so a LiveData-only change (0x1 or 0x2) skips this block
                // and leaves these views as they are.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelIsCallHelplineVisible = viewModel.isCallHelplineVisible();
                        viewModelOnItemClick = viewModel.getOnItemClick();
                        model = viewModel.getModel();
                        amount = viewModel.getAmount();
                        // The isTrackingVisible result is kept in viewModelIsStatusBarVisible and
                        // later drives both cardFooter and trackingLayout.
                        viewModelIsStatusBarVisible = viewModel.isTrackingVisible();
                        viewModelOnCallClicked = viewModel.getOnCallClicked();
                    }


                    // Each nested object is read only when its parent is non-null. For example, a
                    // null getTracking() leaves all six tracking strings null, and those nulls are
                    // then set on the tracking text views.
                    if (model != null) {
                        modelDate = model.getDate();
                        modelItems = model.getItems();
                        modelActionModel = model.getAction();
                        modelOrderStatusModel = model.getOrderStatusModel();
                        modelCallAction = model.getCallAction();
                        modelTracking = model.getTracking();
                        modelStatus = model.getStatus();
                        modelSlot = model.getSlot();
                        modelStorePickUpOrHomeDelivery = model.getStorePickUpOrHomeDelivery();
                        modelQuantity = model.getQuantity();
                        modelPickUpDateSlot = model.getPickUpDateSlot();
                    }
                    if (modelActionModel != null) {
                        modelActionDetail = modelActionModel.getActionDetail();
                    }
                    if (modelOrderStatusModel != null) {
                        modelOrderStatus = modelOrderStatusModel.getStatus();
                        modelOrderStatusDescription = modelOrderStatusModel.getStatusDescription();
                        modelOrderStatusColor = modelOrderStatusModel.getStatusColor();
                    }
                    if (modelCallAction != null) {
                        callActionActionDetail = modelCallAction.getActionDetail();
                    }
                    if (modelTracking != null) {
                        trackingDate = modelTracking.getTrackingDate();
                        trackingAddress = modelTracking.getTrackingAddress();
                        trackingTitle = modelTracking.getTrackingTitle();
                        trackingFooter = modelTracking.getTrackingFooter();
                        trackingDescription = modelTracking.getTrackingDescription();
                        trackingStatus = modelTracking.getTrackingStatus();
                    }
                    if (modelActionDetail != null) {
                        modelActionDetailBgColor = modelActionDetail.getBackgroundColor();
                        modelActionDetailText = modelActionDetail.getDisplayText();
                        modelActionDetailTextColor = modelActionDetail.getDisplayColor();
                    }
                    if (callActionActionDetail != null) {
                        callActionActionDetailBgColor = callActionActionDetail.getBackgroundColor();
                        callActionActionDetailText = callActionActionDetail.getDisplayText();
                        callActionActionDetailTextColor = callActionActionDetail.getDisplayColor();
                    }
                }
                // Runs for 0x1 (the slot 0 LiveData changed), 0x4 or 0x8.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            viewModelIsLiveTrackAction = viewModel.isLiveTrackAction();
                        }
                        // Registering on every pass moves slot 0 to the LiveData of the current
                        // view model, so after setViewModel slot 0 tracks the new view model's
                        // LiveData.
                        updateLiveDataRegistration(0, viewModelIsLiveTrackAction);


                        // getValue is null until the LiveData has been given a value, and that
                        // null is passed to setVisible unchanged.
                        if (viewModelIsLiveTrackAction != null) {
                            viewModelIsLiveTrackActionValue = viewModelIsLiveTrackAction.getValue();
                        }
                }
                // Same pattern for slot 1 with isInAppAction, run for 0x2, 0x4 or 0x8.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            viewModelIsInAppAction = viewModel.isInAppAction();
                        }
                        updateLiveDataRegistration(1, viewModelIsInAppAction);


                        if (viewModelIsInAppAction != null) {
                            viewModelIsInAppActionValue = viewModelIsInAppAction.getValue();
                        }
                }
        }
        // Applies the plain values. Several views share one source, so they change together.
        // statusLayout and headerActionLayout share the action background color and the item
        // click. headerText and statusActionText share the action text and color. headerIcon and
        // iconStatus share the action text color. cardFooter and trackingLayout share
        // isTrackingVisible.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, amount);
            // The call action's detail supplies the background of headerLayout and the text and
            // colors of subtitleText and iconAction. It is kept apart from the order action detail
            // used further down.
            BindingAdapters.setBackgroundColor(this.headerLayout, callActionActionDetailBgColor);
            BindingAdapters.setVisible(this.headerLayout, viewModelIsCallHelplineVisible);
            BindingAdapters.setOnClick(this.headerLayout, viewModelOnCallClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, callActionActionDetailText);
            BindingAdapters.setTextColor(this.subtitleText, callActionActionDetailTextColor);
            this.iconAction.setIconTextColor(callActionActionDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingTitleText, trackingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingDescriptionText, trackingDescription);
            this.headerIcon.setIconTextColor(modelActionDetailTextColor);
            this.iconStatus.setIconTextColor(modelActionDetailTextColor);
            BindingAdapters.setBackgroundColor(this.statusLayout, modelActionDetailBgColor);
            BindingAdapters.setOnClick(this.statusLayout, viewModelOnItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusActionText, modelActionDetailText);
            BindingAdapters.setTextColor(this.statusActionText, modelActionDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingFooterText, trackingFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingAddressText, trackingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, modelActionDetailText);
            BindingAdapters.setTextColor(this.headerText, modelActionDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTypeText, modelStorePickUpOrHomeDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpSlotText, modelPickUpDateSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotText, modelSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, modelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDescriptionText, modelOrderStatusDescription);
            BindingAdapters.setVisible(this.cardFooter, viewModelIsStatusBarVisible);
            BindingAdapters.setTextColor(this.statusText, modelOrderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelOrderStatus);
            BindingAdapters.setVisible(this.trackingLayout, viewModelIsStatusBarVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingStatusText, trackingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingDateText, trackingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsText, modelItems);
            BindingAdapters.setBackgroundColor(this.headerActionLayout, modelActionDetailBgColor);
            BindingAdapters.setOnClick(this.headerActionLayout, viewModelOnItemClick);
        }
        // statusLayout gets its click and color in the 0xc block, but its visibility only here,
        // from isInAppAction. An isInAppAction change therefore updates visibility without
        // rereading the rest.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisible(this.statusLayout, viewModelIsInAppActionValue);
        }
        // headerActionLayout's visibility follows isLiveTrackAction alone and is refreshed
        // whenever bit 0x1 is set.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible(this.headerActionLayout, viewModelIsLiveTrackActionValue);
        }
    }
}
