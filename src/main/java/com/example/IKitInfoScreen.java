package com.example;

import androidx.lifecycle.MutableLiveData;

/** The host of the kit info screen: the screen's model and the step to the scanner. */
public interface IKitInfoScreen {
    /**
     * The host owns this live data, and the kit info screen reads its model from it.
     */
    MutableLiveData<KitInfoScreenModel> getKitInfoScreenModelLiveData();

    void openScanKitItemsFragment();
}
