package com.welbevia.provider.welbevia_android_provider.orders.history

import analytics.baseClasses.UCBindingFragment
import android.os.Bundle
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.DeepLinkRouter
import com.example.ErrorLogger
import com.example.FlatCardWithListDataModel
import com.example.GetOrderListOperation
import com.example.IOrderListFragment
import com.example.ItemOrderVm
import com.example.ObjectListProcessor
import com.example.OrderListViewModel
import com.example.PageState
import com.example.PaginatedListBindingBase
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.ClickData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.json.JSONArray
import org.json.JSONObject

/**
 * One tab of the order history (fragment_order_list): the provider's orders of one history type,
 * a page at a time, each an order card whose buttons open live tracking and help.
 */
class OrderListFragment : UCBindingFragment<PaginatedListBindingBase, OrderListViewModel>(), IOrderListFragment,
    ObjectListProcessor, GetOrderListOperation.IGetOrderListOperation {

    /**
     * Missing arguments or a null history type from newInstance become an empty string, which is
     * still sent with every page request.
     */
    private val historyType: String by lazy { arguments?.getString(HISTORY_TYPE) ?: "" }
    /**
     * The last requested index, used to tag the page state built when a response arrives.
     */
    private var currentPage = 0

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_order_list

    override fun createViewModel(): OrderListViewModel {
        val viewProvider = object : ViewProvider2 {
            override fun getLifecycleOwner(): LifecycleOwner = this@OrderListFragment
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_order
        }
        return ViewModelHelper.getViewModel(this, OrderListViewModel::class.java, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                OrderListViewModel(viewProvider, this@OrderListFragment, getString(AppResources.stringIds.no_order_history)) as T
        })
    }

    override fun transform(list: ArrayList<Any>): ArrayList<Any> = list

    /** The list asks for a page: fetch it for this tab's history type. */
    override fun setSelectedIndex(index: Int) {
        currentPage = index
        // The result comes back to this fragment through onSuccessGetOrderListOperation or
        // onErrorGetOrderListOperation.
        GetOrderListOperation(historyType, index).attachContext(this)
    }

    override fun onSuccessGetOrderListOperation(jsonArray: JSONArray, hasNext: Boolean) {
        val gson = Gson()
        val items = ArrayList<Any?>()
        for (i in 0 until jsonArray.length()) {
            // Entries that are not JSON objects are skipped, so a page can hold fewer items than
            // the array has entries.
            val order = jsonArray.optJSONObject(i) ?: continue
            val card = gson.fromJson(order.toString(), FlatCardWithListDataModel::class.java)
            // An order without live_track_click_data or help_click_data gets a null ClickData for
            // that button.
            val liveTrack = order.optJSONObject("live_track_click_data")?.let { gson.fromJson(it.toString(), ClickData::class.java) }
            val help = order.optJSONObject("help_click_data")?.let { gson.fromJson(it.toString(), ClickData::class.java) }
            items.add(ItemOrderVm(card, liveTrack, help, this))
        }
        // The whole state is replaced; hasNext tells the list whether it may ask for a further
        // index.
        viewModel.state.value = PageState(items, currentPage, hasNext)
    }

    override fun onErrorGetOrderListOperation() {
        // A failed page is only logged; the list state is left as it was.
        ErrorLogger.logErrorMessage("Order list of $historyType failed to load")
    }

    override fun openLiveTrackScreen(actionData: JSONObject) {
        // Only the order id is taken from the action data; a missing id becomes an empty string,
        // and the OTP is never shown from here.
        DeepLinkRouter.openOrderDetail(context, "order_history", actionData.optString("order_id"), false)
    }

    override fun openHelpScreen(action: String?) {
        DeepLinkRouter.handleDeepLink(context, "order_history", action)
    }

    override fun openOrderDetailScreen(action: String?) {
        DeepLinkRouter.handleDeepLink(context, "order_history", action)
    }

    companion object {
        private const val HISTORY_TYPE = "history_type"

        fun newInstance(historyType: String?): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply { putString(HISTORY_TYPE, historyType) }
            }
        }
    }
}
