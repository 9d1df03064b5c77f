/*
 * Turns each incoming status into an ItemStatusVm at construction, handing this view model, the
 * screen status and the item to every child. Status clicks are forwarded to the fragment
 * interface: onStatusClick goes to onSelectedStatus, and the missing-screen variant goes to
 * scanItem. Fixed display models for a "Select" label and a down icon are also held here.
 */
package com.example

import airTight.models.ItemModel
import airTight.models.StatusModel
import androidx.lifecycle.ViewModel
import com.welbevia.loki.theme.enums.Size

class DisplayItemStatusVm(
    val data: ArrayList<StatusModel>?,
    val viewProvider: ViewProvider2,
    val mIDisplayItemStatusFragment: IDisplayItemStatusFragment,
    val screenStatus: String?,
    val itemModel: ItemModel?
) : ViewModel(), IDisplayItemStatusVm {

    var itemVmList: ArrayList<ItemStatusVm>

    init {
        // A null data list makes this cast fail, so construction needs a non-null list.
        itemVmList = data?.map {
            ItemStatusVm(
               it,
                this,
                screenStatus,
                itemModel
            )
        } as ArrayList<ItemStatusVm>
    }

    var lokiSelectTextViewDataModel: LokiTextViewDataModel = LokiTextViewDataModel(
        textColor = "black_base",
        leadingType = "large",
        textStyle = "regular",
        text = "Select"
    )

    var lokiIconTextViewDataModel: LokiIconModel = LokiIconModel(
        iconColor = "interaction_base",
        iconName = "icon_down",
        iconSize = Size.XLARGE
    )


    override fun onStatusClick(statusModel: StatusModel) {
        mIDisplayItemStatusFragment.onSelectedStatus(statusModel)
    }

    override fun onReceivedStatusClickOnMissingScreen(statusModel: StatusModel) {
       mIDisplayItemStatusFragment.scanItem(statusModel)
    }

}
