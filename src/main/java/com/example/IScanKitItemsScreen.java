package com.example;

import androidx.lifecycle.MutableLiveData;

/** The host of the kit scanning screen: its model, the model after a scan, and the step to the review. */
public interface IScanKitItemsScreen {
    MutableLiveData<ScanKitItemsScreenModel> getScanKitItemsScreenModelLiveData();

    /**
     * Takes the model as it stands after a scan.
     */
    void updateData(ScanKitItemsScreenModel scanKitItemsScreenModel);

    void openReviewKitFragment();
}
