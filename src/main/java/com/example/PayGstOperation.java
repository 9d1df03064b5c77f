/*
 * Submits a feedback action for a lead's GST state and turns the reply into a GST acknowledgement
 * plus, when present, a refreshed lead. The constructor posts the request id, freeze flag, state
 * key and option. On success doOnSuccess parses gst_ack and rebuilds the lead from lead_detail. It
 * pushes the lead to LeadListNotifier and LeadUpdatesManager, then calls the IPayGstOperation
 * context. Errors reach onErrorPayGstOperation through sendOnErrorCallback.
 */
package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstAcknowledgementModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayGstOperation extends BaseOperation {

    public PayGstOperation(String requestId, String key, String stateOption, boolean isFreeze) {
        String url = ApiConfig.baseUrl + "providers/feedback/action";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url,
                createBody(requestId, key, stateOption, isFreeze), getSuccessListener(), getErrorListener());
    }

    /**
     * A JSONException is logged and the partly filled body is still sent. For example, if the
     * third put failed, only request_id and is_freeze would go out.
     */
    private JSONObject createBody(String requestId, String key, String stateOption, boolean isFreeze) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("is_freeze", isFreeze);
            body.put("state_key", key);
            body.put("state_option", stateOption);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IPayGstOperation context = (IPayGstOperation) getContext();
        if (context != null) {
            context.onErrorPayGstOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPayGstOperation context = (IPayGstOperation) this.getContext();

        try {
            // gst_ack is required. getJSONObject throws when it is missing, the catch logs it, and
            // the method returns false with no success callback.
            GstAcknowledgementModel gstModel = new Gson().fromJson(data.getJSONObject("gst_ack").toString(), GstAcknowledgementModel.class);
            // These defaults apply when the reply has no lead_detail. The listener then gets the
            // acknowledgement, an empty key and a null lead model.
            String currentStateKey = "";
            LeadModel leadModel = null;
            if (data.has("lead_detail")) {
                JSONObject leadDetailObject = data.getJSONObject("lead_detail");
                JSONArray presentationArray = leadDetailObject.optJSONArray("presentation_information");
                JSONObject leadMetaModelObject = leadDetailObject.optJSONObject("lead_meta_model");
                HashMap<String, JSONObject> templateMap = OrderMapParser.Companion.getTemplateMap(leadDetailObject);
                LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(leadMetaModelObject);
                ArrayList<PresentationInfoItem> presentationInfoItemArrayList = PresentationInfoItem.CREATOR.fromJson(presentationArray);
                // Unlike the opt lookups above, lead_card_template is mandatory inside
                // lead_detail, and its absence aborts the whole success path.
                JSONObject singleListData = leadDetailObject.getJSONObject("lead_card_template");
                SingleLeadListModel singleLeadListModel = SingleLeadListModel.Companion.fromJson(singleListData);
                boolean isReorder = data.optBoolean("reorder");
                // The state key is read and the list and stored lead are updated only when both
                // the presentation items and the meta data parsed. Otherwise the key stays empty,
                // but a LeadModel is still built below from the possibly null parts.
                if (presentationInfoItemArrayList != null && leadMetaData != null) {
                    OngoingLeadStateModel leadStateModel = Lead.Companion.getBookingPaymentInvoice(templateMap, presentationInfoItemArrayList);
                    // checkNotNull throws a NullPointerException for a null state, and the outer
                    // catch turns that into a false return.
                    Intrinsics.checkNotNull(leadStateModel);
                    LeadCurrentStateModel leadCurrentStateModel = leadStateModel.getCurrentState();
                    Intrinsics.checkNotNull(leadCurrentStateModel);
                    currentStateKey = leadCurrentStateModel.getKey();
                    // Both updates happen before the listener is called. They stand even if the
                    // listener call below throws and the method returns false.
                    LeadListNotifier.notifyLeadModelChanged(singleLeadListModel, isReorder);
                    LeadUpdatesManager.updateLead(templateMap, presentationInfoItemArrayList, leadMetaData, singleLeadListModel);
                }

                leadModel = new LeadModel(templateMap, presentationInfoItemArrayList, leadMetaData, null, null, null);
            }
            if (context != null) {
                context.onSuccessPayGstOperation(gstModel, currentStateKey, leadModel);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface IPayGstOperation extends IBaseOperation {
        void onSuccessPayGstOperation(GstAcknowledgementModel gstAckModel, String currentStateKey, LeadModel leadModel);

        void onErrorPayGstOperation();
    }
}
