package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

/** A new-lead list that opens a lead's details when its card is tapped. */
public interface INewLeadCard {

    /**
     * Gets the tapped card's metadata, which is all the details screen is opened with.
     */
    void loadLeadDetailView(LeadMetaData leadMetaData);
}
