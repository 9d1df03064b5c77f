package com.example

import airTight.models.DisplayKitItemsScreenModel
import airTight.reviewKit.displayKitItems.DisplayKitItemsFragment
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.ViewGroup

/**
 * The kit review's tabs, one item list a tab, titled by the tab's model. New models reach the
 * lists already made, so a status change shows in every tab.
 */
class ReviewKitStatePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = ArrayList<DisplayKitItemsScreenModel>()
    /**
     * Tab fragments by position, only while created; instantiateItem adds them and destroyItem
     * removes them.
     */
    private val fragments = SparseArray<DisplayKitItemsFragment>()

    fun setItems(screenModels: ArrayList<DisplayKitItemsScreenModel>) {
        items.clear()
        items.addAll(screenModels)
        for (i in 0 until fragments.size()) {
            val index = fragments.keyAt(i)
            // Only positions still inside the new list, and only fragments whose view exists, get
            // updateData.
            if (index < items.size && fragments.valueAt(i).view != null) fragments.valueAt(i).updateData(items[index])
        }
        // Called after the fragments are updated, so the tab count and titles are read from the
        // new list.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = DisplayKitItemsFragment.getInstance(items[position], position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a restored fragment without calling getItem, so the fragment is
        // recorded here.
        val fragment = super.instantiateItem(container, position)
        if (fragment is DisplayKitItemsFragment) fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, fragment)
    }

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence? = items[position].title
}
