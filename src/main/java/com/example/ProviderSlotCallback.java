package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;

/** Receives the reschedule slots fetched for a lead action. */
public interface ProviderSlotCallback extends IBaseOperation {
    /**
     * The action comes back with the slots, so the receiver knows which lead action they belong
     * to.
     */
    void onSlotsLoaded(RescheduleSlotModel slots, BookingLeadAction action);

    void onSlotsError(String errorMessage);
}
