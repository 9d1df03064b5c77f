/*
 * Binds an OngoingLeadStateVm to the views of its layout: yes, no, options and message containers,
 * an action button, a state indicator, a steps scroll view, and title, subtitle and info texts.
 * Nothing is observed, so updates come only from setViewModel or invalidateAll; each sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the mask. It reads
 * visibility flags from the view model, and texts and colors from the current state and buttons of
 * its data model. It writes all of them through BindingAdapters and TextViewBindingAdapter.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateButtonsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

import models.BackendControlTextviewDetail;

import widget.UCTextView;
import widget.stepview.StepProgressView;

public class OngoingLeadStateBindingImpl extends LayoutOngoingLeadStateBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag get fixed slots 16-21, after the tagged
        // views, which is why mapBindings is asked for 22 slots.
        viewIndexMap.put(R.id.divider, 16);
        viewIndexMap.put(R.id.divider_1, 17);
        viewIndexMap.put(R.id.divider_2, 18);
        viewIndexMap.put(R.id.ic_yes, 19);
        viewIndexMap.put(R.id.ic_no, 20);
        viewIndexMap.put(R.id.states, 21);
    }

    /**
     * The root ConstraintLayout from slot 0 is kept here rather than passed to the base
     * constructor.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the -1 start value lasts only
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OngoingLeadStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIndexMap));
    }

    private OngoingLeadStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so only setViewModel
        // and invalidateAll trigger rebinds.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6],

                (UCTextView) bindings[8], (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[1], (HorizontalScrollView) bindings[13],
                (View) bindings[16], (View) bindings[17], (View) bindings[18],
                (ImageView) bindings[20], (ImageView) bindings[19],
                (View) bindings[11], (LinearLayout) bindings[15],
                (StepProgressView) bindings[21], (LinearLayout) bindings[12],
                (UCTextView) bindings[9], (UCTextView) bindings[10],
                (UCTextView) bindings[14], (UCTextView) bindings[2],
                (UCTextView) bindings[7], (UCTextView) bindings[3],
                (UCTextView) bindings[5]);
        this.yesContainer.setTag(null);
        this.actionButton.setTag(null);
        this.optionsContainer.setTag(null);
        this.currentStateLayout.setTag(null);
        this.stepsScrollView.setTag(null);
        this.stateIndicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noContainer.setTag(null);
        this.messageContainer.setTag(null);
        this.firstInfoText.setTag(null);
        this.secondInfoText.setTag(null);
        this.thirdInfoText.setTag(null);
        this.titleText.setTag(null);
        this.buttonSubtitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonTitleText.setTag(null);
        // The layout's binding tags are cleared before setRootTag ties this binding to root;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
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
        // Any id other than BR.viewModel returns false, telling the caller that the variable has
        // no slot here.
        if (BR.viewModel == variableId) {
            setViewModel((OngoingLeadStateVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OngoingLeadStateVm viewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever need handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during the bind sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hasMsg = false;
        boolean isCurrentStateVisible = false;
        boolean noVisible = false;
        boolean yesVisible = false;
        boolean isContextVisible = false;
        boolean isOptionsVisible = false;
        OngoingLeadStateModel stateModel = null;
        LeadCurrentStateModel currentState = null;
        LeadCurrentStateButtonsModel currentStateButtons = null;
        BackendControlTextviewDetail titleDetail = null;
        BackendControlTextviewDetail subtitleDetail = null;
        BackendControlTextviewDetail firstInfoDetail = null;
        BackendControlTextviewDetail secondInfoDetail = null;
        BackendControlTextviewDetail thirdInfoDetail = null;
        String currentStateBackgroundColor = null;
        String indicatorColor = null;
        String buttonTitle = null;
        String buttonSubtitle = null;
        String buttonTextColor = null;
        String buttonBackgroundColor = null;
        OngoingLeadStateVm viewModel = this.viewModel;
        // Either bit causes everything to be re-read. Example: invalidateAll leaves 0x2 and
        // setViewModel ORs in 0x1, giving 0x3, so every value below is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves every flag false and every model and string null, so all
            // containers get false visibility and all texts and colors get null.
            if (viewModel != null) {
                hasMsg = viewModel.isReviewButtonVisible();
                isCurrentStateVisible = viewModel.isStatesContainerVisible();
                noVisible = viewModel.isNoButtonVisible();
                stateModel = viewModel.getData();
                yesVisible = viewModel.isYesButtonVisible();
                isContextVisible = viewModel.isBottomContainerVisible();
                // optionsContainer follows the same isYesButtonVisible value as yesContainer.
                isOptionsVisible = viewModel.isYesButtonVisible();
            }
            // The chain of stateModel, current state and buttons is walked with one null check per
            // level; a missing level leaves every value below it null.
            if (stateModel != null) {
                currentState = stateModel.getCurrentState();
            }
            if (currentState != null) {
                subtitleDetail = currentState.getSubtitleDetail();
                thirdInfoDetail = currentState.getThirdInfoDetail();
                currentStateBackgroundColor = currentState.getBackgroundColor();
                secondInfoDetail = currentState.getSecondInfoDetail();
                firstInfoDetail = currentState.getFirstInfoDetail();
                indicatorColor = currentState.getIndicatorColor();
                titleDetail = currentState.getTitleDetail();
                currentStateButtons = currentState.getButtons();
            }
            if (currentStateButtons != null) {
                buttonTextColor = currentStateButtons.getTextColor();
                buttonBackgroundColor = currentStateButtons.getBackgroundColor();
                buttonTitle = currentStateButtons.getTitle();
                buttonSubtitle = currentStateButtons.getSubtitle();
            }
        }
        // Every view is written on each pass. buttonTitle goes to both actionButton and
        // buttonTitleText. titleDetail goes to currentStateLayout, divider and titleText. The
        // first and second info details go to their dividers and to their texts.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.yesContainer, yesVisible);
            BindingAdapters.setBackgroundColor((View) this.actionButton, buttonBackgroundColor);
            TextViewBindingAdapter.setText(this.actionButton, buttonTitle);
            BindingAdapters.setTextColor(this.actionButton, buttonTextColor);
            // actionButton's visibility comes from isBottomContainerVisible, not from the yes
            // flag.
            BindingAdapters.setVisible((View) this.actionButton, isContextVisible);
            BindingAdapters.setVisible(this.optionsContainer, isOptionsVisible);
            BindingAdapters.setBackgroundColor(this.currentStateLayout, currentStateBackgroundColor);
            BindingAdapters.setTextDetail(this.currentStateLayout, titleDetail);
            BindingAdapters.setVisible(this.stepsScrollView, isCurrentStateVisible);
            BindingAdapters.setTextDetail(this.divider, titleDetail);
            BindingAdapters.setTextDetail(this.divider1, firstInfoDetail);
            BindingAdapters.setTextDetail(this.divider2, secondInfoDetail);
            BindingAdapters.setBackgroundColor(this.stateIndicator, indicatorColor);
            BindingAdapters.setVisible(this.noContainer, noVisible);
            // messageContainer's visibility is driven by isReviewButtonVisible.
            BindingAdapters.setVisible(this.messageContainer, hasMsg);
            BindingAdapters.setTextDetail(this.firstInfoText, firstInfoDetail);
            BindingAdapters.setTextDetail(this.secondInfoText, secondInfoDetail);
            BindingAdapters.setTextDetail(this.thirdInfoText, thirdInfoDetail);
            BindingAdapters.setTextDetail(this.titleText, titleDetail);
            TextViewBindingAdapter.setText(this.buttonSubtitleText, buttonSubtitle);
            BindingAdapters.setTextDetail(this.subtitleText, subtitleDetail);
            TextViewBindingAdapter.setText(this.buttonTitleText, buttonTitle);
        }
    }
}
