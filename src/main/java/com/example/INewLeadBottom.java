/*
 * Declares the operations a new-lead bottom screen offers to its controller: showing and hiding
 * progress, loading sub-views and messages, opening dialogs, routing to other screens and firing
 * events keyed by a request id. Several operations take a callback parameter, so results from
 * dialogs and bottom sheets come back through that callback rather than a return value. The
 * interface fixes no order between these calls.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.DeclineRequestReasonDialog;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.NewLeadAutoLiveBottomSheet;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

import models.LeadInsight;

import widget.timer.TimerConfig;

public interface INewLeadBottom {

   void dismissProgressbar();

   void checkAndHandleExclusiveLead(UCApiError error);

   void destroyView(String msg);

   void loadActionView(String tag);

   void loadCampaign(String campaignId);

   void fireRejectEvent(String requestId);

   void loadDeclineConfirmationView();

   void firesendAnalyticsOnRejectSubmit(String requestId);

   /**
    * The timer's settings arrive as a single TimerConfig object rather than as separate values.
    */
   void setupTimerConfig(TimerConfig timerConfig);

   void routeToBuySubscription();

   void showProgressBar();

   void fireResponseClicked(String requestId);

   void openOngoingLead(String requestId);

   void loadUserState();

   /**
    * The user's choice in the dialog is delivered through the IFreezeDialog callback.
    */
   void showActionDialog(String msg, IFreezeDialog callback);

   void showSubmitQuote(LeadMetaData leadMetaData, BudgetModel budgetModel, LeadInsight leadInsight);

   void loadMsgView(String msg);

   void showResponseRequest(BudgetModel budgetModel, IResponseOnRequestOperation callback);

   /**
    * The requestId, key and msg go to the decline-reason view, and the outcome returns through
    * IDeclineRequestOperation.
    */
   void showDeclineReason(String requestId, String key, String msg, IDeclineRequestOperation callback);

   void loadDeclineView(String requestId, DeclineRequestReasonDialog.AlertPositiveListener callback);

   /**
    * The credit count is passed as an int alongside the request it belongs to.
    */
   void loadLowCreditPush(int credits, String requestId);

   void loadProfileQualityPush(NewLeadAutoLiveBottomSheet.INewLeadAutoLive callback);
   void loadProfileCompletionPush(NewLeadAutoLiveBottomSheet.INewLeadAutoLive callback);

    void loadToastView(String msg);

   void fireResponseSuccess(String requestId);

   void loadLocationView();

}
