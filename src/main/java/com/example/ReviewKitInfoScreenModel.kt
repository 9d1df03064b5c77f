package com.example

import airTight.models.BottomSheetModel
import airTight.models.DisplayKitItemsScreenModel
import airTight.models.ItemModel
import com.google.gson.annotations.SerializedName

/**
 * The kit review screen: its title and count line, the footer button, the tabs (each filled from
 * items by status) and the sheets shown before and while the review is sent.
 */
class ReviewKitInfoScreenModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("count_text") val countText: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("is_missing_tab_enabled") val isMissingTabEnabled: Boolean = false,
    @SerializedName("display_kit_items") val displayKitItems: ArrayList<DisplayKitItemsScreenModel>? = null,
    @SerializedName("items") var items: ArrayList<ItemModel> = ArrayList(),
    @SerializedName("kit_info_bottom_sheet") val kitInfoBottomSheet: BottomSheetModel? = null,
    @SerializedName("progress_bottom_sheet") val progressBottomSheet: BottomSheetModel? = null
)
