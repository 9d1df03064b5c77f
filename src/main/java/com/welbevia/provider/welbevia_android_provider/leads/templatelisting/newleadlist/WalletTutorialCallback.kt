/*
 * Shows the wallet tooltip over a menu item's action view once ScreenLockManager grants this
 * callback. The tooltip is a non-cancelable overlay with a circular hole, drawn on the fragment's
 * activity. Every exit path calls enqueue(id) on the manager: an unusable fragment, a completed
 * tooltip and a cancelled tooltip.
 */
package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist

import android.view.MenuItem
import com.example.ActivityUtils
import com.example.DemoPreferences
import com.example.OverlayHost
import com.example.R
import com.example.ScreenLockManager
import com.example.StringResolver
import widget.tooltip.DemoBuilder
import widget.tooltip.DemoOverlayActivity
import widget.tooltip.DemoType

class WalletTutorialCallback(private val item: MenuItem, private val fragment: NewLeadListingHeaderFragment) : ScreenLockManager.ScreenLockCallback() {

    override fun getPriority(): Int {
        return ScreenLockManager.PRIORITY_DEFAULT
    }

    override fun requestGranted() {
        // The tooltip cannot be shown on a fragment that is no longer usable
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            // This makes the same manager call as the tooltip listener, so skipping the tooltip
            // ends the same way as finishing it.
            ScreenLockManager.getInstance().enqueue(id)
            return
        }

        // At show, fragment.context is cast to OverlayHost, which throws ClassCastException if the
        // context does not implement it.
        DemoBuilder(fragment.activity)
                .setMode(DemoBuilder.MODE.MODE_SIMPLE_TEXT)
                .setCancelable(false)
                .setTargetView(item.actionView)
                .setHoleShape(DemoOverlayActivity.HOLE.CIRCLE)
                .setAlignment(DemoBuilder.ALIGNMENT.CENTER, DemoBuilder.ALIGNMENT.CENTER)
                .setTitle(fragment.getString(R.string.tooltip_wallet_title))
                .setDescription(StringResolver.getString(R.string.tooltip_wallet))
                .setPadding(10)
                .setListener(object : DemoBuilder.DemoListener {
                    override fun onCompleted() {
                        ScreenLockManager.getInstance().enqueue(id)
                        // Only completion marks the wallet demo as shown, and onCancelled leaves
                        // that flag unchanged.
                        DemoPreferences.setDemoShown(DemoType.WALLET, true)
                    }

                    override fun onCancelled() = ScreenLockManager.getInstance().enqueue(id)
                }).show(0, fragment.context as OverlayHost)
    }
}
