package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/** A screen subscribed to LeadUpdatesManager: told when a lead's widgets or template change. */
public interface ILeadUpdatesManager {

    /**
     * The update for leads drawn from widgets.
     */
    void onLeadUpdated(LeadWidgetsDataModel leadWidgetsDataModel);

    /**
     * The update for leads drawn from templates: the templates by key, presentation info, meta
     * data and the lead's list row.
     */
    void onLeadUpdated(HashMap<String, JSONObject> templateMap, ArrayList<PresentationInfoItem> presentationInfoItems,
                       LeadMetaData leadMetaData, SingleLeadListModel leadListModel);
}
