package com.welbevia.provider.welbevia_android_provider.widgetSection.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.example.WidgetListDialogListener

/** The pop-up of a widget page: the widgets of the section type, with the dialog's data as query params, in a dialog. */
class WidgetListDialogFragment : DialogFragment(), WidgetListDialogListener {

    companion object {
        @JvmStatic
        fun newInstance(sectionType: String, queryParams: String) = WidgetListDialogFragment().apply {
            arguments = Bundle().apply {
                putString("section_type", sectionType)
                putString("query_params", queryParams)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // The generated id is kept across recreation so the restored child list fragment finds its
        // container. NO_ID means nothing was saved.
        frame.id = savedInstanceState?.getInt("container_id", View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added only the first time; after recreation the child fragment is restored.
        if (savedInstanceState == null) {
            val fragment = WidgetListFragment.newInstance(arguments?.getString("section_type") ?: "",
                arguments?.getString("query_params") ?: "", null, this, false)
            childFragmentManager.beginTransaction().replace(view.id, fragment).commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt("container_id", it.id) }
    }

    override fun onDismissDialog() {
        // State loss is allowed so a dismiss that comes after state is saved does not throw.
        dismissAllowingStateLoss()
    }
}
