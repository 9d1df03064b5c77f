package com.example;

/**
 * Notified with the id of a lead removed through an unsuccessful status change
 */
public abstract interface LeadRemovalListener extends com.example.LeadListListener {

    /**
     * @param leadId the id of the lead
     */
    public abstract void onLeadIdChanged(java.lang.String leadId);
}
