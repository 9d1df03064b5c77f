/*
 * Shows training listings as swipeable tabs, with one tab per filter emitted by the view model.
 * onCreate links the tab strip to the pager and then registers observers. Each filter emission
 * builds a new pager adapter, gives every tab a custom text view, and styles the tabs by
 * selection. A selected-page value from the view model moves the pager to the tab whose filter id
 * matches. Menu items, also from the view model, rebuild the options menu, and choosing one opens
 * a deep link under the training-home key.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.example.UCBindingActivity
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.BasePageHeaderBinding
import com.example.DeepLinkRouter
import com.example.DimensionConverter
import com.example.LokiMenuHelper
import com.example.PageViewModel
import com.example.TitledFragmentPagerAdapter
import com.example.ViewModelFactory
import com.example.ViewModelHelper
import com.google.android.material.tabs.TabLayout
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TabFilterDataModel
import java.lang.ref.WeakReference

class TrainingHomeActivity : UCBindingActivity<BasePageHeaderBinding, PageViewModel>(), PageViewModel.Listener {

    private val trainingHomeKey = "TRAINING_HOME"
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    /**
     * Lazy, so the intent is read only on first access, which happens in onStart; a missing extra
     * becomes an empty string.
     */
    private val sourcePageLazy = lazy { intent.getStringExtra("source_page") ?: "" }

    /**
     * Holds the last non-null filter list; setUpFilter replaces it as a whole.
     */
    private var filters: List<TabFilterDataModel> = mutableListOf()

    /**
     * A new instance is created on every filter emission.
     */
    private var adapter: TitledFragmentPagerAdapter? = null

    val sourcePage by sourcePageLazy

    override fun getLayout(): Int =
        AppResources.LayoutIds.activity_training_home

    override fun createViewModel(): PageViewModel =
        ViewModelHelper.getViewModel(this, PageViewModel::class.java, ViewModelFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabLayout = binding.root.findViewById(AppResources.ViewIds.tabs)
        viewPager = binding.root.findViewById(AppResources.ViewIds.viewpager)
        val toolBar = binding.appBar.findViewById<androidx.appcompat.widget.Toolbar>(com.example.R.id.toolbar)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        // Runs before initObservers so the pager and tabs are already linked when the first filter
        // emission builds pages.
        bindTabsToPager()
        initObservers()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The menu is cleared and rebuilt from the current items on each prepare; a null menu
            // skips this step.
            menu.clear()
            LokiMenuHelper.prepareMenuOptions(
                WeakReference(this), menu, viewModel.menuItems.value
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The platform item id is matched against the view model's items; an unmatched id goes to
        // the default handling.
        val menuItem = viewModel.menuItems.value?.firstOrNull { it.id == item.itemId }
        return if (menuItem == null) {
            super.onOptionsItemSelected(item)
        } else {
            openLandingPage(menuItem.key)
            true
        }
    }

    private fun openLandingPage(key: String) {
        DeepLinkRouter.handleDeepLink(context, trainingHomeKey, key)
    }

    override fun onSourceChanged(source: String?) {

    }


    /**
     * The analytics event fires on every start, including returns from a landing page; the
     * observers are registered once, in onCreate.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsEventLogger.logValue("training_home_chapter_listing_loaded", sourcePage)
    }

    private fun initObservers() {
        viewModel.filters.observe(this) {
            // A null emission keeps the previous filters but still rebuilds the pager.
            setUpFilter(it)
        }

        viewModel.menuItems.observe(this) {
            // Leads to onPrepareOptionsMenu, which redraws the menu from the new items.
            invalidateOptionsMenu()
        }
    }

    private fun bindTabsToPager() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Restyles every tab so that only the one at the selected position gets the
                // selected look.
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    updateTab(tab, position == i)
                }
            }
        })

        // setupWithViewPager creates tabs from the adapter's pages, so assigning a new adapter
        // recreates them.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setUpFilter(filters: List<TabFilterDataModel>?) {
        filters?.let { this.filters = it }
        setupViewPager()
    }

    private fun setupViewPager() {
        adapter = TitledFragmentPagerAdapter(this.supportFragmentManager)
        filters.forEach {
            TrainingListingFragment.create(it.filterKey, "training_home")?.let { frag ->
                adapter?.addFragment(frag, it.title)
            }
        }
        viewPager.adapter = adapter
        // Runs after the adapter is assigned so tabCount matches the new pages.
        setupTabIcons()
        observeSelectedPage()
    }

    // Switches to the tab whose filter id matches the selected page (case-insensitive)
    private fun observeSelectedPage() {
        viewModel.selectedPage.observe(this) { selectedPage ->
            val index = filters.indexOfFirst {
                // For example, selectedPage "beginner" matches filterId "Beginner"; if nothing
                // matches, the current page is kept.
                it.filterId.equals(selectedPage, ignoreCase = true)
            }

            if (index != -1) {
                viewPager.currentItem = index
            }
        }
    }

    private fun setupTabIcons() {
        for (i in 0 until tabLayout.tabCount) {
            val textView = LokiTextView(this)
            textView.text = adapter?.getTitle(i)
            tabLayout.getTabAt(i)?.customView = textView
            // Initial styling comes from selectedTabPosition because onPageSelected fires only
            // when the page changes.
            updateTab(tabLayout.getTabAt(i), i == tabLayout.selectedTabPosition)
        }
    }

    private fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Skips styling when DimensionConverter reports the activity as invalid.
        if (DimensionConverter.isInvalidActivity(this)) return

        tab?.customView?.let { it ->
            (it as LokiTextView).apply {
                if (selected) {
                    // Selected and unselected tabs share the text type and differ only in color
                    // and font family.
                    setTextColor("interaction_base")
                    textType = "small"
                    fontFamily = LokiTextView.fontFamily(1)

                } else {
                    setTextColor("dark_gray_3")
                    textType = "small"
                    fontFamily = LokiTextView.fontFamily(0)
                }
            }
        }
    }
}
