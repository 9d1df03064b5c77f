package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import java.util.ArrayList;

/** Receives the status actions a lead can take next; the error text is shown when the list is empty. */
public interface LeadActionsCallback extends IBaseOperation {
    void onActionsLoaded(ArrayList<BookingLeadAction> actionList, String error);

    /**
     * Carries no error detail, so a listener picks its own message for this case.
     */
    void onLoadError();
}
