package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The result of a lead status update as the update screens name it: the same callbacks as
 * LeadWidgetsCallback, where the lead id slot carries the action that was sent.
 */
public interface IUpdateFeedbackOperation extends LeadWidgetsCallback {

    /**
     * Reached through showFailure, with the action where LeadWidgetsCallback has a lead id.
     */
    void onErrorUpdateFeedbackOperation(String action, UCApiError volleyError, String customMessage);

    /**
     * Reached through showTemplateLeadDetails.
     */
    void onSuccessUpdateFeedbackOperation(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData, String action, String msg, boolean reorder);

    /**
     * Reached through showLeadWidgets.
     */
    void onSuccessUpdateFeedbackOperation(LeadWidgetsDataModel leadWidgetsDataModel, String action, String msg, boolean reorder);

    @Override
    default void showLeadWidgets(LeadWidgetsDataModel leadDetailModel, String leadId, String message, boolean isReorder) {
        // The leadId slot is passed on as action, since the update screens put the sent action
        // there.
        onSuccessUpdateFeedbackOperation(leadDetailModel, leadId, message, isReorder);
    }

    @Override
    default void showFailure(String leadId, UCApiError error, String message) {
        // Same mapping for failures: leadId becomes action.
        onErrorUpdateFeedbackOperation(leadId, error, message);
    }

    @Override
    default void showTemplateLeadDetails(HashMap<String, JSONObject> screenTemplateMap, ArrayList<PresentationInfoItem> presentationInfoList, LeadMetaData leadMetaData, String leadId, String message, boolean isReorder) {
        // Same mapping for template details: leadId becomes action, the rest is passed in order.
        onSuccessUpdateFeedbackOperation(screenTemplateMap, presentationInfoList, leadMetaData, leadId, message, isReorder);
    }
}
