package com.example

import airTight.models.BottomSheetModel
import airTight.models.ItemModel
import com.google.gson.annotations.SerializedName

/**
 * The kit scanning screen: the barcode types the scanner reads, the kit's items, how many are
 * scanned, the footer texts, the last scan's result card, the messages shown per scan result and
 * the damage and confirm sheets.
 */
class ScanKitItemsScreenModel(
    @SerializedName("barcode_types") var barcodeTypes: ArrayList<String>? = null,
    @SerializedName("items") var items: ArrayList<ItemModel> = ArrayList(),
    @SerializedName("scanned_count") var scannedCount: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("count_label") val countLabel: String? = null,
    @SerializedName("footer_subtitle") val footerSubtitle: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("messages") val messages: HashMap<String, String>? = null,
    @SerializedName("scan_result_model") val scanResultModel: ScanResultModel? = ScanResultModel(),
    @SerializedName("damage_bottom_sheet_model") val damageBottomSheetModel: BottomSheetModel? = null,
    @SerializedName("already_damaged_message") val alreadyDamagedMessage: String? = null,
    @SerializedName("confirm_bottom_sheet_model") val confirmBottomSheetModel: BottomSheetModel? = null
)
