/*
 * Hosts a widget list section, optionally topped by a page header, and keeps its title, section
 * type, query JSON and toolbar flag across recreation through the saved-state bundle. Values set
 * by newInstance or restored in onCreate feed populateUI, which adds a PageHeaderFragment and a
 * tagged WidgetListFragment as children. Between onStart and onStop a local broadcast receiver
 * waits for a contact sync result and reloads the list with isContactPermissionGiven set to true.
 * Activity results go to every child, and a successful location result is merged into the query
 * JSON and handed to the list.
 */
package com.welbevia.provider.welbevia_android_provider.ucAroundYou

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.AppResources
import com.example.AnalyticsEventLogger
import com.example.LeadScreenLauncher
import com.example.MapComponentHelper
import com.welbevia.provider.welbevia_android_provider.profileProgress.fragments.PageHeaderFragment
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListFragment

import core.loggedIn.LoggedInBaseFragments

import org.json.JSONObject

class UcAroundYouFragment : LoggedInBaseFragments() {

    private lateinit var mContainer: View
    private lateinit var headerContainer: View
    var title: String? = null
    var mSectionType: String? = null
    var mQueryParams: String? = null
    var showToolbar: Boolean? = null

    // Reloads the child widget list once the contact sync has finished
    private val friendsSyncedWithServer = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded) {
                // Only a true extra triggers a reload; a missing extra reads as false.
                if (intent.getBooleanExtra("syncComplete", false)) {
                    val fragment =
                        childFragmentManager.findFragmentByTag(UC_AROUND_YOU_CHILD_TAG)
                    if (fragment != null && fragment.isAdded) {
                        // The cast relies on populateUI being the only code shown that adds a
                        // child under this tag.
                        val listFragment = fragment as WidgetListFragment
                        listFragment.onRefresh()
                        // A null or empty query string starts from an empty JSON object.
                        val queries = if (!TextUtils.isEmpty(mQueryParams)) JSONObject(mQueryParams)
                        else JSONObject()

                        if (queries.has("isContactPermissionGiven")) {
                            queries.remove("isContactPermissionGiven")
                        }
                        // For example {"lat":1} becomes {"lat":1,"isContactPermissionGiven":true};
                        // storing it back in mQueryParams keeps the flag in saved state and later
                        // refreshes.
                        queries.put("isContactPermissionGiven", true)
                        mQueryParams = queries.toString()
                        listFragment.refreshWidgets(mSectionType, mQueryParams, 1)
                    }
                }
            }
        }
    }


    companion object {
        const val LOCATION_ACCESS_PERMISSION_REQUEST_CODE = 5199
        const val UC_AROUND_YOU_CHILD_TAG = "uc_around_you_child_fragment"

        @JvmStatic
        fun newInstance(
            title: String, SectionType: String,
            queryParams: String, showToolbar: Boolean?
        ): UcAroundYouFragment {
            // Fields are set directly instead of through arguments; onSaveInstanceState keeps them
            // when the system recreates the fragment.
            val fragment = UcAroundYouFragment()
            fragment.title = title
            fragment.showToolbar = showToolbar
            fragment.mSectionType = SectionType
            fragment.mQueryParams = queryParams
            return fragment
        }
    }

    override fun setExtra(bundle: Bundle?) {
    }

    override fun scrollToTop() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("uc_title")
            mSectionType = it.getString("uc_section_type")
            mQueryParams = it.getString("uc_query_params")
            // The key is written only when showToolbar was non-null, so this check keeps a null
            // flag null instead of turning it into false.
            if (it.containsKey("uc_show_toolbar")) showToolbar = it.getBoolean("uc_show_toolbar")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("uc_title", title)
        outState.putString("uc_section_type", mSectionType)
        outState.putString("uc_query_params", mQueryParams)
        // A null flag is left out of the bundle, which onCreate detects with containsKey.
        showToolbar?.let { outState.putBoolean("uc_show_toolbar", it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(AppResources.LayoutIds.layout_uc_around_you, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEventLogger.logEvent("uc_around_you_page_load_triggered")
        inflateUI(view)
        populateUI()
    }

    /**
     * Registration here pairs with unregistration in onStop, so sync broadcasts are handled only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                friendsSyncedWithServer,
                IntentFilter("com.welbevia.broadcast.freinds")
            )
        }
    }

    private fun inflateUI(view: View) {
        mContainer = view.findViewById(AppResources.ViewIds.container)
        headerContainer = view.findViewById(AppResources.ViewIds.header_container)
    }

    private fun populateUI() {
        // A null or false flag leaves the header container empty.
        if (showToolbar == true) {
            childFragmentManager.beginTransaction()
                .replace(
                    headerContainer.id,
                    PageHeaderFragment.newInstance(title, false)
                )
                .commitAllowingStateLoss()
        }

        // Local copies allow the null check to smart-cast; if either value is missing, no list is
        // added.
        val sectionType = mSectionType
        val queryParams = mQueryParams
        if (sectionType != null && queryParams != null) {
            val transaction = childFragmentManager.beginTransaction()
            val fragment = WidgetListFragment.newInstance(sectionType, queryParams, null, null, false, false)
            // The receiver, onDestroyView and onActivityResult all look the list up by this tag.
            transaction.replace(mContainer.id, fragment as Fragment, UC_AROUND_YOU_CHILD_TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(friendsSyncedWithServer)
        }
    }

    /**
     * Removes the list child before the view goes away; commitAllowingStateLoss avoids an
     * exception if state was already saved.
     */
    override fun onDestroyView() {
        val fragment = childFragmentManager.findFragmentByTag(UC_AROUND_YOU_CHILD_TAG)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    /**
     * The request code passed here is the one onActivityResult matches to read the returned
     * location.
     */
    fun getLocationFromUtilFunction() {
        LeadScreenLauncher.openLocationFetch(
            activity, LOCATION_ACCESS_PERMISSION_REQUEST_CODE,
            UC_AROUND_YOU_CHILD_TAG,null,false,false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child, the header included, sees the result before the location check below.
        for (fragment in childFragmentManager.fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
        // Only a successful result with data for this request code is handled.
        if (requestCode == LOCATION_ACCESS_PERMISSION_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            val location = data.getParcelableExtra<Location>("location")
            val fragment = childFragmentManager.findFragmentByTag(UC_AROUND_YOU_CHILD_TAG)
            if (fragment != null && location != null) {
                // Updating mQueryParams makes the location part of saved state and of the query
                // sent on the next contact-sync refresh.
                mQueryParams = MapComponentHelper.getQueryJsonFromlocation(mQueryParams, location)
                (fragment as WidgetListFragment).updateMapDataFromLocation(location)
            }
        }
    }
}
