package com.example

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** A pager of fragments added one by one, each with the title its tab shows. */
open class TitledFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The two lists stay index-aligned and addFragment is their only writer, so title n belongs to
     * fragment n.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A position with no title gives null instead of throwing.
     */
    fun getTitle(position: Int): String? = titles.getOrNull(position)

    override fun getPageTitle(position: Int): CharSequence? = getTitle(position)
}
