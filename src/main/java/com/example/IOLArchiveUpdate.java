package com.example;

/** A lead listener (registered with LeadListNotifier) told when an ongoing lead is archived away. */
public interface IOLArchiveUpdate extends LeadListListener {

    /**
     * requestId names the lead to drop from the ongoing list.
     */
    void onLeadDeleted(String requestId);
}
