package airTight.reviewKit.displayItemStatus.bottomSheet

import airTight.models.ItemModel
import airTight.models.StatusModel
import android.os.Bundle
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.DisplayItemStatusVm
import com.example.IDisplayItemStatusFragment
import com.example.IStatusChange
import com.example.IconTextBaseBinding
import com.example.ItemStatusVm
import com.example.ViewProvider2

/**
 * The statuses a kit item can be moved to, one row each, the item's own status ticked. A picked
 * status, or one that needs the item scanned, goes to the screen that set itself as the callback.
 */
class DisplayItemStatusBottomSheetFragment : UCBindingBottomSheetFragment<IconTextBaseBinding, DisplayItemStatusVm>(), IDisplayItemStatusFragment {

    companion object {
        const val TAG = "display_item_status_bottom_sheet"
        private const val STATUSES = "statuses"
        private const val ITEM_MODEL = "item_model"
        private const val SCREEN_STATUS = "screen_status"

        /**
         * Statuses may be null; the view model then gets an empty list. The screen status tells
         * which tab opened the sheet.
         */
        fun getInstance(statuses: ArrayList<StatusModel>?, itemModel: ItemModel, screenStatus: String?): DisplayItemStatusBottomSheetFragment =
            DisplayItemStatusBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(STATUSES, statuses)
                    putParcelable(ITEM_MODEL, itemModel)
                    putString(SCREEN_STATUS, screenStatus)
                }
            }
    }

    private var statusInterface: IStatusChange? = null

    /**
     * Read from the arguments on each use. Without an item, picks and scans are dropped.
     */
    private val itemModel: ItemModel? get() = arguments?.getParcelable(ITEM_MODEL)

    /**
     * The callback lives only in this field, not in the arguments. Until it is set, picks and scan
     * requests go nowhere.
     */
    fun setStatusInterface(statusChange: IStatusChange) {
        statusInterface = statusChange
    }

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_display_item_status

    override fun buildViewModel(): DisplayItemStatusVm {
        val viewProvider = object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_status
        }
        // A missing status list becomes an empty one, so the sheet shows no rows rather than
        // failing.
        return DisplayItemStatusVm(
            arguments?.getParcelableArrayList<StatusModel>(STATUSES) ?: ArrayList(),
            viewProvider, this, arguments?.getString(SCREEN_STATUS), itemModel
        )
    }

    override fun onSelectedStatus(statusModel: StatusModel) {
        // Both the picked status and the item go back, so the receiver knows which item to move.
        itemModel?.let { statusInterface?.onSelectedStatus(statusModel, it) }
    }

    override fun scanItem(statusModel: StatusModel) {
        // Used for a status that needs the item scanned first. The receiver opens the scan.
        itemModel?.let { statusInterface?.scanItem(statusModel, it) }
    }
}
