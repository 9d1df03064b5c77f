package com.example;

/**
 * LeadUpdateListener is a collection of multiple listeners that may be used by a UI Screen
 */
public abstract interface LeadUpdateListener2 extends com.example.LeadListListener {

    /**
     * Similar to the onLeadUpdated, but for LeadModel specific data
     *
     * @param item the updated item
     */
    public abstract void onItemUpdated(com.example.LeadModel2 item);

    /**
     * Called for each lead that has been updated.
     *
     * @param model the complete lead data
     */
    public abstract void onLeadUpdated(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel model);

    /**
     * Called with the id of a lead that has been deleted
     *
     * @param leadId the id of the lead
     */
    public abstract void onLeadIdChanged(java.lang.String leadId);
}
