package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateButtonsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.List;

/** The screen of an ongoing lead's state card, as its OngoingLeadStateVm drives it. */
public interface IOngoingLeadStateVm {
    /**
     * Pair each showProgress with a dismissProgress, on error too.
     */
    void showProgress();

    void dismissProgress();

    void loadErrorView(int error);

    void loadTwoButtonsView(LeadCurrentStateButtonsModel buttons);

    /**
     * states lists every state of the lead; currentState marks where the lead stands among them.
     */
    void loadStatesView(LeadCurrentStateModel currentState, List<LeadStateModel> states);

    void loadStatePositiveConfirmationView(DialogTextsModel texts);

    /**
     * Takes the same texts as the plain confirmation, shown as a warning instead.
     */
    void loadStatePositiveConfirmationWarningView(DialogTextsModel texts);

    void loadFormDetailsView(String requestId, String stateKey, List<LeadStateModel> states);

    void loadDynamicDialogView(CampaignDialogModel campaignDialog);

    /**
     * The wildcard makes the list read-only here: the screen cannot add actions to it.
     */
    void loadActionsView(String title, List<? extends BookingLeadAction> actions);

    /**
     * The empty counterpart of loadActionsView.
     */
    void loadNoActionsView();

    void loadActionSuccessView();
}
