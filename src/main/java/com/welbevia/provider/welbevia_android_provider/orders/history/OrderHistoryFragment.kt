/*
 * Shows a paginated list of past orders in a toolbar layout and acts as the view model's contract,
 * so the view model calls back here to fetch pages, open order links, track an order, place a call
 * and hide the loading dialog. createViewModel gathers a phone prefix from the session's country,
 * a resource provider and a layout mapper, and hands them with this fragment to the factory. The
 * lazily read arguments decide the analytics source and whether back navigation returns to the
 * home menu tab.
 */
package com.welbevia.provider.welbevia_android_provider.orders.history

import analytics.baseClasses.UCBindingFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppResources
import com.example.AppConfigRecord
import com.example.ClosableViewModel
import com.example.ContactUsCallHelper
import com.example.CountryCurrencyUtil
import com.example.DeepLinkRouter
import com.example.PaginatedToolbarBindingBase
import com.example.FragmentUtils
import com.example.GetOrderHistoryOperation
import com.example.IFragmentWrapperBackPressed
import com.example.OrderHistoryVmContract
import com.example.IResourceProvider
import com.example.MarginItemModel
import com.example.OrderHistoryItemViewModel
import com.example.OrderHistoryViewModel
import com.example.OrderHistoryVmFactory
import com.example.ResourceProvider
import com.example.SessionManager2
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.utilities.internationalization.model.Country

class OrderHistoryFragment : UCBindingFragment<PaginatedToolbarBindingBase, OrderHistoryViewModel>(),
        IFragmentWrapperBackPressed, OrderHistoryVmContract {

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_order_history

    /**
     * Reads the "source" argument only on first use, falling back to an empty string when there
     * are no arguments or no such key; the same value goes to analytics in onStart and to the call
     * helper.
     */
    private val triggerSource by lazy {
        arguments?.getString("source") ?: ""
    }

    val backToMenu by lazy {
        arguments?.getBoolean("back_to_menu", false) ?: false
    }

    override fun createViewModel(): OrderHistoryViewModel {

        // The config, and so the country, may be null here; whatever prefix CountryCurrencyUtil
        // returns for that case is what the factory receives.
        val appConfigRecord: AppConfigRecord? = SessionManager2.getInstance().appConfig
        val country: Country? = appConfigRecord?.country
        val phonePrefix = CountryCurrencyUtil.getPhoneNumberPrefix(country)

        val resourceProvider: IResourceProvider = ResourceProvider.instance

        val viewProvider: ViewProvider2 = object : ViewProvider2 {
            override fun getLifecycleOwner(): OrderHistoryFragment = this@OrderHistoryFragment
            // Only OrderHistoryItemViewModel gets item_order_history_v2; MarginItemModel and every
            // other model class map to item_last_margin.
            override fun getLayout(model: Class<out ClosableViewModel>): Int {
                return when {
                    model == OrderHistoryItemViewModel::class.java -> {
                        AppResources.LayoutIds.item_order_history_v2
                    }
                    model == MarginItemModel::class.java -> {
                        AppResources.LayoutIds.item_last_margin
                    }
                    else -> AppResources.LayoutIds.item_last_margin
                }
            }
        }

        return ViewModelHelper.getViewModel(
                this,
                OrderHistoryViewModel::class.java,
                OrderHistoryVmFactory(this, phonePrefix, resourceProvider, viewProvider))
    }

    /**
     * The host activity must be an AppCompatActivity, otherwise each cast below throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onStart() {
        // Runs on every start, so returning to this screen logs the event again with the same
        // source.
        AnalyticsEventLogger.logSource("order_history_page_loaded", triggerSource)
        super.onStart()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun loadOrderHistory(page: Int, callback: GetOrderHistoryOperation.IGetOrderHistoryOperation) {
        // A new operation is built for each requested page, and results reach the view model
        // through the callback it passed in.
        GetOrderHistoryOperation(page).attachContext(callback)
    }

    override fun onOrderAction(orderId: String, url: String, title: String) {
        // Returns silently when the fragment can no longer show anything, so a late callback opens
        // no web view.
        if (FragmentUtils.isFragmentUnavailable(this))
            return
        DeepLinkRouter.openWebView(context, "", url, title)
    }

    override fun onTrackOrder(orderId: String) {
        if (FragmentUtils.isFragmentUnavailable(this))
            return
        DeepLinkRouter.openOrderDetail(context, "app_normal_flow", orderId, false)
    }

    override fun onCallClicked(orderId: String, phone: String) {
        ContactUsCallHelper.callNumber(context, triggerSource, phone)
    }

    /**
     * Always reports the back press as handled; it only navigates to the home "menu" tab when the
     * back_to_menu argument was true.
     */
    override fun wrapperBackPressed(): Boolean {
        if (backToMenu) {
            AppNavigator.openHomeTab("menu")
        }
        return true
    }
}
