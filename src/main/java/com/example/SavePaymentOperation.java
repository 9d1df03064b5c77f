package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a job's payment step (the payment state's option: how the customer paid, with the OTP
 * when one was asked) through the lead's feedback action, as PayGstOperation saves the GST step,
 * and hands back the lead's new state.
 */
public final class SavePaymentOperation extends BaseOperation {

    public SavePaymentOperation(String requestId, String stateKey, String stateOption, String optionKey, String otp,
                                boolean isFreeze, boolean isGstEnabled) {
        // This posts to the lead's feedback action endpoint; the payment choice and the OTP travel
        // in the body.
        String url = ApiConfig.baseUrl + "providers/feedback/action";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url,
                createBody(requestId, stateKey, stateOption, optionKey, otp, isFreeze, isGstEnabled), getSuccessListener(), getErrorListener());
    }

    /**
     * A null otp, option or key is left out, because org.json's put with null removes the key. A
     * failed put is logged, and the body goes with the keys set before it.
     */
    private JSONObject createBody(String requestId, String stateKey, String stateOption, String optionKey, String otp,
                                  boolean isFreeze, boolean isGstEnabled) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("is_freeze", isFreeze);
            body.put("state_key", stateKey);
            body.put("state_option", stateOption);
            body.put("option_key", optionKey);
            body.put("otp", otp);
            body.put("gst_enabled", isGstEnabled);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISavePaymentOperation context = (ISavePaymentOperation) getContext();
        if (context != null) {
            // The screen gets only the error's message text; nothing is reported when no screen is
            // attached.
            context.onErrorSavePaymentOperation(error.getMessage());
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ISavePaymentOperation context = (ISavePaymentOperation) getContext();
        try {
            String currentStateKey = "";
            LeadModel leadModel = null;
            // Without lead_detail, the screen still gets success, with an empty state key and a
            // null lead model.
            if (data.has("lead_detail")) {
                JSONObject leadDetailObject = data.getJSONObject("lead_detail");
                JSONArray presentationArray = leadDetailObject.optJSONArray("presentation_information");
                HashMap<String, JSONObject> templateMap = OrderMapParser.Companion.getTemplateMap(leadDetailObject);
                LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(leadDetailObject.optJSONObject("lead_meta_model"));
                ArrayList<PresentationInfoItem> presentationInfoItems = PresentationInfoItem.CREATOR.fromJson(presentationArray);
                SingleLeadListModel singleLeadListModel = SingleLeadListModel.Companion.fromJson(leadDetailObject.optJSONObject("lead_card_template"));
                // The lead list and the stored lead are updated only when both the presentation
                // items and the meta data parsed. The LeadModel below is built either way,
                // possibly holding nulls.
                if (presentationInfoItems != null && leadMetaData != null) {
                    OngoingLeadStateModel leadStateModel = Lead.Companion.getBookingPaymentInvoice(templateMap, presentationInfoItems);
                    LeadCurrentStateModel currentState = leadStateModel != null ? leadStateModel.getCurrentState() : null;
                    if (currentState != null) {
                        // The state key stays empty when no payment state model or current state
                        // is found.
                        currentStateKey = currentState.getKey();
                    }
                    // An absent "reorder" counts as false.
                    LeadListNotifier.notifyLeadModelChanged(singleLeadListModel, data.optBoolean("reorder"));
                    LeadUpdatesManager.updateLead(templateMap, presentationInfoItems, leadMetaData, singleLeadListModel);
                }
                leadModel = new LeadModel(templateMap, presentationInfoItems, leadMetaData, null, null, null);
            }
            if (context != null) {
                context.onSuccessSavePaymentOperation(true, data.optString("message", null), currentStateKey, leadModel);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface ISavePaymentOperation extends IBaseOperation {
        /**
         * This operation calls only this LeadModel form of the success callback.
         */
        void onSuccessSavePaymentOperation(boolean success, String msg, String currentStateKey, LeadModel leadModel);

        void onSuccessSavePaymentOperation(boolean success, String msg, String currentStateKey, LeadWidgetsDataModel leadWidgetsDataModel);

        void onErrorSavePaymentOperation(String message);
    }
}
