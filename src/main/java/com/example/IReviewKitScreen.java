package com.example;

import airTight.models.ItemModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The host of the kit review screens: the review model, an item whose status changed, sending the
 * review, the counts the review's texts show and the barcode types a single item is scanned with.
 */
public interface IReviewKitScreen {
    /**
     * Shared live data: any kit review screen may set a new model, and all observers see it.
     */
    MutableLiveData<ReviewKitInfoScreenModel> getReviewKitInfoScreenMutableLiveData();

    void onItemUpdated(ItemModel itemModel);

    void sendAnalyticsOnCreate();

    int getListCount(String status);

    int getScannedItemCount();

    /**
     * The barcode types a single item is scanned with.
     */
    ArrayList<String> getBarcodes();
}
