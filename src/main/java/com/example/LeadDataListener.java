package com.example;

/**
 * LeadDataListener is to be implemented by any UI Screens that want to display data
 */
public abstract interface LeadDataListener extends com.example.LeadListListener {

    /**
     * Looks up this listener's copy of a lead
     */
    public abstract java.lang.Object getLeadData(java.lang.String leadId);

    /**
     * Called when a lead has been changed.
     *
     * @param item the complete lead data
     */
    public abstract void onLeadChanged(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel item);

    /**
     * For UI listeners to update the data upon refresh
     */
    public abstract void onLeadRefresh();
}
