package com.example

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments.ReferralWidgetListFragment

/** One widget list page per referral tab, titled with the tab's title. */
class TabsPagerAdapter(fragmentManager: FragmentManager, private var tabs: ArrayList<TabEntity>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The given list is held, not copied. Notifying makes every page rebuild from it.
     */
    fun setTabs(tabs: ArrayList<TabEntity>) {
        this.tabs = tabs
        notifyDataSetChanged()
    }

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment {
        // position is below getCount, so it stays within tabs as long as the list changes only
        // through setTabs.
        val tab = tabs[position]
        // The adapter calls this whenever it needs the page again, so it must build a new fragment
        // each time.
        return ReferralWidgetListFragment.getInstance(tab.widgets, tab.footer, tab.footerClickData)
    }

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title

    // New tabs replace the pages shown, so no page is kept by position.
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
}
