/*
 * Shows the current state of an ongoing lead: a list of steps, a yes/no button pair and an action
 * button. User input goes to OngoingLeadStateVm, which answers through the IOngoingLeadStateVm
 * callbacks here to draw states, colour the buttons, open dialogs or the input form, or show
 * toasts. The confirmation, warning and actions dialogs are child fragments that report back by
 * tag into onPositiveAction, onNegativeAction and onActionSelected. When an action succeeds or the
 * form returns OK, a lead opened from the freeze flow refreshes its parent
 * TemplateLeadDetailFragment so it can drop the lead.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.ActionHandler;
import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppManager;
import com.example.AppResources;
import com.example.CampaignDialogModel;
import com.example.DrawableBuilder;
import com.example.IOngoingLeadStateVm;
import kotlin.jvm.internal.Intrinsics;
import com.example.LayoutOngoingLeadStateBinding;
import com.example.LeadScreenLauncher;
import com.example.OngoingLeadStateVm;
import com.example.OngoingLeadStateVmFactory;
import com.example.StepViewAdapter;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateButtonsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment itself is passed as the listener to the view model factory, the step adapter and
 * the child dialogs, so all their callbacks arrive here.
 */
public final class OngoingLeadStateFragment extends BasePermissionFragment implements IOngoingLeadStateVm, StepViewAdapter.IStepViewAdapter, OngoingLeadActionsDialog.ActionSelectionListener, ConfirmationDialog.IDialogAction {
    /**
     * Static holder for getInstance, the way to build this fragment with its arguments bundle.
     */
    public static final Companion Companion = new Companion();
    private HashMap _$_findViewCache;
    private OngoingLeadStateModel mData;
    /**
     * The two dialog tags share the same texts and buttons; onPositiveAction tells the dialogs
     * apart only by which tag was used to commit them.
     */
    private final String TAG_CONFIRMATION_DIALOG = "confirmation_dialog";
    private final String TAG_WARNING_DIALOG = "warning_dialog";
    private boolean mFromDb;
    /**
     * Chooses the analytics page name in getEventPage and is the only gate for refreshing the
     * parent in removeLeadFromFreeze.
     */
    private boolean mFromFreeze;
    /**
     * Sent with the form launch and matched again in onActivityResult; any other request code is
     * ignored there.
     */
    private final int REQUEST_CODE_FORM = 100;
    private LayoutOngoingLeadStateBinding mBinding;
    private OngoingLeadStateVm mVm;
    /**
     * Starts as "" and parseArguments also turns a missing argument into "", so analytics calls
     * never get a null request id from this field.
     */
    private String mRequestId = "";
    private String mSource;

    public static final class Companion {

        /**
         * The bundle keys written here must match the ones parseArguments reads back.
         */
        public final OngoingLeadStateFragment getInstance(OngoingLeadStateModel data, boolean fromDb, boolean fromFreeze, String source, String requestId) {
            OngoingLeadStateFragment fragment = new OngoingLeadStateFragment();
            Bundle args = new Bundle();
            args.putParcelable("data", data);
            args.putBoolean("from_db", fromDb);
            args.putBoolean("from_freeze", fromFreeze);
            args.putString("request_id", requestId);
            args.putString("source", source);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        int layoutId = AppResources.LayoutIds.layout_ongoing_lead_state;
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        this.mBinding = (LayoutOngoingLeadStateBinding) inflatedBinding;
        LayoutOngoingLeadStateBinding binding = this.mBinding;
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order matters: the view model factory in initFields needs the parsed fields, and the
        // click listeners and setViewModel both use mVm, so it must exist before they run.
        parseArguments();
        initFields();
        populateUI();
        LayoutOngoingLeadStateBinding binding = this.mBinding;
        OngoingLeadStateVm viewModel = this.mVm;
        binding.setViewModel(viewModel);
    }

    private final void parseArguments() {
        Bundle arguments = getArguments();
        // With no arguments the fields keep their defaults: mData and mSource null, both flags
        // false, mRequestId "".
        if (arguments != null) {
            this.mData = (OngoingLeadStateModel) arguments.getParcelable("data");
            this.mFromDb = arguments.getBoolean("from_db");
            this.mFromFreeze = arguments.getBoolean("from_freeze");
            this.mSource = arguments.getString("source");
            String requestId = arguments.getString("request_id");
            if (requestId == null) {
                requestId = "";
            }
            this.mRequestId = requestId;
        }
    }

