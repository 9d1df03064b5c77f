/*
 * Receives the outcome of a lead fulfilment: either widget-based or template-based lead details,
 * or a failure.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public interface LeadWidgetsCallback extends IBaseOperation {

    void showLeadWidgets(LeadWidgetsDataModel leadDetailModel, String leadId, String message, boolean isReorder);

    /**
     * Either error or message may be null; LeadFulfillOperation sends a lead id with an error, or
     * "invoice" with a text message.
     */
    void showFailure(String leadId, UCApiError error, String message);

    void showTemplateLeadDetails(HashMap<String, JSONObject> screenTemplateMap, ArrayList<PresentationInfoItem> presentationInfoList, LeadMetaData leadMetaData, String leadId, String message, boolean isReorder);
}
