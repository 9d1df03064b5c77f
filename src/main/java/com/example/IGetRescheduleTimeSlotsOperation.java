package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

/** Gets the time slots a booking can be moved to, with the action that asked for them. */
public interface IGetRescheduleTimeSlotsOperation extends IBaseOperation {

    /**
     * bookingLeadAction is the action that asked for the slots, handed back with them.
     */
    void onSuccessGetRescheduleSlotModel(RescheduleSlotModel rescheduleSlotModel, BookingLeadAction bookingLeadAction);

    /**
     * msg describes why the slots couldn't be fetched.
     */
    void onErrorGetRescheduleTimeSlotsOperation(String msg);
}
