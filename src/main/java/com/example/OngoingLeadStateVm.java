/*
 * Turns one lead's ongoing-state model into screen decisions and network calls. The constructor
 * reads the current state's button mode, state list and text detail once and fixes the visibility
 * flags; it may also call the screen right away to draw the two-button view and the states view.
 * User actions then start operations with this instance as their callback. These are the review
 * request, the campaign lookup, the action list and action handling. Each start that shows
 * progress has success and error callbacks that dismiss it before any further view is loaded.
 * Completing a lead is a handled action with key "complete".
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateButtonsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import models.BackendControlTextviewDetail;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements the callback interfaces of the four operations it starts, so each result returns to
 * this instance; every view change goes through the screen reference passed to the constructor.
 */
public final class OngoingLeadStateVm extends ViewModel implements
        GetOnboardingCampaignOperation.IGetOnboardingCampaignOperation, GetOngoingLeadActionsOperation.IGetOngoingLeadActionsOperation,
        HandleOngoingLeadActionsOperation.IHandleOngoingLeadActionsOperation,
        UnifiedReviewRequest.UnifiedReviewCallback {

    /**
     * The three mode strings are compared with the mode from the current state's buttons;
     * Intrinsics.areEqual matches null only to null, so a missing mode matches none of them and
     * gives the "nothing shown" outcome.
     */
    private final String BUTTON_MODE_ONE_BUTTON;
    private final String BUTTON_MODE_ONE_BUTTON_DISABLED;
    private final String BUTTON_MODE_TWO_BUTTON;
    /**
     * May be null, and every read below is null-checked, so a null model leaves the no, yes,
     * bottom, states and review flags all false and the key getters returning null or "".
     */
    private final OngoingLeadStateModel data;
    private final boolean noButtonVisible;
    private final boolean yesButtonVisible;
    private final boolean bottomContainerVisible;
    private final boolean statesContainerVisible;
    private final boolean reviewButtonVisible;
    private final IOngoingLeadStateVm screen;
    private final boolean fromDb;
    private final boolean fromFreeze;
    /**
     * Passed unchanged to every operation started here and to the form view.
     */
    private String requestId;

    public OngoingLeadStateVm(OngoingLeadStateModel ongoingLeadStateModel,
                              IOngoingLeadStateVm screen,
                              boolean fromDb,
                              boolean fromFreeze,
                              String requestId) {
        // Shared scratch result, reused in turn for the bottom container, states container and
        // review button flags.
        boolean visible;

        this.data = ongoingLeadStateModel;
        this.screen = screen;
        this.fromDb = fromDb;
        this.fromFreeze = fromFreeze;
        this.requestId = requestId;

        BUTTON_MODE_ONE_BUTTON = "one_button";
        BUTTON_MODE_ONE_BUTTON_DISABLED = "one_button_disabled";
        BUTTON_MODE_TWO_BUTTON = "two_button";

        String buttonMode = null;
        OngoingLeadStateModel modelForNoButton = this.data;
        LeadCurrentStateModel currentStateModel = null;
        if (modelForNoButton != null) {
            currentStateModel = modelForNoButton.getCurrentState();
            if (currentStateModel != null) {
                LeadCurrentStateButtonsModel buttonModel = currentStateModel.getButtons();
                if (buttonModel != null) {
                    buttonMode = buttonModel.getMode();
                }
            }
        }

        // The no button shows only in "two_button" mode.
        this.noButtonVisible = Intrinsics.areEqual(buttonMode, BUTTON_MODE_TWO_BUTTON);

        currentStateModel = null;

        OngoingLeadStateModel modelForYesButton = this.data;

        buttonMode = null;

        if (modelForYesButton != null) {
            currentStateModel = modelForYesButton.getCurrentState();
            if (currentStateModel != null) {
                LeadCurrentStateButtonsModel buttonModel = currentStateModel.getButtons();
                if (buttonModel != null) {
                    buttonMode = buttonModel.getMode();
                }
            }
        }

        // Read along the same path as the no button, so the yes and no flags always hold the same
        // value.
        this.yesButtonVisible = Intrinsics.areEqual(buttonMode, BUTTON_MODE_TWO_BUTTON);

        buttonMode = null;

        currentStateModel = null;

        OngoingLeadStateModel modelForBottomContainer = this.data;

        if (modelForBottomContainer != null) {
            currentStateModel = modelForBottomContainer.getCurrentState();
            if (currentStateModel != null) {
                LeadCurrentStateButtonsModel buttonModel = currentStateModel.getButtons();
                if (buttonModel != null) {
                    buttonMode = buttonModel.getMode();
                }
            }
        }
        // The bottom container shows for "one_button" or "one_button_disabled" only; for example
        // "two_button" fails both checks and hides it.
        if (!Intrinsics.areEqual(buttonMode, BUTTON_MODE_ONE_BUTTON)) {
            currentStateModel = null;
            buttonMode = null;
            OngoingLeadStateModel modelForDisabledCheck = this.data;
            if (modelForDisabledCheck != null) {
                currentStateModel = modelForDisabledCheck.getCurrentState();
                if (currentStateModel != null) {
                    LeadCurrentStateButtonsModel buttonModel = currentStateModel.getButtons();
                    if (buttonModel != null) {
                        buttonMode = buttonModel.getMode();
                    }
                }
            }
            visible = Intrinsics.areEqual(buttonMode, this.BUTTON_MODE_ONE_BUTTON_DISABLED);
        } else {
            visible = true;
        }

        this.bottomContainerVisible = visible;

        OngoingLeadStateModel modelForStates = this.data;

        List states = null;
        // The states container shows only when the state list exists and has at least one entry;
        // null and empty both give false.
        if ((modelForStates != null ? modelForStates.getStates() : null) != null) {
            List stateList = this.data.getStates();
            if ((stateList != null) && (!stateList.isEmpty())) {
                visible = true;
            } else {
                visible = false;
            }

        } else {
            visible = false;
        }

        boolean statesContainerVisible = visible;
        this.statesContainerVisible = visible;


        // With the states container shown, the review button also shows; otherwise it depends on
        // the current state's text detail, whose display text is read into the reused buttonMode
        // variable.
        if (!statesContainerVisible) {
            currentStateModel = null;
            buttonMode = null;

            OngoingLeadStateModel modelForTextDetail = this.data;
            if (modelForTextDetail != null) {
                currentStateModel = modelForTextDetail.getCurrentState();
                if (currentStateModel != null) {
                    BackendControlTextviewDetail backendControlTextviewDetail = currentStateModel.getTextDetail();
                    if (backendControlTextviewDetail != null) {
                        buttonMode = backendControlTextviewDetail.getDisplayText();
                    }
                }
            }
            // The double negation reduces to "blank means hidden": null or "  " gives false, while
            // any text with a non-space character gives true.
            if ((buttonMode == null) ||
                    (!(!StringsKt.isBlank(buttonMode)))) {
                visible = false;
            } else {
                visible = true;
            }
        } else {
            visible = true;
        }

        this.reviewButtonVisible = visible;

        // This runs inside the constructor, so the screen must already accept calls while this
        // object is being created; in two-button mode it receives the buttons model directly.
        OngoingLeadStateModel modelForButtons = this.data;
        LeadCurrentStateModel currentState = null;
        if (modelForButtons != null) {
            currentState = modelForButtons.getCurrentState();
            if (currentState != null) {
                LeadCurrentStateButtonsModel buttonModel = currentState.getButtons();
                if (buttonModel != null) {
                    String stateButtonMode = buttonModel.getMode();
                    if (Intrinsics.areEqual(stateButtonMode, BUTTON_MODE_TWO_BUTTON)) {
                        this.screen.loadTwoButtonsView(buttonModel);
                    }
                }
            }
        }

        // When the data did not come from the database, the screen gets the current state and the
        // full list, either of which may be null.
        if (!fromDb) {
            IOngoingLeadStateVm leadScreen = this.screen;
            OngoingLeadStateModel modelForCurrentState = this.data;
            currentState = null;
            if (modelForCurrentState != null) {
                currentState = modelForCurrentState.getCurrentState();
            }
            OngoingLeadStateModel modelForStateList = this.data;
            if (modelForStateList != null) {
                states = modelForStateList.getStates();
            }
            leadScreen.loadStatesView(currentState, states);
        }
    }

    public final boolean isNoButtonVisible() {
        return this.noButtonVisible;
    }

    public final boolean isYesButtonVisible() {
        return this.yesButtonVisible;
    }

    public final boolean isBottomContainerVisible() {
        return this.bottomContainerVisible;
    }

    public final boolean isStatesContainerVisible() {
        return this.statesContainerVisible;
    }

    public final boolean isReviewButtonVisible() {
        return this.reviewButtonVisible;
    }

    /**
     * Null when the model or its current state is missing.
     */
    public final String getCurrentStateKey() {
        String stateKey = null;
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        if (ongoingLeadStateModel != null) {
            LeadCurrentStateModel currentStateModel = ongoingLeadStateModel.getCurrentState();
            if (currentStateModel != null) {
                stateKey = currentStateModel.getKey();
            }
        }
        return stateKey;
    }

    /**
     * Returns "" rather than null when the model or list is missing or when position is at or past
     * the list size; for example a list of 3 entries with position 3 gives "".
     */
    public final String getStateKeyAtPosition(int position) {
        List<LeadStateModel> states;
        String stateKey = "";
        OngoingLeadStateModel data = this.data;
        if (data != null) {
            states = data.getStates();
            if ((states != null) && states.size() > position) {
                stateKey = states.get(position).getKey();
            }
        }
        return stateKey;
    }

    public final OngoingLeadStateModel getData() {
        return this.data;
    }

    public final boolean getFromDb() {
        return this.fromDb;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    /**
     * Behaviour depends on the current button mode: "one_button" shows progress and sends a review
     * request, while "one_button_disabled" shows an error view with the review-already-sent
     * string; any other mode, or a missing one, does nothing.
     */
    public final void onReviewClick() {
        String buttonMode = null;
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        if (ongoingLeadStateModel != null) {
            LeadCurrentStateModel currentStateModel = ongoingLeadStateModel.getCurrentState();
            if (currentStateModel != null) {
                LeadCurrentStateButtonsModel buttonModel = currentStateModel.getButtons();
                if (buttonModel != null) {
                    buttonMode = buttonModel.getMode();
                }
            }
        }
        if (Intrinsics.areEqual(buttonMode, BUTTON_MODE_ONE_BUTTON)) {
            this.screen.showProgress();
            // The request gets this instance, whose onError and onSuccessRequestReviewOperation
            // end the progress started above.
            new UnifiedReviewRequest(this.requestId).attachContext(this);
        } else if (Intrinsics.areEqual(buttonMode, BUTTON_MODE_ONE_BUTTON_DISABLED)) {
            this.screen.loadErrorView(R.string.ongoing_lead_review_request_sent);
        }
    }

    @Override
    public void onError() {
        this.screen.dismissProgress();
    }

    @Override
    public void onSuccessRequestReviewOperation(LeadModel2 lead) {
        this.screen.dismissProgress();
    }

    /**
     * Starts a campaign lookup only when the model, the list, the entry at position and its
     * campaign id are all present and the id is non-blank; otherwise nothing happens and no
     * progress is shown.
     */
    public final void onStateClicked(int position) {
        String stateKey;
        List<LeadStateModel> states;
        LeadStateModel state;
        OngoingLeadStateModel data = this.data;
        if (data != null && (states = data.getStates()) != null && (state = states.get(position)) != null && (stateKey = state.getCampaignId()) != null && !StringsKt.isBlank(stateKey)) {
            this.screen.showProgress();
            new GetOnboardingCampaignOperation(stateKey).attachContext(this);
        }
    }

    @Override
    public void onErrorGetOnboardingCampaignOperation() {
        this.screen.dismissProgress();
    }

    @Override
    public void onSuccessGetOnboardingCampaignOperation(CampaignDialogModel campaignDialog) {
        // Progress is dismissed before the dialog so both are not on screen together.
        this.screen.dismissProgress();
        this.screen.loadDynamicDialogView(campaignDialog);
    }

    /**
     * Chooses the first matching step in order: a stale-time warning, then the form, then a
     * confirmation dialog, and finally completing the lead directly; each earlier step returns so
     * later ones do not run.
     */
    public final void onStatePositiveConfirmationClick() {
        String staleTime = null;
        DialogTextsModel scheduleAlertTextsModel = null;
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        // The schedule alert texts are read only when a current state exists; otherwise they stay
        // null and the warning can never show.
        if ((ongoingLeadStateModel != null ? ongoingLeadStateModel.getCurrentState() : null) != null) {
            OngoingLeadStateModel modelForAlertTexts = this.data;
            if (modelForAlertTexts != null) {
                LeadCurrentStateModel currentStateModel = modelForAlertTexts.getCurrentState();
                if (currentStateModel != null) {
                    scheduleAlertTextsModel = currentStateModel.getScheduleAlertTexts();
                }
            }
        }

        OngoingLeadStateModel modelForStaleTime = this.data;
        if (modelForStaleTime != null) {
            LeadCurrentStateModel currentStateModel = modelForStaleTime.getCurrentState();
            if (currentStateModel != null) {
                staleTime = currentStateModel.getStaleTime();
            }
        }
        // A null calendar here, from a missing or unparsed stale time, skips the warning entirely.
        final Calendar staleTimeInstance = DateUtils.getCalendarFromString(staleTime);
        if (staleTimeInstance != null) {
            final Calendar deviceCalendarObject = Calendar.getInstance(Locale.getDefault());
            // A negative compareTo means the device time is earlier than the stale time; for
            // example with a stale time of 18:00, a click at 17:30 warns while 18:30 falls
            // through, and missing alert texts also fall through.
            if (deviceCalendarObject.compareTo(staleTimeInstance) < 0  && scheduleAlertTextsModel != null) {
                this.screen.loadStatePositiveConfirmationWarningView(scheduleAlertTextsModel);
                return;
            }
        }

        // Reached only when no warning was shown; a required form takes over the flow and the
        // confirmation dialog is not used.
        OngoingLeadStateModel modelForForm = this.data;
        if (modelForForm != null) {
            LeadCurrentStateModel currentStateModel = modelForForm.getCurrentState();
            if (currentStateModel != null && currentStateModel.isFormRequired()) {
                IOngoingLeadStateVm leadScreen = this.screen;
                String leadRequestId = this.requestId;
                LeadCurrentStateModel currentStateForKey = this.data.getCurrentState();
                String currentStateKey = currentStateForKey != null ? currentStateForKey.getKey() : null;
                List states = this.data.getStates();
                leadScreen.loadFormDetailsView(leadRequestId, currentStateKey, states);
                return;
            }
        }

        // The same variable is reused for the confirmation texts, so the schedule texts read above
        // no longer matter from here on.
        OngoingLeadStateModel modelForConfirmation = this.data;
        if (modelForConfirmation != null) {
            LeadCurrentStateModel currentStateModel = modelForConfirmation.getCurrentState();
            if (currentStateModel != null) {
                scheduleAlertTextsModel = currentStateModel.getConfirmationTexts();
            }
        }
        if (scheduleAlertTextsModel != null) {
            this.screen.loadStatePositiveConfirmationView(scheduleAlertTextsModel);
        }
        else {// no confirmation dialog: complete right away
            completeLead();
        }
    }

    /**
     * Skips the stale-time warning and confirmation dialog: a required form opens, and anything
     * else completes the lead at once.
     */
    public final void onStatePositiveClick() {
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        if (ongoingLeadStateModel != null) {
            LeadCurrentStateModel currentStateModel = ongoingLeadStateModel.getCurrentState();
            if (currentStateModel != null && currentStateModel.isFormRequired()) {
                IOngoingLeadStateVm leadScreen = this.screen;
                String leadRequestId = this.requestId;
                OngoingLeadStateModel modelForKey = this.data;
                List states = null;
                String currentStateKey = null;
                if (modelForKey != null) {
                    LeadCurrentStateModel currentStateForKey = modelForKey.getCurrentState();
                    if (currentStateForKey != null) {
                        currentStateKey = currentStateForKey.getKey();
                    }
                }
                OngoingLeadStateModel modelForStates = this.data;
                if (modelForStates != null) {
                    states = modelForStates.getStates();
                }
                leadScreen.loadFormDetailsView(leadRequestId, currentStateKey, states);
                return;
            }
        }
        completeLead();
    }

    /**
     * Completion goes through onActionSelected with a newly built action keyed "complete", so it
     * uses the same progress and handle-operation callbacks as an action the user picked.
     */
    public final void completeLead() {
        BookingLeadAction completeAction = new BookingLeadAction();
        completeAction.key = "complete";
        onActionSelected(completeAction);
    }

    /**
     * Sends the lead id and the current state key, which may be null; the list comes back through
     * onSuccessGetOngoingLeadActionsOperation.
     */
    public final void fetchLeadActions() {
        this.screen.showProgress();
        String leadRequestId = this.requestId;
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        String currentStateKey = null;
        if (ongoingLeadStateModel != null) {
            LeadCurrentStateModel currentStateModel = ongoingLeadStateModel.getCurrentState();
            if (currentStateModel != null) {
                currentStateKey = currentStateModel.getKey();
            }
        }
        new GetOngoingLeadActionsOperation(leadRequestId, currentStateKey).attachContext(this);
    }

    @Override
    public void onErrorGetOngoingLeadActionsOperation() {
        this.screen.dismissProgress();
    }

    @Override
    public void onSuccessGetOngoingLeadActionsOperation(String title, List<? extends BookingLeadAction> actions) {
        this.screen.dismissProgress();
        // An empty list shows the no-actions view instead of an empty actions view.
        if (!actions.isEmpty() ){
            this.screen.loadActionsView(title, actions);
            return;
        }
        this.screen.loadNoActionsView();
    }

    /**
     * Also passes the fromFreeze flag from the constructor, so handling may differ for a lead
     * opened from the freeze path.
     */
    public final void onActionSelected(BookingLeadAction action) {
        this.screen.showProgress();
        String leadRequestId = this.requestId;
        OngoingLeadStateModel ongoingLeadStateModel = this.data;
        String currentStateKey = null;
        if (ongoingLeadStateModel != null) {
            LeadCurrentStateModel currentStateModel = ongoingLeadStateModel.getCurrentState();
            if (currentStateModel != null) {
                currentStateKey = currentStateModel.getKey();
            }
        }
        // no widgets go with the action
        new HandleOngoingLeadActionsOperation(leadRequestId, currentStateKey, action, null, this.fromFreeze).attachContext(this);
    }

    @Override
    public void onErrorHandleOngoingLeadActionsOperation() {
        this.screen.dismissProgress();
    }

    @Override
    public void onSuccessHandleOngoingLeadActionsOperation(DialogTextsModel dialogAcknowledgement) {
        // The acknowledgement texts are not shown; success always leads to the generic
        // action-success view.
        this.screen.dismissProgress();
        this.screen.loadActionSuccessView();
    }
}
