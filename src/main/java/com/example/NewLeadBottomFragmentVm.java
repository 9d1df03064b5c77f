/*
 * Drives the action bar shown under a new lead. It turns a bottom model into observable title,
 * shimmer and two-button state, and routes button taps to the screen interface. The constructor
 * reads the models once, so state changes only through later LiveData writes. A tap goes through
 * leftAction or rightAction into action, which picks the respond or reject path by the button's
 * action type. The class is also the listener for the decline, response, freeze and auto-live
 * dialogs, and every screen call is null-guarded, so a null screen turns each step into a no-op.
 */
package com.example;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.DeclineRequestReasonDialog;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.NewLeadAutoLiveBottomSheet;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadBottomModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewLeadBottomFragmentVm extends ViewModel implements IDeclineRequestOperation,
      IResponseOnRequestOperation,
      IFreezeDialog,
      DeclineRequestReasonDialog.AlertPositiveListener,
      NewLeadAutoLiveBottomSheet.INewLeadAutoLive {
   private final BudgetModel budgetModel;
   private final LeadMetaData leadMetaData;
   private final IResourceProvider resourceProvider;
   private final AppConfigRecord appConfigRecord;
   private final NewLeadBottomModel newLeadBottomModel;
   private final INewLeadBottom screen;
   /**
    * Hold the reject and respond buttons chosen in the constructor; a null value means that side
    * has no button and its visibility flag is false.
    */
   private MutableLiveData<ButtonAction> leftButtonText;
   private MutableLiveData<ButtonAction> rightButtonText;
   private MutableLiveData<String> shimmerText;
   private MutableLiveData<String> title;
   private MutableLiveData<Boolean> titleVisible;
   private MutableLiveData<Boolean> leftVisible;
   private MutableLiveData<Boolean> rightVisible;
   /**
    * Action-type strings matched against each ButtonAction: "respond" fills the right button and
    * "reject" fills the left.
    */
   private final String Respond;
   private final String Reject;
   /**
    * Request id from the lead metadata, or an empty string when the metadata or its id is null, so
    * it is never null; every event and screen call below uses it.
    */
   private String requestId;
   /**
    * Tap handlers exposed to the view. Each reads its button's value at tap time, so a later
    * setValue on the button LiveData changes what a tap does.
    */
   private Function0<Unit> leftAction;
   private Function0<Unit> rightAction;
   private Function0<Unit> shimmerAction;

   public NewLeadBottomFragmentVm(BudgetModel budgetModel, LeadMetaData leadMetaData, IResourceProvider resourceProvider, AppConfigRecord appConfigRecord, NewLeadBottomModel newLeadBottomModel, INewLeadBottom screen) {
      super();
      this.budgetModel = budgetModel;
      this.leadMetaData = leadMetaData;
      this.resourceProvider = resourceProvider;
      this.appConfigRecord = appConfigRecord;
      this.newLeadBottomModel = newLeadBottomModel;
      this.screen = screen;
      this.leftButtonText = new MutableLiveData<>();
      this.rightButtonText = new MutableLiveData<>();
      this.shimmerText = new MutableLiveData<>();
      this.title = new MutableLiveData<>();
      this.titleVisible = new MutableLiveData<>();
      this.leftVisible = new MutableLiveData<>();
      this.rightVisible = new MutableLiveData<>();
      this.Respond = "respond";
      this.Reject = "reject";
      LeadMetaData metaData = this.leadMetaData;
      String id;
      if (metaData == null || (id = metaData.getRequestId()) == null) {
         id = "";
      }
      this.requestId = id;
      this.leftAction = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ButtonAction it = NewLeadBottomFragmentVm.this.getLeftButtonText().getValue();
            if (it != null) {
               NewLeadBottomFragmentVm.this.action(it);
               return Unit.INSTANCE;
            }
            // With no button bound on this side, the tap does nothing and the handler returns null
            // rather than Unit.INSTANCE.
            return null;
         }
      };
      this.rightAction = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ButtonAction it = NewLeadBottomFragmentVm.this.getRightButtonText().getValue();
            if (it != null) {
               NewLeadBottomFragmentVm.this.action(it);
               return Unit.INSTANCE;
            }
            return null;
         }
      };
      this.shimmerAction = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // The shimmer tap only asks the screen to reload the user state; it does not touch
            // this model's LiveData.
            INewLeadBottom currentScreen = NewLeadBottomFragmentVm.this.getScreen();
            if (currentScreen != null) {
               currentScreen.loadUserState();
            }
            return Unit.INSTANCE;
         }
      };
      NewLeadBottomModel bottomModel = this.newLeadBottomModel;
      CharSequence titleText = bottomModel != null ? bottomModel.getTitle() : null;
      // A title that is null, empty or whitespace only, such as "  ", hides the title; any other
      // text shows it.
      this.titleVisible.setValue(!(titleText == null || StringsKt.isBlank(titleText)));
      bottomModel = this.newLeadBottomModel;
      if (bottomModel != null) {
         List<ButtonAction> buttons = bottomModel.getButtons();
         if (buttons != null) {
            // Buttons with any other action type are ignored. If two share a type, the later one
            // overwrites the earlier, so a list [respond A, respond B] shows B on the right.
            for (ButtonAction button : buttons) {
               String actionType = button.getActionType();
               if (Objects.equals(actionType, this.Respond)) {
                  this.rightButtonText.setValue(button);
                  continue;
               }
               if (Objects.equals(actionType, this.Reject)) {
                  this.leftButtonText.setValue(button);
               }
            }
         }
      }

      // Visibility is computed after the loop, so it reflects which action types were found.
      this.rightVisible.setValue(this.rightButtonText.getValue() != null);
      this.leftVisible.setValue(this.leftButtonText.getValue() != null);
      bottomModel = this.newLeadBottomModel;
      this.title.setValue(bottomModel != null ? bottomModel.getTitle() : null);
      bottomModel = this.newLeadBottomModel;
      this.shimmerText.setValue(bottomModel != null ? bottomModel.getShimmerText() : null);
      // The timer config goes to the screen once, at construction, and is null when there is no
      // bottom model.
      INewLeadBottom bottomScreen = this.screen;
      if (bottomScreen != null) {
         NewLeadBottomModel model = this.newLeadBottomModel;
         bottomScreen.setupTimerConfig(model != null ? model.getTimerConfig() : null);
      }
   }

   public final INewLeadBottom getScreen() {
      return this.screen;
   }

   public final MutableLiveData<ButtonAction> getLeftButtonText() {
      return this.leftButtonText;
   }

   public final MutableLiveData<ButtonAction> getRightButtonText() {
      return this.rightButtonText;
   }

   public final MutableLiveData<String> getShimmerText() {
      return this.shimmerText;
   }

   public final MutableLiveData<String> getTitle() {
      return this.title;
   }

   public final MutableLiveData<Boolean> getTitleVisible() {
      return this.titleVisible;
   }

   public final MutableLiveData<Boolean> getLeftVisible() {
      return this.leftVisible;
   }

   public final MutableLiveData<Boolean> getRightVisible() {
      return this.rightVisible;
   }

   public final Function0<Unit> getLeftAction() {
      return this.leftAction;
   }

   public final Function0<Unit> getRightAction() {
      return this.rightAction;
   }

   public final Function0<Unit> getShimmerAction() {
      return this.shimmerAction;
   }

   /**
    * Goes straight to the decline-reason step with the given key and reason, passing this model
    * along as the decline-request operation.
    */
   public final void removeRequest(String key, String reason) {
      INewLeadBottom screen = this.screen;
      if (screen != null) {
         screen.showDeclineReason(this.requestId, key, reason, this);
      }
   }

   /**
    * Entry point for both buttons. isEnabled is compared with Boolean.FALSE, so a null flag counts
    * as enabled; only an explicit false shows the info message and stops. An action type other
    * than respond or reject does nothing.
    */
   public final void action(ButtonAction buttonAction) {
      if (Objects.equals(buttonAction.isEnabled(), Boolean.FALSE)) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.loadMsgView(buttonAction.getInfoMessage());
         }
         return;
      }
      String id = buttonAction.getActionType();
      if (Objects.equals(id, this.Respond)) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.fireResponseClicked(this.requestId);
         }
         // The button's message is passed as onRespond's action argument and its tag as msg, so
         // handleRespondClicked later switches on the message.
         this.onRespond(buttonAction.getMessage(), buttonAction.getTag());
      } else if (Objects.equals(id, this.Reject)) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.fireRejectEvent(this.requestId);
         }
         LeadMetaData metaData = this.leadMetaData;
         // A locked lead skips the reason picker and goes straight to the confirmation view.
         // Otherwise the decline view opens with this model as its listener.
         if (metaData != null && metaData.isLocked()) {
            INewLeadBottom lockedScreen = this.screen;
            if (lockedScreen != null) {
               lockedScreen.loadDeclineConfirmationView();
            }
         } else {
            INewLeadBottom reasonScreen = this.screen;
            if (reasonScreen != null) {
               reasonScreen.loadDeclineView(this.requestId, this);
            }
         }
      }
   }

   /**
    * Checks run in order. If ErrorLogger.isProviderActive() is false, the auto-live flow runs
    * instead. If an app config is present and the lead's autoLive flag is not exactly TRUE (false
    * or null), a low-credit push with the current credits ends the flow. After that, a locked lead
    * shows the cancelled toast, a lost lead shows the lost-lead toast, and only otherwise does
    * handleRespondClicked run.
    */
   protected final void onRespond(String action, String msg) {
      if (ErrorLogger.isProviderActive()) {
         if (this.appConfigRecord != null) {
            LeadMetaData metaData = this.leadMetaData;
            if (!Objects.equals(metaData != null ? metaData.getAutoLive() : null, Boolean.TRUE)) {
               INewLeadBottom screen = this.screen;
               if (screen != null) {
                  screen.loadLowCreditPush(this.appConfigRecord.getCurrentCredits(), this.requestId);
               }
               return;
            }
         }
         LeadMetaData metaData = this.leadMetaData;
         if (metaData != null && metaData.isLocked()) {
            INewLeadBottom screen = this.screen;
            if (screen != null) {
               screen.loadToastView(this.resourceProvider.getString(R.string.request_cancelled));
            }
         } else {
            LeadMetaData lostMetaData = this.leadMetaData;
            if (Objects.equals(lostMetaData != null ? lostMetaData.getLostLead() : null, Boolean.TRUE)) {
               INewLeadBottom screen = this.screen;
               if (screen != null) {
                  screen.loadToastView(this.resourceProvider.getString(R.string.lost_lead));
               }
            } else {
               this.handleRespondClicked(action, msg);
            }
         }
      } else {
         this.handleAutoLiveFlowOnRespondClicked();
      }
   }

   /**
    * Shows the profile-quality push when a current provider profile exists and the
    * profile-completion push when it does not, passing this model as the callback.
    */
   private final void handleAutoLiveFlowOnRespondClicked() {
      INewLeadBottom screen = this.screen;
      if (ProviderProfile.getCurrent() != null) {
         if (screen != null) {
            screen.loadProfileQualityPush(this);
         }
      } else {
         if (screen != null) {
            screen.loadProfileCompletionPush(this);
         }
      }
   }

   /**
    * Switches on action. "submitquote" opens the quote form only when lead metadata exists and
    * otherwise does nothing. "dialog" shows an action dialog with msg. A null or any other action
    * falls through to the response screen, which opens only when a budget model exists.
    */
   public final void handleRespondClicked(String action, String msg) {
      if (action != null) {
         switch (action) {
            case "submitquote": {
               LeadMetaData metaData = this.leadMetaData;
               if (metaData != null) {
                  INewLeadBottom screen = this.screen;
                  if (screen != null) {
                     screen.showSubmitQuote(metaData, this.budgetModel, null);
                  }
               }
               return;
            }
            case "dialog": {
               INewLeadBottom screen = this.screen;
               if (screen != null) {
                  screen.showActionDialog(msg, this);
               }
               return;
            }
            default:
               break;
         }
      }

      // Progress is dismissed before the response-request screen opens.
      if (this.budgetModel != null) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.dismissProgressbar();
         }
         if (screen != null) {
            screen.showResponseRequest(this.budgetModel, this);
         }
      }
   }

   @Override
   public void onPositiveClick(String requestId, String key, String reason) {
      INewLeadBottom screen = this.screen;
      if (screen != null) {
         screen.dismissProgressbar();
      }
      if (screen != null) {
         screen.firesendAnalyticsOnRejectSubmit(this.requestId);
      }
      if (screen != null) {
         screen.showDeclineReason(this.requestId, key, reason, this);
      }
   }

   @Override
   public void onErrorDeclineRequest() {
      INewLeadBottom screen = this.screen;
      if (screen != null) {
         screen.dismissProgressbar();
      }
   }

   @Override
   public void onSuccessDeclineRequest(JSONObject data) {
      LeadListNotifier.notifyLeadClosed(this.requestId);
      INewLeadBottom screen = this.screen;
      if (data != null && data.optBoolean("askForLocationUpdate")) {
         if (screen != null) {
            screen.loadLocationView();
         }
      } else {
         if (screen != null) {
            screen.destroyView(this.resourceProvider.getString(R.string.Request_deleted));
         }
      }
      if (screen != null) {
         screen.dismissProgressbar();
      }
   }

   @Override
   public void onFreezeDialogAction(String tag) {
      if (this.budgetModel != null) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.dismissProgressbar();
         }
         if (screen != null) {
            screen.showResponseRequest(this.budgetModel, this);
         }
      }
   }

   @Override
   public void onSuccessResponseOnRequest(JSONObject data) throws JSONException {
      INewLeadBottom screen = this.screen;
      if (screen != null) {
         screen.dismissProgressbar();
      }

      // A missing or non-boolean flag reads as false; when it is set, the pro is sent to buy a
      // subscription.
      if (data != null && data.optBoolean("subscription_not_present")) {
         if (screen != null) {
            screen.routeToBuySubscription();
         }
      } else {
         // Reads data.lead_detail.lead_meta_model. A missing object at any level leaves
         // leadMetaDetails null, which leads to the teardown below.
         JSONObject leadDetail = data != null ? data.optJSONObject("lead_detail") : null;
         JSONObject leadMetaDetails = leadDetail != null ? leadDetail.optJSONObject("lead_meta_model") : null;
         if (leadMetaDetails != null && leadMetaDetails.optBoolean("lead_open")) {
            if (screen != null) {
               screen.fireResponseSuccess(this.requestId);
            }

            // A local notification is scheduled only when the bottom model's leadOpenFlag is
            // exactly TRUE, with an empty lead id when none is set.
            NewLeadBottomModel bottomModel = this.newLeadBottomModel;
            if (Objects.equals(bottomModel != null ? bottomModel.getLeadOpenFlag() : null, Boolean.TRUE)) {
               String leadId;
               if (bottomModel == null || (leadId = bottomModel.getLeadId()) == null) {
                  leadId = "";
               }
               LeadMetaData metaData = this.leadMetaData;
               String customerId = metaData != null ? metaData.getCustomerId() : null;
               NotificationActionHelper.scheduleLocalNotification(leadId, customerId, metaData != null ? metaData.getRequestId() : null);
            }

            // data is non-null here because leadMetaDetails could only be reached through it.
            // redirect_flag defaults to false, and the view is destroyed with an empty message
            // whether or not the ongoing lead opens.
            if (data.optBoolean("redirect_flag", false)) {
               if (screen != null) {
                  screen.openOngoingLead(this.requestId);
               }
            }

            if (screen != null) {
               screen.destroyView("");
            }
            return;
         }

         if (screen != null) {
            // optString returns an empty string for a missing key, so the null fallback matters
            // only when leadMetaDetails itself is null.
            String msg = leadMetaDetails != null ? leadMetaDetails.optString("lead_message") : null;
            if (msg == null) {
               msg = "";
            }
            screen.destroyView(msg);
         }
      }
   }

   @Override
   public void onAction(String tag) {
      // A null tag is ignored and no action view opens.
      if (tag != null) {
         INewLeadBottom screen = this.screen;
         if (screen != null) {
            screen.loadActionView(tag);
         }
      }
   }

   @Override
   public void onFreezeDialogCancel(String tag) {
   }

   @Override
   public void onErrorResponseOnRequest(UCApiError error) {
      INewLeadBottom screen = this.screen;
      if (screen != null) {
         screen.dismissProgressbar();
      }
      if (screen != null) {
         screen.checkAndHandleExclusiveLead(error);
      }
   }
}
