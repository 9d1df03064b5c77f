/*
 * Shows one kit's items as a list that the user can review, and passes every item status change on
 * to both the host screen and the list's view model. The screen model and position come in through
 * the fragment arguments that getInstance sets, and are read lazily the first time they are used.
 * A status changes in one of two ways: the user picks it in a bottom sheet, which calls
 * onSelectedStatus, or a scan returns through onActivityResult. Both paths update the host first
 * and then the view model.
 */
package airTight.reviewKit.displayKitItems

import airTight.models.DisplayKitItemsScreenModel
import airTight.models.ItemModel
import airTight.models.StatusModel
import airTight.reviewKit.displayItemStatus.bottomSheet.DisplayItemStatusBottomSheetFragment
import airTight.singleItemScanActivity.ScanItemActivity

import analytics.baseClasses.UCBindingFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.SimpleItemAnimator

import com.example.AppResources
import com.example.ClosableViewModel
import com.example.ListSectionBinding as FragmentDisplayKitItemsBinding
import com.example.IDisplayKitItemsFragment
import com.example.IReviewKitScreen
import com.example.IStatusChange
import com.example.KitItemViewModel
import com.example.KitItemsViewModel
import com.example.KitItemsViewModelFactory
import com.example.ListCardViewModel
import com.example.LokiToast
import com.example.ViewModelHelper
import com.example.ViewProvider2

class DisplayKitItemsFragment : UCBindingFragment<FragmentDisplayKitItemsBinding, KitItemsViewModel>(), IDisplayKitItemsFragment, IStatusChange {
    /**
     * Null when the fragment has no arguments. That null reaches the view model factory, and so
     * does the null id that follows from it.
     */
    private val screenModel: DisplayKitItemsScreenModel? by lazy {
        arguments?.getParcelable<DisplayKitItemsScreenModel>(getDisplayKitItemsScreenModelKey())
    }
    /**
     * Null only when arguments are missing. If arguments exist but lack the key, Bundle.getInt
     * returns 0.
     */
    val index: Int? by lazy { arguments?.getInt(getIndexArgKey()) }
    /**
     * Set only when the host implements IReviewKitScreen. While it is null, host updates and scans
     * are skipped without any error.
     */
    private var listener: IReviewKitScreen? = null

    override fun getLayout(): Int
        = AppResources.LayoutIds.fragment_display_kit_items

