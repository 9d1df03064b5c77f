/*
 * Binds an OrderHistoryItemViewModel to an order-details layout. setViewModel stores it and
 * schedules a rebind, and executeBindings walks the view model, its OrderHistory, and that order's
 * status, tracking, action and call-action models, then pushes texts, colours, visibility flags
 * and click callbacks into the views. The view model's isInAppAction LiveData is the one observed
 * field: when it changes, onFieldChange marks a separate dirty bit, so only the activated state of
 * iconStatus is recomputed. A three-bit mask guarded by this object's lock links the setters and
 * observer callbacks to executeBindings.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.orders.OrderCallActionModel;
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;
import com.welbevia.provider.welbevia_android_provider.orders.OrderStatusModel;
import com.welbevia.provider.welbevia_android_provider.orders.OrderTrackingModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import models.BackendControlTextviewDetail;

import widget.UCTextView;

public class OrderDetailsBinding extends OrderDetailsBindingParent  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array:
     * order_details at 24 and order_status at 25. Both are then passed on to the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_details, 24);
        sViewsWithIds.put(R.id.order_status, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView19 and mboundView22 are bound views held only in this class. They show the action
     * and call-action indicator texts in their indicator colours.
     */
    @NonNull
    private final UCTextView mboundView19;
    @NonNull
    private final UCTextView mboundView22;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public OrderDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index 0 to 25 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 passed as localFieldCount reserves one observable slot, index 0, which
        // executeBindings fills with the isInAppAction LiveData. The parent receives the views in
        // a fixed positional order, so reordering these casts would attach views to the wrong
        // parent fields.
        super(bindingComponent, root, 1
            , (UCTextView) bindings[4]
            , (UCTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (widget.IconTextView) bindings[23]
            , (UCTextView) bindings[17]
            , (UCTextView) bindings[16]
            , (widget.IconTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (UCTextView) bindings[12]
            , (UCTextView) bindings[13]
            , (UCTextView) bindings[6]
            , (UCTextView) bindings[3]
            , (UCTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (UCTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (UCTextView) bindings[7]
            , (UCTextView) bindings[8]
            , (UCTextView) bindings[14]
            , (UCTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (UCTextView) bindings[10]
            , (UCTextView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free for other code.
        this.textTitle.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.iconAction.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.iconSecond.setTag(null);
        this.iconStatus.setTag(null);
        this.statusLayout.setTag(null);
        this.textThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (UCTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (UCTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mContainerOne.setTag(null);
        this.mContainerTwo.setTag(null);
        this.mContainerThree.setTag(null);
        this.mContainerFive.setTag(null);
        this.mTextFour.setTag(null);
        this.mTextFive.setTag(null);
        this.mTextSix.setTag(null);
        this.mboundView2.setTag(null);
        this.mTextSeven.setTag(null);
        this.mTextEight.setTag(null);
        this.mBottomLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing is enough, because the invalidate-all bit makes
            // executeBindings take every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so pending work is just this binding's own mask.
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
    // The layout variable is registered under BR.model even though the setter is setViewModel. Any
    // other id returns false to show this binding does not own it.
    if (BR.model == variableId) {
            setViewModel((OrderHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderHistoryItemViewModel ViewModel) {
        // The view model is stored in the inherited field viewModel, which executeBindings copies
        // into a local once per pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing in bit 0x2 keeps any pending LiveData bit or invalidate-all bit from an
            // earlier call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one observable slot, the one executeBindings registers for
            // isInAppAction. Any other slot returns false and requests no rebind.
            case 0 :
                return onLiveDataChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId BR._all sets bit 0x1. Returning true lets the base class request a
            // rebind, while any other field id leaves the mask untouched.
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
        // The mask is copied and zeroed under the lock, so a setter or LiveData callback arriving
        // during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means the whole pass uses one view model, even if
        // setViewModel runs meanwhile.
        OrderHistoryItemViewModel ViewModel = viewModel;
        // Every value starts as null or false. Any null link in the chain of view model, order,
        // sub-model and indicator detail therefore leaves its dependent views set to null or false
        // rather than skipped.
        boolean viewModelIsCallHelplineVisible = false;
        boolean viewModelIsTrackingVisible = false;
        java.lang.String viewModelAmount = null;
        Function0<Unit> viewModelOnItemClick = null;
        Function0<Unit> viewModelOnCallClicked = null;
        OrderHistory modelModel = null;
        ActionModel modelActionModel = null;
        OrderStatusModel modelStatusModel = null;
        OrderCallActionModel modelCallActionModel = null;
        OrderTrackingModel modelTrackingModel = null;
        BackendControlTextviewDetail modelActionModelIndicatorDetail = null;
        BackendControlTextviewDetail modelCallActionModelIndicatorDetail = null;
        java.lang.String modelContainerOneHeadingValue = null;
        java.lang.String modelContainerTwoHeadingValue = null;
        java.lang.String modelContainerThreeHeadingValue = null;
        java.lang.String modelContainerFourHeadingValue = null;
        java.lang.String modelTimeString = null;
        java.lang.String modelDateString = null;
        java.lang.String modelTitle = null;
        java.lang.String modelIndicatorText = null;
        java.lang.String modelStatusText = null;
        java.lang.String modelTextColor = null;
        java.lang.String modelCurrentStatus = null;
        java.lang.String modelLocationText = null;
        java.lang.String modelTimeText = null;
        java.lang.String modelDateMonth = null;
        java.lang.String modelDateTime = null;
        java.lang.String modelCallToText = null;
        java.lang.String modelActionModelIndicatorDetailDisplayText = null;
        java.lang.String modelActionModelIndicatorDetailColor = null;
        java.lang.String modelActionModelIndicatorDetailBackgroundColor = null;
        java.lang.String modelCallActionModelIndicatorDetailDisplayText = null;
        java.lang.String modelCallActionModelIndicatorDetailColor = null;
        java.lang.String modelCallActionModelIndicatorDetailBackgroundColor = null;
        MutableLiveData<java.lang.Boolean> viewModelIsInAppAction = null;
        java.lang.Boolean viewModelIsInAppActionGetValue = null;

        // Mask 0x7 matches any bit, while the inner 0x6 test limits the view-model walk to a new
        // view model or invalidate all. For example, a LiveData-only change gives dirtyFlags 0x1:
        // 0x1 & 0x6 is 0, so the getters are not called and the text setters below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isCallHelplineVisible
                    modelIsCallHelplineVisibleAssign: {
                        viewModelIsCallHelplineVisible = ViewModel.isCallHelplineVisible();
                    }
                    // read viewModel.onItemClick
                    viewModelOnItemClick = ViewModel.getOnItemClick();
                    // read viewModel.model
                    modelModel = ViewModel.getModel();
                    // read viewModel.amount
                    viewModelAmount = ViewModel.getAmount();
                    // read viewModel.isTrackingVisible
                    viewModelIsTrackingVisible = ViewModel.isTrackingVisible();
                    // read viewModel.onCallClicked
                    viewModelOnCallClicked = ViewModel.getOnCallClicked();
                }

                // The order comes from the view model above, so it stays null when the view model
                // is null, and every value read through it stays null too.
                if (modelModel != null) {
                    // read viewModel.model.containerOneHeadingValue
                    modelContainerOneHeadingValue = modelModel.getContainerOneHeadingValue();
                    // read viewModel.model.containerFourHeadingValue
                    modelContainerFourHeadingValue = modelModel.getContainerFourHeadingValue();
                    // read viewModel.model.actionModel
                    modelActionModel = modelModel.getAction();
                    // read viewModel.model.statusModel
                    modelStatusModel = modelModel.getOrderStatusModel();
                    // read viewModel.model.callActionModel
                    modelCallActionModel = modelModel.getCallAction();
                    // read viewModel.model.trackingModel
                    modelTrackingModel = modelModel.getTracking();
                    // read viewModel.model.timeString
                    modelTimeString = modelModel.getTimeString();
                    // read viewModel.model.dateString
                    modelDateString = modelModel.getDateString();
                    // read viewModel.model.secondaryHeading
                    modelTitle = modelModel.getSecondaryHeading();
                    // read viewModel.model.containerTwoHeadingValue
                    modelContainerTwoHeadingValue = modelModel.getContainerTwoHeadingValue();
                    // read viewModel.model.containerThreeHeadingValue
                    modelContainerThreeHeadingValue = modelModel.getContainerThreeHeadingValue();
                }
                // Each nested model is checked on its own, so an order with, say, no tracking
                // model still gets its status and action texts.
                if (modelActionModel != null) {
                    // read viewModel.model.actionModel.indicatorDetail
                    modelActionModelIndicatorDetail = modelActionModel.getActionDetail();
                }
                if (modelStatusModel != null) {
                    // read viewModel.model.statusModel.indicatorText
                    modelIndicatorText = modelStatusModel.getStatus();
                    // read viewModel.model.statusModel.statusText
                    modelStatusText = modelStatusModel.getStatusDescription();
                    // read viewModel.model.statusModel.textColor
                    modelTextColor = modelStatusModel.getStatusColor();
                }
                if (modelCallActionModel != null) {
                    // read viewModel.model.callActionModel.indicatorDetail
                    modelCallActionModelIndicatorDetail = modelCallActionModel.getActionDetail();
                }
                if (modelTrackingModel != null) {
                    // read viewModel.model.trackingModel.currentStatus
                    modelCurrentStatus = modelTrackingModel.getCurrentStatus();
                    // read viewModel.model.trackingModel.locationText
                    modelLocationText = modelTrackingModel.getLocationText();
                    // read viewModel.model.trackingModel.timeText
                    modelTimeText = modelTrackingModel.getTimeText();
                    // read viewModel.model.trackingModel.dateMonth
                    modelDateMonth = modelTrackingModel.getDateMonth();
                    // read viewModel.model.trackingModel.dateTime
                    modelDateTime = modelTrackingModel.getDateTime();
                    // read viewModel.model.trackingModel.callToText
                    modelCallToText = modelTrackingModel.getCallToText();
                }
                if (modelActionModelIndicatorDetail != null) {
                    // read viewModel.model.actionModel.indicatorDetail.backgroundColor
                    modelActionModelIndicatorDetailBackgroundColor = modelActionModelIndicatorDetail.getBackgroundColor();
                    // read viewModel.model.actionModel.indicatorDetail.displayText
                    modelActionModelIndicatorDetailDisplayText = modelActionModelIndicatorDetail.getDisplayText();
                    // read viewModel.model.actionModel.indicatorDetail.color
                    modelActionModelIndicatorDetailColor = modelActionModelIndicatorDetail.getDisplayColor();
                }
                if (modelCallActionModelIndicatorDetail != null) {
                    // read viewModel.model.callActionModel.indicatorDetail.backgroundColor
                    modelCallActionModelIndicatorDetailBackgroundColor = modelCallActionModelIndicatorDetail.getBackgroundColor();
                    // read viewModel.model.callActionModel.indicatorDetail.displayText
                    modelCallActionModelIndicatorDetailDisplayText = modelCallActionModelIndicatorDetail.getDisplayText();
                    // read viewModel.model.callActionModel.indicatorDetail.color
                    modelCallActionModelIndicatorDetailColor = modelCallActionModelIndicatorDetail.getDisplayColor();
                }
            }

            // isInAppAction is fetched again on every pass that reaches this block, including a
            // LiveData-only one, so the observer follows whichever LiveData object the view model
            // currently returns.
            if (ViewModel != null) {
                // read viewModel.isInAppAction
                viewModelIsInAppAction = ViewModel.isInAppAction();
            }
            // Registering slot 0 moves the observer onto this LiveData, or drops it when the value
            // is null. The base class observes LiveData only while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelIsInAppAction);

            // A null LiveData leaves the value null, which setActivated below takes as false.
            if (viewModelIsInAppAction != null) {
                // read viewModel.isInAppAction.value
                viewModelIsInAppActionGetValue = viewModelIsInAppAction.getValue();
            }
        }
        // Runs for a new view model or invalidate all. The values passed are the ones read in the
        // inner block above, so both must stay under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
            TextViewBindingAdapter.setText(this.headerLayout, viewModelAmount);
            // The call-action indicator's background and colour go to subtitleText and iconAction,
            // while its text and colour go to mboundView22. The action indicator is split the same
            // way across iconSecond, iconStatus and mboundView19.
            BindingAdapters.setBackgroundColor(this.subtitleText, modelCallActionModelIndicatorDetailBackgroundColor);
            BindingAdapters.setVisible(this.subtitleText, viewModelIsCallHelplineVisible);
            BindingAdapters.setOnClick(this.subtitleText, viewModelOnCallClicked);
            this.iconAction.setIconTextColor(modelCallActionModelIndicatorDetailColor);
            TextViewBindingAdapter.setText(this.textOne, modelTimeText);
            TextViewBindingAdapter.setText(this.textTwo, modelDateTime);
            this.iconSecond.setIconTextColor(modelActionModelIndicatorDetailColor);
            BindingAdapters.setBackgroundColor(this.iconStatus, modelActionModelIndicatorDetailBackgroundColor);
            // iconStatus gets its click handler here, but its activated state is set in the last
            // block, which also runs on a LiveData-only change.
            BindingAdapters.setOnClick(this.iconStatus, viewModelOnItemClick);
            TextViewBindingAdapter.setText(this.statusLayout, modelDateMonth);
            TextViewBindingAdapter.setText(this.textThree, modelLocationText);
            TextViewBindingAdapter.setText(this.mboundView19, modelActionModelIndicatorDetailDisplayText);
            BindingAdapters.setTextColor(this.mboundView19, modelActionModelIndicatorDetailColor);
            TextViewBindingAdapter.setText(this.mboundView22, modelCallActionModelIndicatorDetailDisplayText);
            BindingAdapters.setTextColor(this.mboundView22, modelCallActionModelIndicatorDetailColor);
            TextViewBindingAdapter.setText(this.mContainerOne, modelContainerOneHeadingValue);
            TextViewBindingAdapter.setText(this.mContainerTwo, modelContainerTwoHeadingValue);
            TextViewBindingAdapter.setText(this.mContainerThree, modelContainerThreeHeadingValue);
            TextViewBindingAdapter.setText(this.mContainerFive, modelDateString);
            TextViewBindingAdapter.setText(this.mTextFour, modelStatusText);
            // mTextFive receives both the status colour and the status indicator text, while
            // mTextFour shows the status description.
            BindingAdapters.setTextColor(this.mTextFive, modelTextColor);
            TextViewBindingAdapter.setText(this.mTextFive, modelIndicatorText);
            TextViewBindingAdapter.setText(this.mTextSix, modelCallToText);
            TextViewBindingAdapter.setText(this.mboundView2, modelCurrentStatus);
            BindingAdapters.setVisible(this.mTextSeven, viewModelIsTrackingVisible);
            TextViewBindingAdapter.setText(this.mTextEight, modelTimeString);
            TextViewBindingAdapter.setText(this.mBottomLayout, modelContainerFourHeadingValue);
        }
        // Mask 0x7 also includes the LiveData bit, so this is the only setter that runs on a
        // LiveData-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            // getValue() can also be null before the LiveData is first set, and safeUnbox maps
            // that to false as well.
            this.iconStatus.setActivated(ViewDataBinding.safeUnbox(viewModelIsInAppActionGetValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isInAppAction
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
