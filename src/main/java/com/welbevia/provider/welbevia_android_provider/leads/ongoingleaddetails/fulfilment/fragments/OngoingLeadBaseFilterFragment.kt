/*
 * Shows a tabbed pager of lead listings with one tab per filter, where the filter list comes from
 * a local JSON cache or from a fetch through GetOngoingFiltersOperation. onViewCreated binds the
 * views, sets up the toolbar and the page listener, and then lets initFilters choose between the
 * cache and a fetch. Both paths and both callbacks end in setFilters, which replaces mFilters,
 * resets the per-tab counter array and rebuilds the adapter in populateUI. updateTab restyles each
 * tab's custom view and reads counter by tab position, so counter and mFilters must always be
 * resized together. mLeadsType is both the cache key and the operation's type, so setExtra has to
 * run before onViewCreated for the intended values to be used.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.AppResources
import com.example.ErrorLogger
import com.example.FragmentUtils
import com.example.GetOngoingFiltersOperation
import com.example.LocalPrefs
import com.example.OverlayHost
import com.example.OngoingFilterModel as TabItem
import com.example.TitledFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.OngoingLeadsViewPagerBaseFragment
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.LeadListingFragment
import core.loggedIn.LoggedInBaseFragments

class OngoingLeadBaseFilterFragment :
    LoggedInBaseFragments(),
    GetOngoingFiltersOperation.IGetOngoingFiltersOperation,
    OverlayHost {

    private lateinit var mToolbar: Toolbar
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager
    private var mAdapter: TitledFragmentPagerAdapter? = null
    /**
     * Holds one badge count per tab, indexed by tab position; setFilters reallocates it as all
     * zeros, sized to mFilters.
     */
    private var counter = Array<Int>(0) { 0 }
    private val filterAll = "all"
    private var mFilters = ArrayList<TabItem>()
    private var mIndex: Int = 0
    private var mRefresh = false
    /**
     * setExtra overwrites this with the bundle's "position", which is null when that key is
     * absent, and setUpFilter then keeps the first tab.
     */
    private var mLandingPosition: String? = POSITION_ONGOING_INTERESTED_VIEWED
    private var mLeadsType: String? = null
    private var mTitle: String? = null
    private var minionId: String? = null

    /**
     * Refreshes the visible page only when it is an OngoingLeadsViewPagerBaseFragment; a null item
     * passes the nullable cast as null, so refresh is not called.
     */
    public override fun scrollToTop() {
        val item = mAdapter?.getItem(mViewPager.currentItem)
        if (item == null || item is OngoingLeadsViewPagerBaseFragment) {
            (mAdapter?.getItem(mViewPager.currentItem) as OngoingLeadsViewPagerBaseFragment?)?.refresh()
        }
    }

    /**
     * A null bundle keeps every default; with a bundle, a missing "leads_type" falls back to
     * ONGOING_TYPE and a missing "index" to 0.
     */
    public override fun setExtra(bundle: Bundle?) {
        if (bundle != null) {
            mLandingPosition = bundle.getString("position")
            mRefresh = bundle.getBoolean("ongoing_refresh")
            mIndex = bundle.getInt("index")
            mLeadsType = bundle.getString("leads_type", ONGOING_TYPE)
            mTitle = bundle.getString("title")
            minionId = bundle.getString("minion_id")
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, group, bundle)
        return inflater.inflate(
                AppResources.LayoutIds.layout_ongoing_leads_nb_root,
                group,
                false
            )
    }


    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Views must be bound before the setup calls, since the lateinit fields are read there;
        // the listener is attached before initFilters because cached filters can build the pager
        // synchronously.
        bindViews(view)
        setupToolbar()
        setupViewPager()
        initFilters()
    }

    private fun initFilters() {
        val list: ArrayList<TabItem>? = loadFiltersFromCache()
        if (list != null) {
            // Cached filters are shown right away only if none of them lacks its filter id
            if(list.isNotEmpty() && !list.any { it.filterId==null }) {
                setFilters(list)
                // The cached tabs are already on screen, so no loader is shown; the success
                // callback later rebuilds only if the tab count changed.
                GetOngoingFiltersOperation(mLeadsType).useCachedFilters(this)
            } else {
                showLoader()
                GetOngoingFiltersOperation(mLeadsType).fetchFilters(this)
            }
        }
        // No cached JSON, or blank JSON, means nothing can be shown yet, so the loader stays up
        // until a callback arrives.
        if (list == null) {
            showLoader()
            GetOngoingFiltersOperation(mLeadsType).fetchFilters(this)
        }
    }

    private fun bindViews(view: View) {
        mToolbar = view.findViewById(AppResources.ViewIds.toolbar)
        mTabLayout = view.findViewById(AppResources.ViewIds.tabs)
        mViewPager = view.findViewById(AppResources.ViewIds.viewpager)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(mToolbar)
        mToolbar.setTitle(getToolbarTitle())
        // Enables options menu callbacks for this fragment alongside the toolbar installed as the
        // action bar.
        setHasOptionsMenu(true)
    }

    private fun getToolbarTitle(): String {
        return mTitle ?: getString(AppResources.StringIds.ongoing_leads)
    }

    private fun setupViewPager() {
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Restyles every tab and marks only the one at the selected page index as selected.
            override fun onPageSelected(i: Int) {
                val tabCount = mTabLayout.tabCount
                for (tabIndex in 0 until tabCount) {
                    updateTab(mTabLayout.getTabAt(tabIndex), i == tabIndex)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageScrolled(i: Int, f: Float, i2: Int) {

            }
        })
        // setupWithViewPager runs before any adapter exists; the TabLayout then builds its tabs
        // when populateUI assigns the adapter.
        mTabLayout.setupWithViewPager(mViewPager)
    }

    private fun populateUI() {
        // A fresh adapter is created on every rebuild, replacing the previous pages.
        mAdapter = TitledFragmentPagerAdapter(childFragmentManager)
        var position = 0
        for (tabItem in mFilters) {
            // position counts filters, not added pages, so when getInstance returns null, every
            // later fragment gets a position one higher than its page index.
            val listingFragment = LeadListingFragment.companion.getInstance(
                    position,
                    tabItem.filterId,
                    tabItem.filterValue,
                    true,
                    tabItem.emptyViewText,
                    minionId
                )
            if (listingFragment != null) {
                mAdapter?.addFragment(listingFragment, tabItem.title)
            }
            position++
        }
        // Assigning the adapter is what creates the tabs, so setupTabIcons must come after this
        // line and setUpFilter must come after the tabs exist.
        mViewPager.adapter = mAdapter
        setupTabIcons()
        setUpFilter()
    }

    private fun setupTabIcons() {
        val tabCount = mTabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabView = LayoutInflater.from(context).inflate(
                    AppResources.LayoutIds.ongoing_leads_tab_view,
                    null as ViewGroup?
                )
            (tabView.findViewById(AppResources.ViewIds.title) as TextView).text = mAdapter?.getTitle(i)
            mTabLayout.getTabAt(i)?.setCustomView(tabView)
            // Tab 0 is styled as selected at first; if setUpFilter moves to another page,
            // onPageSelected restyles all tabs.
            updateTab(mTabLayout.getTabAt(i), i == 0)
        }
    }

    private fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Skips all styling once the fragment is no longer valid, since the color lookups below
        // need a context.
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }
        // A null tab, a missing title or counter view, or a position past the end of counter
        // throws inside this block and is only logged.
        try {
            val customView = tab!!.customView
            if (customView == null) {
                return
            }
            val titleView = customView.findViewById<TextView>(AppResources.ViewIds.title)
            val counterView = customView.findViewById<TextView>(AppResources.ViewIds.counter)
            val count = counter[tab.position]
            // Examples: a count of 0 hides the badge, 7 shows "7", and 150 shows "99+".
            if (count > 0) {
                counterView.visibility = View.VISIBLE
                counterView.text =
                    if (count > 99) "99+" else count.toString()
            } else {
                counterView.visibility = View.GONE
            }
            // Only the title color and the badge background differ between the two states; the
            // badge text is white in both.
            if (isSelected) {
                titleView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            AppResources.ColorIds.black_21
                        )
                    )
                counterView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            AppResources.ColorIds.white
                        )
                    )
                counterView.setBackgroundResource(AppResources.DrawableIds.rectangle_ongoing_leads_black_21_curved)
            } else {
                titleView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            AppResources.ColorIds.black_9e
                        )
                    )
                counterView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            AppResources.ColorIds.white
                        )
                    )
                counterView.setBackgroundResource(AppResources.DrawableIds.rectangle_ongoing_leads_black_9e_curved)
            }
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
        }
    }

    private fun setUpFilter() {
        if (mLandingPosition.isNullOrBlank()) {
            return
        }
        // Case-insensitive match against each filter's key, so "Interested" selects a filter keyed
        // "interested"; the index is into mFilters and is assumed to match the page index.
        val landingIndex = mFilters.indexOfFirst { it -> mLandingPosition.equals(it.key, true) }
        if (landingIndex != -1) {
            mViewPager.setCurrentItem(landingIndex)
        }
    }

    override fun onErrorGetOngoingFiltersOperation() {
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }
        // A fallback is built only when no filters are shown yet; if cached tabs are already
        // displayed, they stay and only the loader is hidden.
        if (mFilters.size == 0) {
            // Hired leads get a single tab keyed HIRED_TYPE with the hired texts; every other type
            // gets a single tab keyed "all".
            if (mLeadsType == HIRED_TYPE) {
                mFilters.add(
                    TabItem(
                        HIRED_TYPE,
                        (getString(AppResources.StringIds.hired_leads_all)),
                        (getString(AppResources.StringIds.hired_leads_empty_view_text)),
                        1,
                        "",
                        ArrayList(),
                        null,
                        null
                    )
                )
            } else {
                mFilters.add(
                    TabItem(
                        filterAll,
                        (getString(AppResources.StringIds.ongoing_leads_all)),
                        "",
                        1,
                        "",
                        ArrayList(),
                        null,
                        null
                    )
                )
            }
            // The fallback is cached under mLeadsType, so the next initFilters call reads it as
            // the cached list.
            saveFiltersToCache(mFilters)
            setFilters(mFilters)
        }
        hideLoader()
    }

    override fun onSuccessGetOngoingFiltersOperation(arrayList: ArrayList<TabItem>) {
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }
        hideLoader()
        // The response is cached every time, even when the screen is not rebuilt.
        saveFiltersToCache(arrayList)
        // Rebuilds only on a size change: with 3 cached tabs, a 3-item response keeps the current
        // tabs and a 4-item response rebuilds; same-size edits show up only on the next load from
        // cache.
        if (mFilters.size != arrayList.size) {
            setFilters(arrayList)
        }
    }


    private fun setFilters(list:ArrayList<TabItem>){
        mFilters = list
        // counter is resized here so that updateTab's index stays in range for the new tab list.
        counter = Array(mFilters.size) { 0 }
        populateUI()
    }
    private fun loadFiltersFromCache(): ArrayList<TabItem>? {
        // The cache key is the leads type, so the ongoing and hired screens keep separate filter
        // lists.
        val cachedJson: String? = LocalPrefs.getString(mLeadsType, null)
        if (cachedJson.isNullOrBlank()) {
            return null
        }
        return Gson().fromJson<ArrayList<TabItem>?>(cachedJson, CacheFiltersTypeToken().type)
    }

    private fun saveFiltersToCache(filters: ArrayList<TabItem>?) {
        // A null or empty list is not written, so an earlier cached list remains in place.
        if (filters == null || filters.isEmpty()) {
            return
        }
        val json = Gson().toJson(filters, SaveFiltersTypeToken().type).toString()
        LocalPrefs.setString(mLeadsType, json)
    }

    /**
     * HIRED_TYPE and ONGOING_TYPE are values for the "leads_type" argument, and the POSITION_
     * constants are values for "position" that setUpFilter matches against filter keys.
     */
    companion object {
        @JvmStatic
        val HIRED_TYPE: String = "hired"

        @JvmStatic
        val ONGOING_TYPE: String = "ongoing"

        @JvmStatic
        val POSITION_ONGOING_ALL: String = "all"

        @JvmStatic
        val POSITION_ONGOING_INTERESTED_VIEWED: String = "interested"

        @JvmStatic
        val POSITION_HIRED_REVIEW_PENDING: String = "review_pending"

    }
}
