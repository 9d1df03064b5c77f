package com.example

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * A state pager of fragments added one by one (optionally titled) that can also drop a page; every
 * page is rebuilt on notifyDataSetChanged, so a removed one leaves the pager.
 */
class TitledFragmentStatePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Add and remove always change both lists together, which keeps each title beside its
     * fragment.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String?>()

    fun addFragment(fragment: Fragment, title: String? = null) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * The caller has to call notifyDataSetChanged afterwards. An out-of-range position throws in
     * the first removeAt, before titles is touched.
     */
    fun removeFragment(position: Int) {
        fragments.removeAt(position)
        titles.removeAt(position)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * No page is ever reported as unchanged, which lets a removed page leave. The cost is that the
     * others are rebuilt too.
     */
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
