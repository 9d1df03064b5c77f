/*
 * Sends a customer rating with review tags and a comment as a lead feedback action, then refreshes
 * the lead from the reply. The constructor picks one of two endpoints from the app config's lead
 * detail version and records that version in a field. doOnSuccess reads the same field to choose
 * between the widget parser and the template parser. Both paths update LeadListNotifier and
 * LeadUpdatesManager before passing the current state key to IRateCustomerOperation.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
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
import kotlin.text.StringsKt;

public final class RateCustomerOperation extends BaseOperation {

    /**
     * This is set only when the config version equals V3 ignoring case, and otherwise stays null.
     * Because it is fixed at construction, the response parser matches the endpoint the request
     * went to even if the config changes meanwhile.
     */
    private String leadDetailVersion;

    public RateCustomerOperation(String requestId, String key, String stateOption, boolean isFreeze, ArrayList<String> tags, double rating, String customText) {
        String url;

        // V3 lead details are fulfilled through the marketplace endpoint
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        // Because case is ignored, a version of v3 also takes the marketplace endpoint. A null
        // config or any other version falls to the feedback action endpoint.
        if (appConfigRecord != null && StringsKt.equals("V3", appConfigRecord.getLeadDetailVersion(), true)) {
            this.leadDetailVersion = appConfigRecord.getLeadDetailVersion();
            url = ApiConfig.BASE_URL + "marketplace/lead/action/fulfill";
        } else {
            url = ApiConfig.baseUrl + "providers/feedback/action";
        }

        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url,
                createBody(requestId, key, stateOption, isFreeze, tags, rating, customText), getSuccessListener(), getErrorListener());
    }

    private JSONObject createBody(String requestId, String key, String stateOption, boolean isFreeze, ArrayList<String> tags, double rating, String customText) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("is_freeze", isFreeze);
            body.put("state_key", key);
            body.put("state_option", stateOption);

            // custom_data nests the rating fields. put(String, double) throws for a NaN or
            // infinite rating, so custom_data is skipped and only the four state fields are sent.
            // A null comment leaves the comment key out.
            JSONObject customDataObject = new JSONObject();
            customDataObject.put("review_tags_keys", new JSONArray(tags));
            customDataObject.put("rating", rating);
            customDataObject.put("comment", customText);

            body.put("custom_data", customDataObject);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IRateCustomerOperation context = (IRateCustomerOperation) getContext();
        if (context != null) {
            context.onErrorRateCustomerOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IRateCustomerOperation context = (IRateCustomerOperation) getContext();

        try {
            // The key stays empty when the reply carries no lead_detail. In the V3 path it can
            // become null when no ongoing or current state is parsed.
            String currentStateKey = "";
            if (data.has("lead_detail")) {
                JSONObject leadDetailObject = data.getJSONObject("lead_detail");
                boolean isReorder = data.optBoolean("reorder");

                // StringsKt.equals treats the null field as not equal, so requests built without
                // V3 config always take the template branch.
                if (StringsKt.equals("V3", this.leadDetailVersion, true)) {
                    LeadWidgetsDataModel leadWidgetsDataModel = LeadWidgetListParser.Companion.parseWidgetList(leadDetailObject);
                    OngoingLeadStateModel leadStateModel = leadWidgetsDataModel.getOngoingLeadStateModel();
                    LeadCurrentStateModel leadCurrentStateModel = leadStateModel != null ? leadStateModel.getCurrentState() : null;
                    // Unlike the template branch, this is null-safe: a missing state yields a null
                    // key passed to the listener rather than an exception.
                    currentStateKey = leadCurrentStateModel != null ? leadCurrentStateModel.getKey() : null;
                    // No list card model is parsed in this branch, so the notifier gets null along
                    // with the reorder flag.
                    LeadListNotifier.notifyLeadModelChanged((SingleLeadListModel) null, isReorder);
                    LeadUpdatesManager.updateLead(leadWidgetsDataModel);
                } else {
                    JSONArray presentationArray = leadDetailObject.optJSONArray("presentation_information");
                    JSONObject leadMetaModelObject = leadDetailObject.optJSONObject("lead_meta_model");
                    HashMap<String, JSONObject> templateMap = OrderMapParser.Companion.getTemplateMap(leadDetailObject);
                    LeadMetaData leadMetaData = LeadMetaData.CREATOR.fromJson(leadMetaModelObject);
                    ArrayList<PresentationInfoItem> presentationInfoItemArrayList = PresentationInfoItem.CREATOR.fromJson(presentationArray);
                    JSONObject singleListData = leadDetailObject.getJSONObject("lead_card_template");
                    SingleLeadListModel singleLeadListModel = SingleLeadListModel.Companion.fromJson(singleListData);
                    // Updates run only when the items and meta data both parsed. Otherwise the key
                    // stays empty and the listener is still called.
                    if (presentationInfoItemArrayList != null && leadMetaData != null) {
                        OngoingLeadStateModel leadStateModel = Lead.Companion.getBookingPaymentInvoice(templateMap, presentationInfoItemArrayList);
                        // A null state model or current state throws a NullPointerException here,
                        // and the catch below turns it into a false return.
                        Intrinsics.checkNotNull(leadStateModel);
                        LeadCurrentStateModel leadCurrentStateModel = leadStateModel.getCurrentState();
                        Intrinsics.checkNotNull(leadCurrentStateModel);
                        currentStateKey = leadCurrentStateModel.getKey();
                        LeadListNotifier.notifyLeadModelChanged(singleLeadListModel, isReorder);
                        LeadUpdatesManager.updateLead(templateMap, presentationInfoItemArrayList, leadMetaData, singleLeadListModel);
                    }
                }
            }
            // This runs after the lead updates, so an exception thrown by the listener is logged
            // and returns false with the lead already updated.
            if (context != null) {
                context.onSuccessRateCustomerOperation(currentStateKey);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    public interface IRateCustomerOperation extends IBaseOperation {
        void onSuccessRateCustomerOperation(String currentStateKey);

        void onErrorRateCustomerOperation();
    }
}
