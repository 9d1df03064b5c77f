package jalneLia.bottomSheet

import com.example.ItemInfoModel
import com.google.gson.annotations.SerializedName

/**
 * A single-select bottom sheet as the server sends it: a header item and the options;
 * SingleSelectBottomSheetModel.Companion turns it into the sheet's own model.
 */
data class GenericSingleSelectBottomSheetModel(
    @SerializedName("header") val headerModel: ItemInfoModel? = null,
    @SerializedName("items") val itemsList: ArrayList<ItemInfoModel>? = null
)
