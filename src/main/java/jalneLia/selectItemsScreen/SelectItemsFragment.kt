/*
 * Shows a selectable item list whose data comes from the host activity's shared live data, and
 * drives a two-step choice through bottom sheets. Tapping an item opens a quantity sheet; its
 * answer marks the item selected and asks the activity's view model to rebuild both screen models.
 * The footer button either warns that nothing is selected or opens an issue sheet. Picking from
 * that sheet makes the activity load the next screen, chosen by refund type. onAttach must store
 * the activity before onViewCreated, because the observer and every later call go through that
 * reference.
 */
package jalneLia.selectItemsScreen

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.IOnSelectedItem
import com.example.ISelectItemsFragment
import com.example.ItemInfoModel
import com.example.ItemModel
import com.example.LabelViewModel2
import com.example.LokiFooterDataModel
import com.example.LokiToast
import com.example.PageLayoutBinding2
import com.example.SelectItemsVm
import com.example.SelectItemsViewModelFactory
import com.example.SkuItemVm
import com.example.ViewModelHelper
import com.example.ViewProvider2
import jalneLia.JalneLiaActivity
import jalneLia.bottomSheet.SingleSelectBottomSheetFragment

class SelectItemsFragment : UCBindingFragment<PageLayoutBinding2, SelectItemsVm>(), IOnSelectedItem,
    ISelectItemsFragment {

    override fun getLayout(): Int = AppResources.layout.fragment_select_items

    override fun createViewModel() = ViewModelHelper.getViewModel(
        this,
        SelectItemsVm::class.java,
        SelectItemsViewModelFactory(object : ViewProvider2 {
            // Picks the row layout by view model class: SkuItemVm gets the sku layout, while
            // LabelViewModel2 and any other class get the pku layout.
            override fun getLayout(model: Class<out ClosableViewModel>): Int {
                return when {
                    model == SkuItemVm::class.java -> AppResources.layout.sku_item_layout
                    model == LabelViewModel2::class.java -> AppResources.layout.pku_item_layout
                    else -> AppResources.layout.pku_item_layout
                }

            }

        }, this)
    )

    /**
     * The one route to the host's view model, used for data, navigation and as the owner for
     * bottom sheets.
     */
    private var mJalneLiaActivity: JalneLiaActivity? = null

    companion object {
        const val SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET = "select_damage_packaging_issue_bottom_sheet"
        const val SELECT_QUANTITY_BOTTOM_SHEET = "select_quantity_bottom_sheet"

        private const val PARAM_SOURCE = "source"
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_REFUND_TYPE = "refund_type"

        /**
         * Null arguments are stored as null and read back as empty strings by the lazy properties
         * below.
         */
        fun getInstance(source: String?, orderId: String?, refundType: String?) =
            SelectItemsFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_SOURCE, source)
                    putString(PARAM_ORDER_ID, orderId)
                    putString(PARAM_REFUND_TYPE, refundType)
                }
            }
    }


    /**
     * Read once on first access; a missing bundle or key gives an empty string, so later
     * comparisons never see null.
     */
    private val triggerSource: String by lazy {
        arguments?.getString(PARAM_SOURCE) ?: ""
    }
    private val orderId: String by lazy {
        arguments?.getString(PARAM_ORDER_ID) ?: ""
    }
    private val refundType: String by lazy {
        arguments?.getString(PARAM_REFUND_TYPE) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        ((binding as PageLayoutBinding2).recyclerView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        // Observed with viewLifecycleOwner so the observer goes away with the view; each emitted
        // model replaces the list data.
        mJalneLiaActivity?.getViewModel()?.mJalneLiaDataManager?.selectItemLiveData?.observe(
            viewLifecycleOwner
        ) { selectItemsScreenModel ->
            viewModel.updateData(selectItemsScreenModel)
        }
    }

    override fun onStart() {
        // Runs on every start, including a return from the background, so the page-load event can
        // be logged more than once per fragment.
        AnalyticsEventLogger.logValueSource(
            "select_items_fragment_page_loaded",
            orderId,
            triggerSource
        )
        super.onStart()
    }

    /**
     * The activity is kept only when it is an JalneLiaActivity; otherwise every call
     * through mJalneLiaActivity is skipped and the list is never fed data.
     */
    override fun onAttach(activity: Activity) {
        if (activity is JalneLiaActivity) {
            mJalneLiaActivity = activity
        }
        super.onAttach(activity)
    }

    private fun setupToolbar() {
        // The title is cleared before the toolbar becomes the action bar, so no default title
        // shows.
        if (activity is AppCompatActivity) {
            val mActivity = activity as AppCompatActivity
            (binding as PageLayoutBinding2).pageHeader.toolBar.title = ""
            mActivity.setSupportActionBar((binding as PageLayoutBinding2).pageHeader.toolBar)
        }
    }

    /**
     * The select-screen model is refreshed first, then the add-detail model is updated for the
     * given item.
     */
    override fun updateData(itemId: String?) {
        mJalneLiaActivity?.getViewModel()?.updateSelectItemsScreenModel()
        mJalneLiaActivity?.getViewModel()?.updateAddDetailScreenModelFromSelectItemScreen(itemId)
    }

    override fun setFooterDataModel(lokiFooterDataModel: LokiFooterDataModel?) {
        (binding as PageLayoutBinding2).footer.setDataModel(lokiFooterDataModel)
        // The button listener is attached 500 ms after the footer data is set, so taps in that
        // window reach no listener from here. Each call posts a new listener that replaces the
        // last one.
        Handler().postDelayed({
            (binding as PageLayoutBinding2).footer.getPrimaryButton()?.setOnClickListener {
                // The check reads the add-detail items, not this list. The toast shows
                // selectedItemIds from live data when it is non-null, and the warning string
                // otherwise.
                if (noItemSelected()) {
                    showToastMessage(
                        mJalneLiaActivity?.getViewModel()?.mJalneLiaDataManager?.selectItemLiveData?.value?.selectedItemIds
                            ?: getString(
                                AppResources.string.select_atleast_one_item_warning
                            )
                    )
                } else {
                    // The key tells onSelection which sheet answered; the currently selected items
                    // are the sheet's options.
                    SingleSelectBottomSheetFragment.show(
                        mJalneLiaActivity as AppCompatActivity?,
                        SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET,
                        (viewModel).mSelectItemsScreenModel?.selectedItems,
                        this@SelectItemsFragment
                    )
                }
            }
        }, 500)

    }

    /**
     * The quantity sheet is built from the tapped item and answers under
     * SELECT_QUANTITY_BOTTOM_SHEET.
     */
    override fun showSelectQuantityBottomSheet(itemModel: ItemModel) {
        SingleSelectBottomSheetFragment.show(
            mJalneLiaActivity as AppCompatActivity?,
            SELECT_QUANTITY_BOTTOM_SHEET,
            (viewModel).getSelectQuantityBottomSheetModel(itemModel),
            this@SelectItemsFragment
        )
    }

    override fun onSelection(itemInfoModel: ItemInfoModel, key: String?) {
        // A null or unknown key matches no branch and is ignored.
        when (key) {
            SELECT_QUANTITY_BOTTOM_SHEET -> {
                // If no item matches the id, both setters are skipped, but updateData still runs
                // with that id.
                val itemModel = viewModel.getItemInfoModel(itemInfoModel.id)
                itemModel?.setSelected(true)
                itemModel?.setSelectedQuantity(itemInfoModel.value)
                updateData(itemInfoModel.id)
            }

            SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET -> {
                // Only the MISSING refund type goes to the refund-type screen; any other value,
                // including an empty string, goes to add-detail.
                if (JalneLiaActivity.RefundType.MISSING.value == refundType)
                    mJalneLiaActivity?.getViewModel()?.loadSelectRefundTypeFragment()
                else mJalneLiaActivity?.getViewModel()?.loadAddDetailFragment()
            }
        }

    }

    private fun noItemSelected(): Boolean {
        // A null anywhere in the chain counts as zero items, so it reads as nothing selected.
        return (mJalneLiaActivity?.getViewModel()?.mJalneLiaDataManager?.addDetailLiveData?.value?.items?.size
            ?: 0) == 0
    }

    private fun showToastMessage(toastText: String) {
        // Nothing is shown while the fragment is detached from an activity.
        activity?.let {
            LokiToast.makeText(
                it,
                toastText,
                1,
                "icon_warning",
                "danger_base"
            ).show()
        }
    }
}
