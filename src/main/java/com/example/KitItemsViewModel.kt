package com.example

import airTight.models.DisplayKitItemsScreenModel
import airTight.models.ItemModel
import airTight.models.StatusModel
import androidx.lifecycle.ViewModel

/**
 * One tab of the kit review: a card for each item of the tab's model. An item's button opens the
 * statuses it can be moved to.
 */
class KitItemsViewModel(
    val viewProvider: ViewProvider2,
    private var screenModel: DisplayKitItemsScreenModel?,
    private val mIDisplayKitItemsFragment: IDisplayKitItemsFragment,
    val id: String?
) : ViewModel(), IDisplayKitItemsVm {

    /**
     * One list that is cleared and refilled in place, so whoever holds it sees each refresh.
     */
    val items = ArrayList<ClosableViewModel>()

    init {
        setItems()
    }

    private fun setItems() {
        // Cleared first so a refresh does not duplicate cards.
        items.clear()
        // A null model, or a null items list, leaves the list empty.
        screenModel?.items?.forEach { items.add(KitItemViewModel(it, screenModel?.button, this, screenModel?.type)) }
    }

    /** The tab's items as they now stand. */
    fun updateData(screenModel: DisplayKitItemsScreenModel) {
        this.screenModel = screenModel
        setItems()
    }

    /** The card of an item whose status changed shows the new status; an item no longer in the tab changes nothing. */
    fun updateData(itemModel: ItemModel, statusModel: StatusModel) {
        // Matches by identity, or by an equal non-null id, so a fresh copy of the item still finds
        // its card. Items with null ids match only the same object.
        val index = items.indexOfFirst { it is KitItemViewModel && (it.itemModel === itemModel || (it.itemModel.id != null && it.itemModel.id == itemModel.id)) }
        if (index >= 0) {
            (items[index] as KitItemViewModel).updateData(itemModel, statusModel)
            // Only that position is redrawn.
            mIDisplayKitItemsFragment.notifyItemChange(index)
        }
    }

    override fun onButtonClicked(itemModel: ItemModel, kitItemViewModel: KitItemViewModel) {
        // statuses and type come from the current screenModel, and both are null if it is null.
        mIDisplayKitItemsFragment.showStatusBottomSheet(screenModel?.statuses, itemModel, screenModel?.type)
    }
}
