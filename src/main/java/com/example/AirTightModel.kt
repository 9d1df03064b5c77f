package com.example

import airTight.models.ItemModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The provider's AirTight kit as the server gives it: the barcode types, the kit's items and the
 * kit info, scanning and review screens. AirTightDbManager keeps it as one JSON blob per provider.
 */
class AirTightModel(
    @SerializedName("barcode_types") val barcodeTypes: ArrayList<String>? = null,
    @SerializedName("items") val items: ArrayList<ItemModel>? = null,
    @SerializedName("kit_info") val kitInfo: KitInfoScreenModel? = null,
    @SerializedName("scan_kit_items") val scanKitItems: ScanKitItemsScreenModel? = null,
    @SerializedName("review_kit") val reviewKit: ReviewKitInfoScreenModel? = null
) {
    /**
     * Encoded as UTF-8, the charset fromBytes decodes with, so the blob reads back as the same
     * JSON.
     */
    fun getBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)

    /**
     * Fields absent from the stored JSON come back null, as the constructor defaults are.
     */
    companion object {
        /** A null blob gives null. */
        fun fromBytes(blob: ByteArray?): AirTightModel? =
            if (blob == null) null else Gson().fromJson(blob.toString(Charsets.UTF_8), AirTightModel::class.java)
    }
}
