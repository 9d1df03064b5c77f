/*
 * Observes subscription widget data and pushes it into the fragment's UI. Menu items from app are
 * mapped and published to the fragment's menu LiveData, and then the options menu is invalidated.
 * The header image and subheading are rendered or hidden, and after a one-second delay the list
 * scrolls to the saved position.
 */
package com.welbevia.provider.welbevia_android_provider.subscription

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.DeepLinkRouter
import com.example.DataModelMapper
import com.bumptech.glide.Glide
import com.example.LokiMenuItemDataModel
import com.example.LokiTextViewDataModel
import com.bumptech.glide.request.RequestOptions
import com.example.SubscriptionV2WidgetModel
import org.json.JSONObject

internal class SubscriptionDataObserver(private val fragment: SubscriptionV2Fragment) : Observer<SubscriptionV2WidgetModel> {

    override fun onChanged(widgetModel: SubscriptionV2WidgetModel) {
        widgetModel.applyWidgetData()
    }

    fun SubscriptionV2WidgetModel.applyWidgetData() {
        val footer = app
        footer?.menuItems?.run {
            //menu setup
            val menuList: MutableList<LokiMenuItemDataModel> = mutableListOf()
            // Items for which DataModelMapper.from returns null are skipped, so menuList can be
            // shorter than menuItems.
            forEach { menuItem ->
                val menuItemModel = DataModelMapper.from(menuItem) {
                    val deeplink: String? = menuItem.ctas?.deeplinkInfo?.deeplink
                    fragment.context?.let {
                        // The deep link data is turned into a JSONObject through toString, and
                        // absent data falls back to the empty object "{}".
                        DeepLinkRouter.routeDeepLink(it, SubscriptionV2Fragment.SOURCE, deeplink, JSONObject(menuItem.ctas?.deeplinkInfo?.data?.toString() ?: "{}"))
                    }
                }
                menuItemModel?.let {
                    menuList.add(it)
                }
            }
            // The list is set before invalidateOptionsMenu, which asks the activity to rebuild its
            // options menu.
            fragment.mutableListOfMenuItemDataLiveData.value = menuList
            fragment.activity?.invalidateOptionsMenu()
        }
        //header setup
        val widgetHeader = app
        // Views are hidden here only when empty and never made visible again, so a hidden view
        // stays gone for later emissions.
        widgetHeader?.apply {
            //render image
            if (banner.isNullOrEmpty()) {
                fragment.headerImageView.visibility = View.GONE
            }
            //render subheading
            if (heading.isNullOrEmpty()) {
                fragment.subheadingView.visibility = View.GONE
            }

            fragment.context?.let {
                Glide.with(it)
                    .load(banner)
                    .apply(RequestOptions().circleCrop())
                    .into(fragment.headerImageView)
            }
            val textviewData = LokiTextViewDataModel(text = heading)
            fragment.subheadingView.setDataModel(textviewData)
        }
        //state positioning
        Handler().postDelayed({
            // After a fixed 1000 ms delay, scrolls to state, or to 0 when it is null, with a
            // 20-pixel offset from the start edge. For example, state 3 puts item 3 twenty pixels
            // below the list's top.
            val layoutManager = fragment.getRecyclerView()?.layoutManager as LinearLayoutManager?
            layoutManager?.scrollToPositionWithOffset(state ?: 0, 20)
        }, 1000)
    }
}
