package com.example;

import airTight.models.StatusModel;

/** A status row's click, handed to the status sheet's view model. */
public interface IDisplayItemStatusVm {
    void onStatusClick(StatusModel statusModel);

    /**
     * A "received" tap on the missing-items screen has its own call, apart from other status taps.
     */
    void onReceivedStatusClickOnMissingScreen(StatusModel statusModel);
}
