package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;

import java.util.List;

/**
 * What the spare parts card's view model asks of its component: fetch the parts that can be added,
 * open their selection, and hide the progress shown meanwhile.
 */
public interface ISparePartVm {
    /**
     * The parts reach callback; dismissProgrssBar ends the progress shown meanwhile.
     */
    void fetchSpareParts(String requestId, GetSparePartsListOperation.IGetSparePartsListOperation callback);

    /**
     * key names the component whose parts are being picked.
     */
    void startSparePartSelection(String key, String requestId, List<? extends SparePartsCollectionModel> sparePartsCollectionModels);

    void dismissProgrssBar();
}
