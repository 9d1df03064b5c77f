package com.example;

/**
 * Notified with the id of a lead removed through a successful status change
 */
public abstract interface LeadIdListener extends com.example.LeadListListener {

    /**
     * @param leadId the id of the lead
     */
    public abstract void onLeadIdChanged(java.lang.String leadId);
}
