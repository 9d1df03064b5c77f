/*
 * Shows an order's details screen whose sections are chosen by a view model. initVm creates
 * OrderDetailsFragmentVm with the order id, a currency symbol and this fragment as its callback
 * target. The view model then calls the load methods, most of which inflate a data-bound layout
 * and append it to the LinearLayout whose id the view model passes in. onResume, and a successful
 * return from the feedback request, call onLoaded on the view model again. User actions come back
 * through interface callbacks that open screens, dialogs or web views, or start a phone call.
 */
package com.welbevia.provider.welbevia_android_provider.orders.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.BaseActivity
import com.example.BaseSummaryBinding
import com.example.ClosableViewModel
import com.example.ContactUsCallHelper
import com.example.CountryCurrencyUtil
import com.example.DeepLinkRouter
import com.example.DrawableDividerDecoration
import com.example.GetOrderDetailsOperation
import com.example.IOrderDetailsFragmentVm
import com.example.IOrderTickets
import com.example.ViewProvider2
import com.example.ListCardBinding3
import com.example.NavBarPresenter
import com.example.OrderDetailsBindingBase
import com.example.OrderDetailsFragmentVm
import com.example.OrderDetailsVmFactory
import com.example.OrderHistoryItemViewModel
import com.example.OrderItem
import com.example.OrderItemVm
import com.example.OrderList
import com.example.OrderRefundDetailVm
import com.example.OrderTicketModel
import com.example.OrderTicketVm
import com.example.OrdersListVm
import com.example.R
import com.example.RecyclerSectionBinding
import com.example.SessionManager2
import com.example.ToolbarContentBinding
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory
import org.json.JSONObject
import widget.UCAlertDialog

/**
 * Implements the item, details, ticket and dialog callback interfaces so the view model and the
 * per-section view models created below can call back into this fragment.
 */
