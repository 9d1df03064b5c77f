/*
 * Event carrying a fetch result for one lead id. It holds a success flag, plus a fetched flag and
 * a lead model that are both set after construction.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;

public class LeadDetailStatusEvent implements Event {

    private boolean success;
    private String leadId;
    /**
     * Stays false unless setFetched is called.
     */
    private boolean isFetched;
    /**
     * Null until setLeadModel is called.
     */
    private LeadModel leadModel;

    public LeadDetailStatusEvent(boolean success, String leadId) {
        this.success = success;
        this.leadId = leadId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLeadId() {
        return leadId;
    }

    public LeadModel getLeadModel() {
        return leadModel;
    }

    public void setLeadModel(LeadModel leadModel) {
        this.leadModel = leadModel;
    }

    public boolean isFetched() {
        return isFetched;
    }

    public void setFetched(boolean fetched) {
        isFetched = fetched;
    }
}
