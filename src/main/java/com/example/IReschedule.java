package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot.TimeSlot;

import java.util.ArrayList;

/** The reschedule screen as its view model drives it: its lists, its texts and the final pick. */
public interface IReschedule {

    /**
     * Refreshes the date list in place; its data stays with the view model.
     */
    void notifyDataChangedForDateSlotsAdapter();

    void notifyDataChangedForTimeSlotsAdapter();

    /**
     * Builds the time list from these rows; later changes go through
     * notifyDataChangedForTimeSlotsAdapter.
     */
    void setupTimeSlotsRecyclerView(ArrayList<TimeItemVm> timeSlotList);

    void rescheduleBooking(TimeSlot selectedTimeSlot);

    /**
     * The texts come from the screen, so the view model needs no resources.
     */
    String getDateSelectMsg();

    String getTimeSelectMsg();

    String getRescheduleButtonMsg();
}