    private final void initFields() {
        // The factory receives the current data, flags and request id along with this fragment as
        // the view callback.
        this.mVm = ViewModelHelper.getViewModel(this, OngoingLeadStateVm.class, new OngoingLeadStateVmFactory(this.mData, this, this.mFromDb, this.mFromFreeze, this.mRequestId));
    }

    private final void populateUI() {
        LayoutOngoingLeadStateBinding bindingForYes = this.mBinding;
        bindingForYes.yesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String eventPage = getEventPage();
                OngoingLeadStateModel ongoingLeadStateModel = mData;
                LeadCurrentStateModel currentState;
                String stateKey;
                // With no data or no current state the key is logged as null here, while
                // loadStatesView logs "" instead.
                if (ongoingLeadStateModel != null && (currentState = ongoingLeadStateModel.getCurrentState()) != null) {
                    stateKey = currentState.getKey();
                } else {
                    stateKey = null;
                }
                AnalyticsEventLogger.logPageSectionSourceLead("click_yes_clicked", eventPage, stateKey, mSource, mRequestId);
                // Yes does not change state directly; it asks the view model to start the
                // positive-confirmation step.
                mVm.onStatePositiveConfirmationClick();
            }
        });
        LayoutOngoingLeadStateBinding bindingForNo = this.mBinding;
        bindingForNo.noContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String eventPage = getEventPage();
                OngoingLeadStateModel ongoingLeadStateModel = mData;
                LeadCurrentStateModel currentState;
                String stateKey;
                if (ongoingLeadStateModel != null && (currentState = ongoingLeadStateModel.getCurrentState()) != null) {
                    stateKey = currentState.getKey();
                } else {
                    stateKey = null;
                }
                AnalyticsEventLogger.logPageSectionSourceLead("click_no_clicked", eventPage, stateKey, mSource, mRequestId);
                // No asks the view model for the list of alternative actions instead of changing
                // state.
                mVm.fetchLeadActions();
            }
        });
        LayoutOngoingLeadStateBinding bindingForAction = this.mBinding;
        bindingForAction.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mVm.onReviewClick();
            }
        });
    }

    @Override
    public void dismissProgress() {
        hideProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void loadErrorView(int error) {
        // Guards against a detached fragment before getActivity and getString, which need a live
        // host.
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            ActivityUtils.converter.showToast(getActivity(), getString(error));
        }
    }

    @Override
    public void loadTwoButtonsView(LeadCurrentStateButtonsModel leadCurrentStateButtonsModel) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            Context context = getContext();
            if (context != null) {
                LayoutOngoingLeadStateBinding yesBackgroundBinding = this.mBinding;
                ImageView yesIconForBackground = yesBackgroundBinding.icYes;
                // Corner radius is 32 dp turned into pixels for the current screen, giving rounded
                // icon backgrounds.
                DrawableBuilder roundedYesBackground = new DrawableBuilder().setCornerRadius((float) ActivityUtils.converter.dpToPx(getContext(), (int) 32));
                String backgroundColor = leadCurrentStateButtonsModel.getBackgroundColor();
                // Missing colours fall back to white backgrounds and blue icons; any given value
                // must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
                // IllegalArgumentException.
                if (backgroundColor == null) {
                    backgroundColor = ActivityUtils.converter.getColorHex(context, AppResources.ColorIds.white);
                }
                DrawableBuilder yesBackground = roundedYesBackground.setColor(Color.parseColor(backgroundColor));
                yesIconForBackground.setBackgroundDrawable(yesBackground.build());
                LayoutOngoingLeadStateBinding yesTintBinding = this.mBinding;
                ImageView yesIconForTint = yesTintBinding.icYes;
                String iconColor = leadCurrentStateButtonsModel.getIconColor();
                if (iconColor == null) {
                    iconColor = ActivityUtils.converter.getColorHex(context, AppResources.ColorIds.blue);
                }
                // SRC_IN keeps the icon's shape and alpha but replaces its colour with the tint.
                yesIconForTint.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_IN);
                LayoutOngoingLeadStateBinding noBackgroundBinding = this.mBinding;
                ImageView noIconForBackground = noBackgroundBinding.icNo;
                DrawableBuilder roundedNoBackground = new DrawableBuilder().setCornerRadius((float) ActivityUtils.converter.dpToPx(getContext(), (int) 32));
                // The secondary colours style the "no" icon the same way the primary ones style
                // "yes".
                String secondaryBackgroundColor = leadCurrentStateButtonsModel.getSecondaryBackgroundColor();
                if (secondaryBackgroundColor == null) {
                    secondaryBackgroundColor = ActivityUtils.converter.getColorHex(context, AppResources.ColorIds.white);
                }
                DrawableBuilder noBackground = roundedNoBackground.setColor(Color.parseColor(secondaryBackgroundColor));
                noIconForBackground.setBackgroundDrawable(noBackground.build());
                LayoutOngoingLeadStateBinding noTintBinding = this.mBinding;
                ImageView noIconForTint = noTintBinding.icNo;
                String secondaryIconColor = leadCurrentStateButtonsModel.getSecondaryIconColor();
                if (secondaryIconColor == null) {
                    secondaryIconColor = ActivityUtils.converter.getColorHex(context, AppResources.ColorIds.blue);
                }
                noIconForTint.setColorFilter(Color.parseColor(secondaryIconColor), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void loadStatesView(LeadCurrentStateModel leadCurrentStateModel, List<LeadStateModel> states) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            String eventPage = getEventPage();
            OngoingLeadStateModel ongoingLeadStateModel = this.mData;
            LeadCurrentStateModel currentState;
            // A missing state key becomes "" here, unlike the click handlers, which send null.
            String stateKey = (ongoingLeadStateModel == null || (currentState = ongoingLeadStateModel.getCurrentState()) == null) ? null : currentState.getKey();
            if (stateKey == null) {
                stateKey = "";
            }
            AnalyticsEventLogger.logPageSectionSourceLead("view_stateinfo_loaded", eventPage, stateKey, this.mSource, this.mRequestId);
            // The load event is logged even when states is null; in that case the step view keeps
            // whatever it showed before.
            if (states != null) {
                Context context = getContext();
                StepViewAdapter stepViewAdapter = new StepViewAdapter(context, states, leadCurrentStateModel, this);
                LayoutOngoingLeadStateBinding bindingForAdapter = this.mBinding;
                // The adapter must be set before render; it gets this fragment as its listener, so
                // a tapped step calls onClick(position).
                bindingForAdapter.states.setStepViewAdapter(stepViewAdapter);
                LayoutOngoingLeadStateBinding bindingForRender = this.mBinding;
                bindingForRender.states.render();
            }
        }
    }

    /**
     * Returns "freeze_page" when opened from the freeze flow, else "ongoing_lead_page".
     */
    private final String getEventPage() {
        if (this.mFromFreeze) {
            return "freeze_page";
        }
        return "ongoing_lead_page";
    }

    @Override
    public void loadStatePositiveConfirmationView(DialogTextsModel dialogTextsModel) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // Committed with TAG_CONFIRMATION_DIALOG, so Proceed leads to completeLead in
            // onPositiveAction.
            ConfirmationDialog.getInstance(dialogTextsModel.getTitle(), dialogTextsModel.getMessage(), dialogTextsModel.getWarning(), getString(AppResources.StringIds.ongoing_lead_cancel), getString(AppResources.StringIds.proceed), null).commitFragment(getChildFragmentManager(), this.TAG_CONFIRMATION_DIALOG);
        }
    }

    @Override
    public void loadStatePositiveConfirmationWarningView(DialogTextsModel dialogTextsModel) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // Same dialog texts, but TAG_WARNING_DIALOG routes Proceed to onStatePositiveClick
            // instead.
            ConfirmationDialog.getInstance(dialogTextsModel.getTitle(), dialogTextsModel.getMessage(), dialogTextsModel.getWarning(), getString(AppResources.StringIds.ongoing_lead_cancel), getString(AppResources.StringIds.proceed), null).commitFragment(getChildFragmentManager(), this.TAG_WARNING_DIALOG);
        }
    }

    @Override
    public void onNegativeAction(String tag) {
        // Logs the page as "ongoing_lead_page" even in the freeze flow, and sends the dialog tag
        // as the value.
        AnalyticsEventLogger.logPageValueLead("click_cancel_clicked", "ongoing_lead_page", tag, this.mRequestId);
    }

    @Override
    public void onPositiveAction(String tag) {
        AnalyticsEventLogger.logPageValueLead("click_confirm_clicked", "ongoing_lead_page", tag, this.mRequestId);
        // Intrinsics.areEqual is a null-safe equality check; a tag matching neither dialog is only
        // logged.
        if (Intrinsics.areEqual(tag, this.TAG_CONFIRMATION_DIALOG)) {
            OngoingLeadStateVm viewModel = this.mVm;
            viewModel.completeLead();
        } else if (Intrinsics.areEqual(tag, this.TAG_WARNING_DIALOG)) {
            OngoingLeadStateVm viewModel = this.mVm;
            viewModel.onStatePositiveClick();
        }
    }

    @Override
    public void loadFormDetailsView(String requestId, String stateKey, List<LeadStateModel> states) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // Opens the form for a result under REQUEST_CODE_FORM; the cast needs states to really
            // be an ArrayList, or it throws ClassCastException.
            LeadScreenLauncher.openInputForm(this, this.REQUEST_CODE_FORM, "ongoing_lead_page", requestId, stateKey, true, (ArrayList) states, this.mFromFreeze);
        }
    }

    @Override
    public void loadDynamicDialogView(CampaignDialogModel campaignDialog) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // The host activity must be an AppCompatActivity for this cast; with a null campaign
            // dialog the handler gets a null deep link.
            ActionHandler actionHandler = new ActionHandler((AppCompatActivity) getActivity());
            String deepLink = null;
            if (campaignDialog != null) {
                deepLink = campaignDialog.getTarget();
            }
            actionHandler.handleAction(deepLink, null);
        }
    }

    @Override
    public void loadActionsView(String title, List<? extends BookingLeadAction> actions) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // The same ArrayList cast applies to actions; the dialog's tag comes from its own
            // Factory, so it does not clash with the confirmation tags.
            OngoingLeadActionsDialog.Factory.getInstance(title, (ArrayList) actions).commitFragment(getChildFragmentManager(), OngoingLeadActionsDialog.Factory.getTag());
        }
    }

    @Override
    public void loadNoActionsView() {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            // Uses the application context for the toast rather than the fragment's activity.
            ActivityUtils.converter.showToast(AppManager.getAppContext(), getString(AppResources.StringIds.ongoing_lead_no_actions));
        }
    }

    @Override
    public void loadActionSuccessView() {
        // A successful action takes the same refresh path as a form that returns OK.
        removeLeadFromFreeze();
    }

    private final void removeLeadFromFreeze() {
        Fragment parentFragment = getParentFragment();
        // Refreshes only in the freeze flow and only under a TemplateLeadDetailFragment parent; a
        // null parent fails the instanceof check, so nothing happens.
        if (this.mFromFreeze && parentFragment != null && (parentFragment instanceof TemplateLeadDetailFragment)) {
            ((TemplateLeadDetailFragment) parentFragment).refresh();
        }
    }

    @Override
    public void onActionSelected(BookingLeadAction bookingLeadAction) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            String eventPage = getEventPage();
            OngoingLeadStateVm viewModelForStateKey = this.mVm;
            String currentStateKey = viewModelForStateKey.getCurrentStateKey();
            String actionKey = bookingLeadAction.key;
            String source = this.mSource;
            OngoingLeadStateVm viewModelForRequestId = this.mVm;
            // Takes the request id from the view model here, while the other handlers log
            // mRequestId.
            AnalyticsEventLogger.logPageSectionValueSourceLead("submit_reason_clicked", eventPage, currentStateKey, actionKey, source, viewModelForRequestId.getRequestId());
            OngoingLeadStateVm viewModelForSelection = this.mVm;
            viewModelForSelection.onActionSelected(bookingLeadAction);
        }
    }

    /**
     * The position comes from the step adapter; both the current state key and the key of the
     * tapped step are logged before the view model handles the tap.
     */
    @Override
    public void onClick(int position) {
        if (!ActivityUtils.converter.isFragmentUnavailable(this)) {
            String eventPage = getEventPage();
            OngoingLeadStateVm viewModelForStateKey = this.mVm;
            String currentStateKey = viewModelForStateKey.getCurrentStateKey();
            OngoingLeadStateVm viewModelForPositionKey = this.mVm;
            AnalyticsEventLogger.logPageSectionValueSourceLead("click_stateinfo_clicked", eventPage, currentStateKey, viewModelForPositionKey.getStateKeyAtPosition(position), this.mSource, this.mRequestId);
            OngoingLeadStateVm viewModelForClick = this.mVm;
            viewModelForClick.onStateClicked(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed form leaves the parent as it is.
        if (resultCode == -1 && requestCode == this.REQUEST_CODE_FORM) {
            removeLeadFromFreeze();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached view lookups once the view is gone, so a recreated view starts with an
        // empty cache.
        _$_clearFindViewByIdCache();
    }
}
