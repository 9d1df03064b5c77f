/*
 * Sends a lead fulfilment request and hands the server's answer to the LeadWidgetsCallback
 * returned by getContext(). The constructor picks the endpoint from the app config's lead detail
 * version and keeps the version only when it is "V3". It also reads request_id from the body and
 * logs any service charge before building the request. On success, handleResponse parses
 * lead_detail either as a widget list (V3) or as separate template pieces, refreshes the lead list
 * and the updates manager, and shows the result. An invoice_error_message reply and request errors
 * both go to showFailure, and every log entry is tagged with the same requestId.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadFulfillOperation extends BaseOperation implements CustomHandleApiError {

    /**
     * Stays null when no body is given; optString yields an empty string when the body lacks
     * request_id.
     */
    private String requestId = null;
    private String leadId;
    /**
     * Read later in handleResponse, so the parsing path is fixed at construction even if the app
     * config changes afterwards; null selects the template parsing path.
     */
    private String apiVersion = null;

    public LeadFulfillOperation(String leadId, JSONObject bodyJson) {
        String url;
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        // A null config or a null version falls through to the legacy endpoint, because
        // equalsIgnoreCase on the literal accepts null.
        if (appConfigRecord != null && "V3".equalsIgnoreCase(appConfigRecord.getLeadDetailVersion())) {
            apiVersion = appConfigRecord.getLeadDetailVersion();
            url = ApiConfig.BASE_URL + "marketplace/lead/action/fulfill";
        } else {
            // This endpoint is built from ApiConfig.baseUrl, not the BASE_URL constant used in the
            // V3 branch.
            url = ApiConfig.baseUrl + "providers/feedback/action";
        }
        this.leadId = leadId;
        if (bodyJson != null)
            requestId = bodyJson.optString("request_id");
        logServiceCharges(bodyJson);
        this.request = new AuthenticatedJsonRequest(1, url, bodyJson, getSuccessListener(),
                getErrorListener());
    }

    private void logServiceCharges(JSONObject bodyJson) {
        if (bodyJson == null) {
            return;
        }
        JSONObject customData = bodyJson.optJSONObject("custom_data");
        String event = "update_feedback";
        if (customData != null) {
            // The -1 default covers both a missing key and a non-numeric value, so either case
            // logs nothing; for example, service_charges 250 logs "serviceCharges : 250".
            int serviceCharges = customData.optInt("service_charges", -1);
            if (serviceCharges != -1) {
                String message = "serviceCharges : " + serviceCharges;
                // The serialized body follows the message directly, giving "serviceCharges :
                // 250body :{...}".
                AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", event, message + "body :" + bodyJson.toString(), requestId);
                MarketplaceLogger.log(new LogObject(event, requestId, message, bodyJson));
            }
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        LeadWidgetsCallback callback = (LeadWidgetsCallback) getContext();
        String event = "update_feedback_on_error";
        // A null error still produces a log entry rather than failing.
        String message = error != null ? "error :" + error.getMessage() : "error  : null";
        String tag = "invoice_submit_data_loaded";
        AnalyticsEventLogger.logSectionValueLead(tag, event, message, requestId);
        MarketplaceLogger.log(new LogObject(event, requestId, message, null));
        if (callback != null) {
            callback.showFailure(leadId, error, null);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        try {
            // False is returned for an unrecognised reply or a missing callback, and also for any
            // exception. For example, a lead_detail without lead_card_template makes getJSONObject
            // throw, which lands here.
            if (!handleResponse(data)) {
                return false;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            return false;
        }
        return true;
    }

    private boolean handleResponse(JSONObject data) throws JSONException {
        String message;
        JSONObject invoiceApiError;
        // The branches are checked in order: lead_detail wins over invoice_error_message, and a
        // reply with neither key returns false.
        if (data.has("lead_detail")) {
            message = "";
            // When there is no acknowledgement dialog, the message stays an empty string, not
            // null.
            if (data.has("acknowledgement_dialog")) {
                invoiceApiError = data.getJSONObject("acknowledgement_dialog");
                message = invoiceApiError.optString("message");
            }
            JSONObject leadDetailJson = data.getJSONObject("lead_detail");
            boolean isReorder = data.optBoolean("reorder");
            LeadWidgetsCallback callback = (LeadWidgetsCallback) getContext();
            if ("V3".equalsIgnoreCase(apiVersion)) {
                LeadWidgetsDataModel dataModel = LeadWidgetListParser.parseWidgetList(leadDetailJson);
                // Invoice data is logged only when both the lead data and its invoice data are
                // present.
                if (dataModel.getLeadData() != null && dataModel.getLeadData().getInvoiceData() != null) {
                    String json = new Gson().toJson(dataModel.getLeadData().getInvoiceData());
                    AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "update_feedback_on_success", json, requestId);
                    MarketplaceLogger.log(new LogObject("update_feedback_on_success", requestId, json, null));
                }
                // Without a callback, nothing is shown, the list and the updates manager are left
                // untouched, and false is returned.
                if (callback != null) {
                    // The V3 path passes a null lead model, while the template path passes the
                    // parsed lead card.
                    LeadListNotifier.notifyLeadModelChanged(null, isReorder);
                    callback.showLeadWidgets(dataModel, leadId, message, isReorder);
                    LeadUpdatesManager.updateLead(dataModel);
                    return true;
                }
                return false;
            }
            // optJSONArray and optJSONObject give null when the key is absent; the null checks
            // further down decide whether the parsed results are used.
            JSONArray mPresentationInfo = leadDetailJson.optJSONArray("presentation_information");
            JSONObject mLeadMetaModel = leadDetailJson.optJSONObject("lead_meta_model");
            HashMap<String, JSONObject> screenTemplateMap = OrderMapParser.getTemplateMap(leadDetailJson);
            LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(mLeadMetaModel);
            ArrayList<PresentationInfoItem> presentationInfoList = PresentationInfoItem.CREATOR.fromJson(mPresentationInfo);
            SingleLeadListModel singleLeadModel = SingleLeadListModel.Companion.fromJson(leadDetailJson.getJSONObject("lead_card_template"));
            // All three must be present. Otherwise the parsed data is dropped and false is
            // returned.
            if (callback != null && presentationInfoList != null && leadMetaData != null) {
                LeadListNotifier.notifyLeadModelChanged(singleLeadModel, isReorder);
                callback.showTemplateLeadDetails(screenTemplateMap, presentationInfoList, leadMetaData, leadId, message, isReorder);
                LeadUpdatesManager.updateLead(screenTemplateMap, presentationInfoList, leadMetaData, singleLeadModel);
                return true;
            }
            return false;
        } else if (data.has("invoice_error_message")) {
            // This branch returns true even when there is no callback to show the message.
            message = data.optString("invoice_error_message");
            LeadWidgetsCallback callback = (LeadWidgetsCallback) getContext();
            if (callback != null) {
                // The literal "invoice" goes in the lead id slot, and the error is null because
                // the failure carries only a text message.
                callback.showFailure("invoice", null, message);
            }
            return true;
        } else {
            return false;
        }
    }
}
