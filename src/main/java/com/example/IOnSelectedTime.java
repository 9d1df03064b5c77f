package com.example;

/** Told which time slot row was tapped. */
public interface IOnSelectedTime {

    /**
     * Gets the row's own view model rather than an index, so the slot travels with it.
     */
    void onSelectedTime(TimeItemVm timeItemVm);
}
