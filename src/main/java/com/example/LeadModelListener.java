package com.example;

/**
 * LeadModelListener is implemented if a screen wants to be notified of the whole SingleLeadListModel
 * that is changed.
 */
public abstract interface LeadModelListener extends com.example.LeadListListener {

    /**
     * @param model the changed lead data
     * @param isReplaced the flag passed with the change
     */
    public abstract void onLeadModelChanged(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel model, boolean isReplaced);
}
