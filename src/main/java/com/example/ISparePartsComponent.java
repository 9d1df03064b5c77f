package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;

import java.util.List;

/**
 * The invoice's side of a spare parts component: progress while the parts load, and the
 * selection of parts for the component with the given key.
 */
public interface ISparePartsComponent extends IComponentValueChange {
    void loadProgressBar();

    void hideProgressBar();

    /**
     * Opens the part selection for the component with this key.
     */
    void getSpareParts(String key, String requestId, String cartTitle, List<? extends SparePartsCollectionModel> sparePartsList);
}