class OrderDetailsFragment : BasePermissionFragment(), OrderItemVm.IOrderItemVm, IOrderDetailsFragmentVm,
    IOrderTickets, UCAlertDialog.DialogActionListener {
    private lateinit var mView: View
    /**
     * Read lazily from the arguments under ORDER_ID, and falls back to an empty string when the
     * arguments or the key are missing.
     */
    private val orderId by lazy { arguments?.getString(ORDER_ID).orEmpty() }

    /**
     * Taken from the "source" argument, then passed to the page-load analytics event and to the
     * product feedback deep link.
     */
    private val triggerSource by lazy { arguments?.getString("source").orEmpty() }
    /**
     * Stays null until initVm runs from onViewCreated, which is why the callers use safe calls.
     */
    private var mVm: OrderDetailsFragmentVm? = null
    /**
     * Set only when the host is a BaseActivity; otherwise the openScreen calls for tickets and
     * help silently do nothing.
     */
    private var mBaseActivity: BaseActivity? = null
    private var helpButton: View? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_template, parent, false)
        // Looked up here but only made visible and clickable later, when the view model calls
        // loadHelpButton.
        helpButton = rootView.findViewById(R.id.btn_help_assist)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept because every load method finds its target container by id inside this view; it is
        // lateinit, so a load call before this point would throw.
        mView = view
        if (activity is BaseActivity) {
            mBaseActivity = activity as BaseActivity?
        }
        // Runs after mView is assigned, because the factory hands this fragment to the view model,
        // which may then call the load methods.
        initVm()
    }

    override fun onStart() {
        AnalyticsEventLogger.logSource("order_details_page_loaded", triggerSource)
        super.onStart()
    }

    override fun onResume() {
        // Called before super.onResume on every resume, not only the first one.
        mVm?.onLoaded()
        super.onResume()
    }

    private fun initVm() {
        val orderId = this.orderId
        // The value returned for the configured country is what the view model receives as its
        // currency symbol.
        val currSymbol = CountryCurrencyUtil.getPhoneNumberPrefix(
            SessionManager2.getInstance().appConfig?.country
        )
        mVm = ViewModelHelper.getViewModel(
            this,
            OrderDetailsFragmentVm::class.java,
            OrderDetailsVmFactory(orderId, currSymbol, this)
        )
    }

    /**
     * Joins the text of each sub-item in order, e.g. sub-items "A", "B", "C" give "A\nB\nC". A
     * null details or sub-item list gives an empty string.
     */
    private fun getRefundString(model: OrderItem): String {
        var refundItemsString = ""
        val size = model.details?.subItems?.size
        if (size != null) {
            for (i in 0 until size) {
                refundItemsString += model.details?.subItems?.get(i)?.text
                // The separator goes only between entries, so the result has no trailing newline.
                if (i != size - 1) {
                    refundItemsString += "\n"
                }
            }
        }
        return refundItemsString
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model supplies the callback, so the results of the operation go straight to it, not
     * through this fragment.
     */
    override fun fetchOrderDetails(orderId: String, callback: GetOrderDetailsOperation.IOrderDetailsOperation) {
        GetOrderDetailsOperation(orderId).attachContext(callback)
    }

    override fun loadNavView(navBarVm: NavBarPresenter, viewId: Int) {
        // Every view-touching callback bails out here first, because the view model may call back
        // after the fragment has lost its view or host.
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        val inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated with no parent and not attached; it is added to the container explicitly below.
        val toolbarBinding: ToolbarContentBinding = DataBindingUtil.inflate<ToolbarContentBinding>(
            inflater,
            R.layout.template_nav_bar,
            null,
            false
        )
        toolbarBinding.setViewModel(navBarVm)
        // The non-null assertion means the view model must pass an id that exists in this
        // fragment's layout, or the call crashes.
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.addView(toolbarBinding.getRoot())
        val activity: AppCompatActivity = getActivity() as AppCompatActivity
        // The cast requires an AppCompatActivity host; the inflated toolbar becomes the activity's
        // support action bar.
        activity.setSupportActionBar(toolbarBinding.toolbar)
    }

    override fun loadOrderHistoryView(orderHistoryVm: OrderHistoryItemViewModel, viewId: Int) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        val inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // The container is passed only so the layout params are built correctly; attachToRoot is
        // false, and addView below does the attaching.
        val orderHistoryBinding: OrderDetailsBindingBase = DataBindingUtil.inflate<OrderDetailsBindingBase>(
            inflater,
            R.layout.item_order_history_v2, mView.findViewById<LinearLayout>(viewId), false
        )
        orderHistoryBinding.setViewModel(orderHistoryVm)
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.addView(orderHistoryBinding.getRoot())
    }

    override fun loadOrderRefundDetailView(orderRefundDetailVm: OrderRefundDetailVm, viewId: Int) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // When the refund section is hidden, nothing is inflated, so the container keeps whatever
        // it already holds.
        if (!orderRefundDetailVm.isRefundVisible()) return
        val inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val refundDetailBinding: BaseSummaryBinding = DataBindingUtil.inflate<BaseSummaryBinding>(
            inflater,
            R.layout.order_refund_layout, mView.findViewById<LinearLayout>(viewId), false
        )
        refundDetailBinding.setViewModel(orderRefundDetailVm)
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.addView(refundDetailBinding.getRoot())
    }

    override fun openOrderTickets(screenKey: String) {
        // The order id is forwarded as an "order_id=<id>" argument string to the screen named by
        // screenKey.
        mBaseActivity?.openScreen(screenKey, "$ORDER_ID=$orderId")
    }

    override fun loadOrderTicketsView(viewId: Int, orderTicketModel: OrderTicketModel) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // The ticket view model gets this fragment as its IOrderTickets, so its actions come back
        // through openOrderTickets.
        val ticketViewModel = OrderTicketVm(orderTicketModel, this)
        val inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val ticketBinding: ListCardBinding3 = DataBindingUtil.inflate<ListCardBinding3>(
            inflater,
            R.layout.layout_order_tickets, mView.findViewById<LinearLayout>(viewId), false
        )
        ticketBinding.setViewModel(ticketViewModel)
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.addView(ticketBinding.getRoot())
    }

    override fun loadOrdersList(orderList: OrderList, currencySymbol: String, viewId: Int) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        val inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val listBinding: RecyclerSectionBinding = DataBindingUtil.inflate<RecyclerSectionBinding>(
            inflater,
            R.layout.layout_orders_list,
            mView.findViewById<LinearLayout>(viewId),
            false
        )
        // Every row uses item_order_info, whatever model class it is given, and rows observe data
        // with this fragment as lifecycle owner.
        val viewProvider: ViewProvider2 = object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int {
                return R.layout.item_order_info
            }

            override fun getLifecycleOwner(): LifecycleOwner {
                return this@OrderDetailsFragment
            }

        }
        listBinding.setViewModel(
            OrdersListVm(
                orderList, currencySymbol, viewProvider,
                orderList.feedbackEnabled, this
            )
        )
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.addView(listBinding.getRoot())
        // Nested scrolling is turned off on the inner list, so it is laid out as part of the
        // enclosing page rather than acting as its own nested scroller.
        listBinding.itemList.isNestedScrollingEnabled = false
        // context!! depends on the availability guard at the top, since it throws once the
        // fragment is detached.
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.divider_new_grey_thick)
        listBinding.itemList.addItemDecoration(DrawableDividerDecoration(dividerDrawable))
    }

    override fun onProductItemClicked(skuId: String, productName: String) {
        DeepLinkRouter.openProductFeedback(activity, skuId, productName, orderId, triggerSource)
    }

    /**
     * Builds an informational dialog from the item's title, its joined sub-item texts and its
     * positive label, with empty strings for the other label and the tag.
     */
    override fun onProductRefundClicked(model: OrderItem) {
        val title = model.details?.title
        val message = getRefundString(model)
        val positiveAction = model.details?.positiveLabel
        val reschedule = UCAlertDialog.factory.getInstance(title, message, "", positiveAction, "", this)
        // Button presses come back to onPositiveAction and onNegativeAction on this fragment, and
        // both do nothing.
        reschedule.commitFragment(activity?.supportFragmentManager, "")
    }

    override fun onNegativeAction(tag: String?) {
    }

    override fun onPositiveAction(tag: String?) {
    }

    override fun loadLiveTrackingView(orderId: String, trackingLink: String, trackingText: String) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // Opens the partner's tracking link in a web view, using trackingText as the page text.
        DeepLinkRouter.openWebView(context, "", trackingLink, trackingText)
    }

    override fun loadUcLiveTrackingView(order: OrderHistory) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // Opens a widget-list screen backed by the given endpoint, with the order and tracking
        // identifiers as JSON parameters.
        DeepLinkRouter.openWidgetList(
            context,
            "",
            "api/v2/supply/inventory/providerOrder/getOrderLiveTrackingDetailsV2",
            JSONObject().apply {
                put("order_id", order.orderId)
                // With no tracking data, the tracking values are null, and org.json's put with a
                // null value leaves these keys out.
                put("logistic_partner_name", order.tracking?.logisticPartnerName)
                put("tracking_id_value", order.tracking?.trackingIdValue)
            })
    }

    override fun destroyView() {

    }

    override fun loadHelpButton() {
        // The button stays hidden until the view model asks for it; clicking it opens the
        // issue_tree screen for this order.
        helpButton?.visibility = View.VISIBLE
        helpButton?.setOnClickListener {
            mBaseActivity?.openScreen("issue_tree", "$ORDER_ID=$orderId")
        }
        helpButton?.setOnTouchListener(HelpButtonTouchListener())
    }

    override fun clearView(viewId: Int) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // Removes all children so a later reload of the section does not stack new views on top of
        // the old ones.
        val mainLayout = mView.findViewById<LinearLayout>(viewId)!!
        mainLayout.removeAllViews()
    }

    override fun showProgressBar() {
        showProgressDialog()
    }

    override fun hideProgressBar() {
        hideProgressDialog()
    }

    override fun makeCall(orderId: String, phone: String) {
        AnalyticsEventLogger.logValue("order_details_call_logistics_helpline_clicked", orderId)
        // Logs the click with the order id first, then delegates dialing to the helper along with
        // the base fragment's permissionHelper.
        ContactUsCallHelper.callNumber(context, permissionHelper, phone)

    }

    companion object {
        /**
         * Request code matched in onActivityResult to spot a return from the feedback flow.
         */
        const val SUBMIT_FEEDBACK_REQUEST = 131
        const val ORDER_ID = "order_id"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from that request triggers onLoaded; other codes and
        // cancellations are ignored.
        if (requestCode == SUBMIT_FEEDBACK_REQUEST && resultCode == Activity.RESULT_OK) {
            mVm?.onLoaded()
        }
    }

}
