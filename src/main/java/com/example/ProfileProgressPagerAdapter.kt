package com.example

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welbevia.provider.welbevia_android_provider.profileProgress.fragments.ProfileWidgetListFragment
import org.json.JSONObject

/**
 * One page per profile progress step: the step's widget list, asked for by its 1-based step
 * number (page 0 is step 1).
 */
class ProfileProgressPagerAdapter(fm: FragmentManager, private val tabCount: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Arguments go as a JSON string; position 2 becomes {"step":3}. A new fragment is built each
     * time the adapter asks.
     */
    override fun getItem(position: Int): Fragment =
        ProfileWidgetListFragment.newInstance(JSONObject().put("step", position + 1).toString())

    /**
     * Fixed at construction, so the page count does not follow later changes to the tabs.
     */
    override fun getCount(): Int = tabCount
}
