package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.AppResources
import com.example.DemoPreferences
import com.example.FragmentUtils
import com.example.OverlayHost
import com.example.ScreenLockManager as PermissionRequestManager
import com.welbevia.provider.welbevia_android_provider.utils.InAppReviewHelper
import widget.tooltip.DemoBuilder
import widget.tooltip.DemoOverlayActivity
import widget.tooltip.DemoType
import core.loggedIn.LoggedInBaseFragments

class NewLeadListingFragment : LoggedInBaseFragments(), OverlayHost {
    private val inAppReviewHelper by lazy { InAppReviewHelper() }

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
        if (childFragmentManager.findFragmentById(AppResources.ViewIds.header_container) == null) {
            childFragmentManager.beginTransaction()
                .add(AppResources.ViewIds.header_container, NewLeadListingHeaderFragment())
                .commit()
        }
    }

    inner class ToolTipDelegate {

        private inner class ExclusiveLeadScreenLockCallback (
            private val position: Int,
            private val manager: LinearLayoutManager): PermissionRequestManager.ScreenLockCallback() {
            override fun requestGranted() {
                // getChildAt takes an index among the attached children, not an adapter position.
                // For example, position 5 with first visible 3 gives child 2. A row that is off
                // screen yields null.
                val childView = manager.getChildAt(position - manager.findFirstVisibleItemPosition())
                // If the screen cannot host the tooltip now, the id is re-enqueued so the request
                // is retried rather than dropped.
                if (FragmentUtils.isFragmentInactive(this@NewLeadListingFragment) || childView == null) {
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
                            // Only completion marks the demo as shown. A cancelled demo is
                            // re-enqueued without that flag, so it can appear again.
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

            fun getAlignmentTopOrBottom(view: View): DemoBuilder.ALIGNMENT? {
                val location = IntArray(2)
                // location[1] is the view's top y on screen. If it is past half the root height,
                // the tooltip goes above the view. For example, with root 1600 and y 900 > 800,
                // the result is TOP. With no root view the height is 0, so any positive y gives
                // TOP.
                val rootViewHeight = view?.rootView?.height ?: 0
                view.getLocationOnScreen(location)
                return if (location[1] > rootViewHeight / 2) DemoBuilder.ALIGNMENT.TOP else DemoBuilder.ALIGNMENT.BELOW
            }
        }
    }
}
