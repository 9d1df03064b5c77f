package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;

/** Receives the leads that a lead search (SearchLeadTask) found for its query. */
public interface ISearchLeadTask {

    /**
     * The query comes back with its leads, so the receiver can match them to what it asked.
     */
    void onLeadsQueried(ArrayList<SingleLeadListModel> leads, String query);
}