    override fun createViewModel(): KitItemsViewModel {
        // Chooses a row layout by the class of each row's view model. Any class not listed falls
        // back to the kit item layout.
        val viewProvider = object : ViewProvider2 {
            override fun getLayout(viewModelClass: Class<out ClosableViewModel>): Int {
                return when(viewModelClass) {
                    KitItemViewModel::class.java -> AppResources.LayoutIds.item_kit_item
                    ListCardViewModel::class.java -> AppResources.LayoutIds.item_pending_scan
                    else -> AppResources.LayoutIds.item_kit_item
                }
            }
        }

        return ViewModelHelper.getViewModel(this@DisplayKitItemsFragment, KitItemsViewModel::class.java, KitItemsViewModelFactory(viewProvider, screenModel, this@DisplayKitItemsFragment, screenModel?.id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turns off change animations so that a row redrawn by notifyItemChanged updates in place
        // instead of crossfading.
        disableRecyclerViewAnimation()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IReviewKitScreen) {
            listener = context
        }
    }

    /**
     * Only an OK result for the scan request code is handled. Any other request or result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ScanItemActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val updatedItem = data?.getParcelableExtra<ItemModel>("kit_item")
                    val updatedStatus = data?.getParcelableExtra<StatusModel>("status_model")

                    // Copies the returned status onto the item. If the status extra is missing,
                    // the item's status becomes null.
                    updatedItem?.status = updatedStatus?.status

                    // The success toast depends only on the scanned flag, even when the status
                    // extra is absent.
                    if(updatedItem?.isScanned == true){
                        showToastMessage("Item is scanned successfully", "success_base")
                    }
                    // The host and view model are updated only when both extras were returned.
                    if (updatedItem != null && updatedStatus != null) {
                        updateItemStatus(updatedItem)
                        viewModel.updateData(updatedItem, updatedStatus)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole screen model, rebinds every binding variable and redraws all rows.
     * notifyItemChange, by contrast, refreshes a single row.
     */
    fun updateData(screenModel: DisplayKitItemsScreenModel) {
        viewModel.updateData(screenModel)
        binding.invalidateAll()
        binding.list.adapter?.notifyDataSetChanged()
    }

    private fun disableRecyclerViewAnimation() {
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun showToastMessage(text: String, status: String?){
        context?.run {
            LokiToast.makeText(this, text, 1, null, status).show()
        }
    }

    override fun updateItemStatus(itemModel: ItemModel) {
        listener?.onItemUpdated(itemModel)
    }

    override fun notifyItemChange(position: Int) {
        binding.list.adapter?.notifyItemChanged(position)
    }

    /**
     * Show bottom sheet to display pending status list according to sme selection.
     *
     * @param statuses List of pending status.
     */
    override fun showStatusBottomSheet(statuses: ArrayList<StatusModel>?, itemModel: ItemModel, screenStatus: String?) {
        // Closes any sheet already showing under the same tag, so only one status sheet is open at
        // a time.
        dismissStatusBottomSheet()
        val fragment = DisplayItemStatusBottomSheetFragment.getInstance(statuses, itemModel, screenStatus)
        // The sheet is shown only while the fragment has an activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragment.show(fragmentManager, DisplayItemStatusBottomSheetFragment.TAG)
        }
        // Registers this fragment as the sheet's IStatusChange receiver.
        fragment.setStatusInterface(this)
    }

    /**
     * Dismiss the bottom sheet which is open to allow user to change item status.
     *
     */
    override fun dismissStatusBottomSheet() {
        // Finds the sheet by tag. When no sheet is open, the lookup and the dismiss both do
        // nothing.
        val statusFragment = activity?.supportFragmentManager?.findFragmentByTag(DisplayItemStatusBottomSheetFragment.TAG) as DisplayItemStatusBottomSheetFragment?
        statusFragment?.dismiss()
    }

    /**
     * This will be call after selection status from status bottom sheet.
     *
     * @param selectedStatusModel Status selected from status bottom sheet.
     * @param itemModel
     */
    override fun onSelectedStatus(selectedStatusModel: StatusModel, itemModel: ItemModel) {
        // Order matters here: the item is changed in place before the host and the view model
        // receive it, so both see the new status.
        dismissStatusBottomSheet()
        itemModel.status = selectedStatusModel.status
        updateItemStatus(itemModel)
        viewModel.updateData(itemModel, selectedStatusModel)
    }

    override fun scanItem(status: StatusModel, itemModel: ItemModel) {
        dismissStatusBottomSheet()
        // The scan opens only if the host supplies a barcode map. Otherwise the sheet closes and
        // nothing else happens.
        listener?.getBarcodes()?.let { barcodesMap ->
            ScanItemActivity.routeToScanKitItemActivity(this, itemModel, status, barcodesMap, "", ScanItemActivity.REQUEST_CODE)
        }
    }

    companion object {
        private val displayKitItemsScreenModel = "display_kit_items_screen_model"
        private val index = "index"

        fun getDisplayKitItemsScreenModelKey() = displayKitItemsScreenModel
        fun getIndexArgKey() = index

        /**
         * Both values are stored in the arguments Bundle, so the fragment can read them again
         * after it is recreated.
         */
        fun getInstance(screenModel: DisplayKitItemsScreenModel, index: Int): DisplayKitItemsFragment {
            return DisplayKitItemsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(getDisplayKitItemsScreenModelKey(), screenModel)
                    putInt(getIndexArgKey(), index)
                }
            }
        }
    }
}
