package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

/** A lead screen that carries out an "update_status" action chosen in one of its child lists. */
public interface IUpdateActionListener {
    /**
     * requestId names the lead the chosen action applies to.
     */
    void onUpdateAction(BookingLeadAction action, String requestId);
}
