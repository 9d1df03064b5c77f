package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments

import androidx.fragment.app.Fragment
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListFragment

/**
 * The profile progress widget list: the shared widget list loaded for the "profile_progress"
 * section, with the given query params ("{}" when none).
 */
object ProfileWidgetListFragment {
    /**
     * Null query params become an empty JSON object, so the list never gets null.
     */
    @JvmStatic
    fun newInstance(queryParams: String?): Fragment =
        WidgetListFragment.newInstance("profile_progress", queryParams ?: "{}")
}
