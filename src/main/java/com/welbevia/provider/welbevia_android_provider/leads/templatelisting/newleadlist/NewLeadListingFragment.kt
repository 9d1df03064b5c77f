/*
 * Lists the new leads stored in TemplateLeadDb as cards in a paginated list, with this fragment as
 * the data source and the card callback. onViewCreated adds the header fragment once, sets up the
 * list and registers with LeadListNotifier. Reloads start from onResume and from notifier events,
 * which only reload while the fragment is resumed. fetchNextPage builds the whole list in one
 * pass: it skips complete and summary leads, and each remaining lead becomes a booking or
 * non-booking view model holding this fragment. A card tap returns through loadLeadDetailView.
 * ToolTipDelegate holds a screen-lock callback that, once granted, points a demo overlay at one
 * list row.
 */
package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist

import android.extensions.UCPaginatedList
import android.extensions.IUCPaginatedDatasource
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.DemoPreferences
import com.example.FragmentUtils
import com.example.INewLeadCard
import com.example.LeadCardBookingViewModel
import com.example.LeadCardNonBookingViewModel
import com.example.LeadDataListener
import com.example.LeadListNotifier
import com.example.LeadListingVm
import com.example.LeadScreenLauncher
import com.example.OverlayHost
import com.example.TemplateLeadDb
import com.example.ViewProvider2
import com.example.ViewProviderItemFactory
import com.example.ScreenLockManager as PermissionRequestManager
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel
import com.welbevia.provider.welbevia_android_provider.utils.InAppReviewHelper
import widget.tooltip.DemoBuilder
import widget.tooltip.DemoOverlayActivity
import widget.tooltip.DemoType
import core.loggedIn.LoggedInBaseFragments

/**
 * The new-lead tab: the cards of the new leads stored on the device (TemplateLeadDb, where a new-lead
 * push's details are kept until the lead is closed), a booking card or a quote card each; a tap opens
 * the lead's new-lead screen.
 */
class NewLeadListingFragment : LoggedInBaseFragments(), OverlayHost, INewLeadCard, IUCPaginatedDatasource, LeadDataListener {
    private val inAppReviewHelper by lazy { InAppReviewHelper() }
    private var paginatedView: UCPaginatedList? = null

    override fun setExtra(bundle: Bundle?) {
    }

    override fun scrollToTop() {
    }

