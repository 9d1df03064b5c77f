/*
 * Posts a lead feedback action and reports the parsed lead back to the calling screen. The
 * constructor reads the app config once to choose between the V3 fulfill endpoint and the feedback
 * endpoint, and records that choice in apiVersion so the reply is parsed to match. On success the
 * reply becomes either a widget model or a template-based LeadModel. Lead observers are updated
 * while the lead is in progress and not frozen, and the context's listener receives the result;
 * failures go to onError.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadFeedbackOperation extends BaseOperation implements CustomHandleApiError {
  private boolean isFreeze;
  /**
   * Set only when the config selects V3; otherwise it stays null, which routes both the URL and
   * the response parsing to the non-V3 path.
   */
  private String apiVersion = null;

  public LeadFeedbackOperation(
      String requestId,
      String stateKey,
      String stateOption,
      String optionKey,
      String token,
      boolean isGstEnabled,
      boolean isFreeze) {
    this.isFreeze = isFreeze;
    String url;
    AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
    // A missing config or any other version string, e.g. "V2", selects the feedback/action
    // endpoint; the comparison ignores case.
    if (appConfigRecord != null
        && "V3".equalsIgnoreCase(appConfigRecord.getLeadDetailVersion())) {
      apiVersion = appConfigRecord.getLeadDetailVersion();
      url = ApiConfig.BASE_URL + "marketplace/lead/action/fulfill";
    } else {
      url = ApiConfig.BASE_URL + "providers/feedback/action";
    }
    request =
        new AuthenticatedJsonRequest(
            Request.Method.POST,
            url,
            buildRequestBody(
                requestId,
                stateKey,
                stateOption,
                optionKey,
                token,
                isGstEnabled,
                isFreeze),
            getSuccessListener(),
            getErrorListener());
  }

  private JSONObject buildRequestBody(
      String requestId,
      String stateKey,
      String stateOption,
      String optionKey,
      String token,
      boolean isGstEnabled,
      boolean isFreeze) {
    // Body shape: option_key and token are nested under feedback, and the remaining fields sit at
    // the top level.
    JSONObject json = new JSONObject();
    JSONObject feedbackJson = new JSONObject();
    try {
      feedbackJson.put("option_key", optionKey);
      feedbackJson.put("token", token);
      json.put("feedback", feedbackJson);
      json.put("request_id", requestId);
      json.put("is_freeze", isFreeze);
      json.put("state_key", stateKey);
      json.put("state_option", stateOption);
      json.put("is_gst_enabled", isGstEnabled);
    } catch (JSONException e) {
      ErrorLogger.logHandledException(e);
    }
    // Only the nested feedback object is logged, not the full body.
    AnalyticsEventLogger.logPageValueRequest("invoice_submit_data_loaded",
        "SavePaymentOperation",
        "body :" + feedbackJson.toString(), requestId);

    MarketplaceLogger.log(new LogObject("SavePaymentOperation", requestId, null, feedbackJson));

    return json;
  }

  @Override
  protected boolean doOnSuccess(JSONObject jsonData) {
    handleResponse(jsonData);
    // Always reports the response as handled, even when parsing inside handleResponse failed.
    return true;
  }

  private void handleResponse(JSONObject jsonData) {
    boolean resareOrder;
    LeadWidgetsDataModel leadWidgetsDataModel = null;
    String stateStr = "";
    LeadModel leadModel = null;
    // The context is cast before parsing; a null listener only skips the callback at the end.
    LeadFeedbackListener listener = (LeadFeedbackListener) getContext();
    try {
      if (jsonData.has("lead_detail")) {
        JSONObject orderDetails = jsonData.getJSONObject("lead_detail");
        // Read only when lead_detail is present, and passed to the list notifier as the reorder
        // flag.
        resareOrder = jsonData.optBoolean("reorder");
        if ("V3".equalsIgnoreCase(apiVersion)) {
          leadWidgetsDataModel = LeadWidgetListParser.parseWidgetList(orderDetails);
          if (leadWidgetsDataModel.getOngoingLeadStateModel() != null) {
            final String keyState =
                leadWidgetsDataModel.getOngoingLeadStateModel().getCurrentState().getKey();
            stateStr = keyState;
            // Lists and the cached lead are refreshed only while the state is non-final and the
            // action is not a freeze; the V3 path passes no list card model.
            if (!leadWidgetsDataModel.getOngoingLeadStateModel().isFinal() && !isFreeze) {
              LeadListNotifier.notifyLeadModelChanged(null, resareOrder);
              LeadUpdatesManager.updateLead(leadWidgetsDataModel);
            }
          }
        } else {
          JSONArray presentationDataList =
              orderDetails.optJSONArray("presentation_information");
          JSONObject leadMetaDataJson =
              orderDetails.optJSONObject("lead_meta_model");
          HashMap<String, JSONObject> templateMap =
              OrderMapParser.getTemplateMap(orderDetails);
          LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(leadMetaDataJson);
          ArrayList<PresentationInfoItem> presentationData =
              PresentationInfoItem.CREATOR.fromJson(presentationDataList);
          SingleLeadListModel leadListModel =
              SingleLeadListModel.Companion.fromJson(
                  orderDetails.getJSONObject("lead_card_template"));
          // Both must parse for a state to be derived, otherwise stateStr stays empty; a LeadModel
          // is still built below from whatever did parse.
          if (presentationData != null && leadMetaData != null) {
            final OngoingLeadStateModel ongoingLeadStateModel =
                Lead.Companion.getBookingPaymentInvoice(templateMap, presentationData);
            stateStr = ongoingLeadStateModel.getCurrentState().getKey();
            if (!ongoingLeadStateModel.isFinal() && !isFreeze) {
              LeadListNotifier.notifyLeadModelChanged(leadListModel, resareOrder);
              LeadUpdatesManager.updateLead(
                  templateMap, presentationData, leadMetaData, leadListModel);
            }
          }
          leadModel = new LeadModel(
              templateMap, presentationData, leadMetaData,
              "",
              null,
              null);
        }
      }
    } catch (JSONException e) {
      // After a parse failure the listener is still called, with whatever state and model were set
      // before the failure.
      ErrorLogger.logErrorMessage(e.getMessage());
    }

    if (listener != null) {
      // success and message come from the top level of the response, independent of lead_detail;
      // absent keys give false and an empty string.
      boolean success = jsonData.optBoolean("success");
      String message = jsonData.optString("message");
      if ("V3".equalsIgnoreCase(apiVersion)) {
        listener.onSuccessWithWidgets(success, message, stateStr, leadWidgetsDataModel);
      } else {
        listener.onSuccessWithLeadModel(success, message, stateStr, leadModel);
      }
    }
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    LeadFeedbackListener listener = (LeadFeedbackListener) getContext();
    if (listener != null) {
      listener.onError(error.getErrorMessage());
    }
  }

  /**
   * Implemented by the screen that starts the operation. handleResponse calls one of the two
   * success methods, chosen by the same version check as the endpoint.
   */
  public interface LeadFeedbackListener extends ApiContext {
    void onSuccessWithWidgets(
        boolean success,
        String message,
        String state,
        LeadWidgetsDataModel leadWidgetsDataModel);

    void onSuccessWithLeadModel(boolean success, String message, String leadState, LeadModel leadModel);

    void onError(String errorMessage);
  }
}
