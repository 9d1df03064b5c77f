/*
 * Parses a lead detail response and passes the results to LeadListNotifier: first the list card
 * built from lead_detail.lead_card_template, then a model built from the whole response.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote.SubmitQuoteDialogViewModel;

import org.json.JSONObject;

public class LeadDetailParser {

    public void parseLeadDetail(JSONObject response) {

        if (response == null) {
            return;
        }

        // getJSONObject throws when a key is missing; the exception is logged and the card
        // notification is skipped.
        try {
            JSONObject leadDetailObject = response.getJSONObject("lead_detail");
            if (leadDetailObject != null) {
                JSONObject leadCardTemplateObject = leadDetailObject.getJSONObject("lead_card_template");
                SingleLeadListModel listItemModel = SingleLeadListModel.Companion.fromJson(leadCardTemplateObject);
                LeadListNotifier.notifyLeadAdded(listItemModel);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

        // Runs even when the card parsing above failed.
        LeadListNotifier.notifyItemAdded(LeadModel2.fromJson(response));

    }

    /**
     * Returns null when the response is null or has no response_popup_text object.
     */
    public SubmitQuoteDialogViewModel parseResponsePopup(JSONObject response) {
        if (response != null) {
            JSONObject jsonObject = response.optJSONObject("response_popup_text");
            if (jsonObject != null) {
                return SubmitQuoteDialogViewModel.fromJson(jsonObject);
            }
        }
        return null;
    }
}
