package com.example;

/**
 * Receives the parsed lead, or an error, from LeadDetailsRequest.
 */
public interface LeadDetailsListener extends IBaseOperation {
    void onLeadLoaded(LeadModel2 lead);

    void onError();
}
