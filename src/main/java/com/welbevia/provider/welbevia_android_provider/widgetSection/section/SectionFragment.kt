package com.welbevia.provider.welbevia_android_provider.widgetSection.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListFragment

/**
 * A section's widget page (e.g. "earnings") inside the fragment wrapper screen: the section type
 * and query params come from the arguments or, failing those, from the hosting screen's intent.
 */
class SectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.id = R_ID_CONTAINER
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val extras = arguments ?: activity?.intent?.extras
            val fragment = WidgetListFragment.newInstance(extras?.getString("section_type") ?: "",
                extras?.getString("query_params") ?: "")
            childFragmentManager.beginTransaction().replace(R_ID_CONTAINER, fragment).commit()
        }
    }

    companion object {
        private val R_ID_CONTAINER = View.generateViewId()
    }
}
