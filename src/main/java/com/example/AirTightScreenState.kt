package com.example

import androidx.lifecycle.MutableLiveData

/**
 * What the AirTight screens show, one live value a screen, set from one kit (AirTightModel) when
 * it has been read or fetched.
 */
class AirTightScreenState {
    val kitInfoScreenModelLiveData = MutableLiveData<KitInfoScreenModel>()
    val scanKitItemsScreenModelLiveData = MutableLiveData<ScanKitItemsScreenModel>()
    val reviewKitInfoScreenModelLiveData = MutableLiveData<ReviewKitInfoScreenModel>()
    val barcodeTypeLiveData = MutableLiveData<BarcodeTypeData>()

    fun setModel(model: AirTightModel) {
        // The scanning and review screens share the kit's one item list, so a scan shows in the
        // review and a status set in the review is seen by the scanner.
        val items = model.items ?: ArrayList()
        model.scanKitItems?.let {
            it.items = items
            // The scanner falls back to the kit's barcode types only when it has none of its own.
            if (it.barcodeTypes == null) it.barcodeTypes = model.barcodeTypes
        }
        model.reviewKit?.items = items
        // Set after the item lists are shared, so each screen's first value already holds the
        // kit's list.
        barcodeTypeLiveData.value = BarcodeTypeData(model.barcodeTypes)
        kitInfoScreenModelLiveData.value = model.kitInfo
        scanKitItemsScreenModelLiveData.value = model.scanKitItems
        reviewKitInfoScreenModelLiveData.value = model.reviewKit
    }
}