    // The new-lead list's layout; its header (toolbar menu, campaign banner) is a fragment of its
    // own, held in header_container.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(AppResources.LayoutIds.layout_new_leads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated, the child fragment manager may already hold a restored
        // header. This check stops a second header being added on top of it.
        if (childFragmentManager.findFragmentById(AppResources.ViewIds.header_container) == null) {
            childFragmentManager.beginTransaction()
                .add(AppResources.ViewIds.header_container, NewLeadListingHeaderFragment())
                .commit()
        }
        paginatedView = view.findViewById(AppResources.ViewIds.paginated_list)
        // The layout is chosen from the view-model class. LeadCardBookingViewModel gets
        // item_new_lead_booking, and every other class gets item_new_lead_non_booking.
        paginatedView?.setItemFactory(ViewProviderItemFactory(object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int =
                if (LeadCardBookingViewModel::class.java == model) AppResources.LayoutIds.item_new_lead_booking else AppResources.LayoutIds.item_new_lead_non_booking

            // Card bindings follow the view's lifecycle rather than the fragment's, so they end
            // when this view is destroyed.
            override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
        }))?.setDataSource(this)?.setEmptyStateText(getString(AppResources.StringIds.new_leads_empty_view_text))?.setVisibleThreshold(3)?.build()
        // Registering here lets onLeadChanged and onLeadRefresh reach this list.
        LeadListNotifier.registerListener(this)
    }

    // The stored leads are read again each time the tab comes back, e.g. after a lead was taken or declined.
    override fun onResume() {
        super.onResume()
        paginatedView?.loadFirstPage()
    }

    // All stored leads come as one page; a card the ongoing list draws (an ongoing lead whose details
    // were fetched) is left out.
    override fun fetchNextPage(page: Int) {
        val items = ArrayList<Any>()
        for (lead: SingleLeadListModel in TemplateLeadDb.getLeads()) {
            val type = lead.presentationInfo?.type
            // For example, a lead whose type is TYPE_SUMMARY is skipped. A lead with no
            // presentationInfo has a null type and is kept.
            if (type == LeadListingVm.TYPE_COMPLETE || type == LeadListingVm.TYPE_SUMMARY) {
                continue
            }
            // An isBooking of false or null, including a missing leadMetaData, gives the
            // non-booking card. Passing this lets the card call loadLeadDetailView.
            items.add(if (lead.leadMetaData?.isBooking == true) LeadCardBookingViewModel(lead, this) else LeadCardNonBookingViewModel(lead, this))
        }
        paginatedView?.updateItems(items, false, true, true)
    }

    /**
     * The items already arrive as view models from fetchNextPage, so the data is returned
     * unchanged; null stays null.
     */
    override fun parseDataArray(data: ArrayList<Any>?): ArrayList<Any>? = data

    override fun loadLeadDetailView(leadMetaData: LeadMetaData?) {
        // Nothing is opened while FragmentUtils reports this fragment inactive. A null
        // leadMetaData sends a null request id.
        if (!FragmentUtils.isFragmentInactive(this)) {
            LeadScreenLauncher.openNewLeadDetail(context, "new_leads_listing", leadMetaData?.requestId)
        }
    }

    // The cards are read from the store, so no copy of a lead is kept here.
    override fun getLeadData(leadId: String?): Any? = null

    /**
     * Any single change reloads the whole list, since every card comes from one read of the store.
     */
    override fun onLeadChanged(item: SingleLeadListModel?) {
        onLeadRefresh()
    }

    override fun onLeadRefresh() {
        // Updates that arrive while the fragment is not resumed are dropped. onResume reloads the
        // list anyway, so the cards still catch up.
        if (isResumed) {
            paginatedView?.loadFirstPage()
        }
    }

    inner class ToolTipDelegate {

        /**
         * position is the row's adapter position, and manager is the list's layout manager used to
         * find that row on screen.
         */
        private inner class ExclusiveLeadScreenLockCallback (
            private val position: Int,
            private val manager: LinearLayoutManager): PermissionRequestManager.ScreenLockCallback() {
            override fun requestGranted() {
                // The adapter position is turned into an index among the attached children. For
                // example, position 5 with the first visible item at 3 gives child 2. A row that
                // is not laid out can give null.
                val childView = manager.getChildAt(position - manager.findFirstVisibleItemPosition())
                if (FragmentUtils.isFragmentInactive(this@NewLeadListingFragment) || childView == null) {
                    // When the overlay cannot be shown, id goes back to PermissionRequestManager,
                    // the same call the completed and cancelled paths make.
                    PermissionRequestManager.getInstance().enqueue(id)
                    return
                }

                getAlignmentTopOrBottom(childView)?.let {
                    DemoBuilder(activity)
                        .setMode(DemoBuilder.MODE.MODE_SIMPLE_TEXT).setCancelable(false)
                        .setAlignment(DemoBuilder.ALIGNMENT.CENTER, it)
                        .setTargetView(childView).setHoleShape(DemoOverlayActivity.HOLE.RECT)
                        .setTitle(getString(AppResources.StringIds.tooltip_exclusive_lead_title))
                        .setDescription(getString(AppResources.StringIds.tooltip_exclusive_lead))
                        .setExtraRadius(2)
                        .setListener(object : DemoBuilder.DemoListener {
                            // Only completion sets the EXCLUSIVELEAD flag; a cancel enqueues id
                            // but leaves the flag unset.
                            override fun onCompleted() {
                                PermissionRequestManager.getInstance().enqueue(id)
                                DemoPreferences.setDemoShown(DemoType.EXCLUSIVELEAD, true)
                            }

                            override fun onCancelled() {
                                PermissionRequestManager.getInstance().enqueue(id)
                            }
                        })
                        .show(0, this@NewLeadListingFragment as OverlayHost)
                }
            }

            /**
             * The row's top on screen is compared with half the root view's height. With a root
             * height of 2000, a top at y 1200 is above 1000 and gives TOP. A top at y 1000 is not
             * greater, so it gives BELOW.
             */
            fun getAlignmentTopOrBottom(view: View): DemoBuilder.ALIGNMENT? {
                val location = IntArray(2)
                val rootViewHeight = view?.rootView?.height ?: 0
                view.getLocationOnScreen(location)
                return if (location[1] > rootViewHeight / 2) DemoBuilder.ALIGNMENT.TOP else DemoBuilder.ALIGNMENT.BELOW
            }
        }
    }
}
