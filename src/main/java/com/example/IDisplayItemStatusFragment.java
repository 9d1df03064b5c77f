package com.example;

import airTight.models.StatusModel;

/** What the status sheet's view model asks of the sheet. */
public interface IDisplayItemStatusFragment {
    void onSelectedStatus(StatusModel statusModel);

    /**
     * Starts a scan of the item for the chosen status, instead of only selecting it.
     */
    void scanItem(StatusModel statusModel);
}
