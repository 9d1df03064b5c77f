package com.welbevia.provider.welbevia_android_provider.widgetSection.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.WidgetListBottomSheetListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A widget page (section type + query params) shown in a bottom sheet; its widgets can dismiss the sheet. */
class WidgetListBottomSheetFragment : BottomSheetDialogFragment(), WidgetListBottomSheetListener {

    companion object {
        @JvmStatic
        fun newInstance(sectionType: String, queryParams: String) = WidgetListBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("section_type", sectionType)
                putString("query_params", queryParams)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // The id is made at runtime and saved in onSaveInstanceState. A restored child list
        // fragment then finds a container with the same id. NO_ID means nothing was saved, so a
        // new id is made.
        frame.id = savedInstanceState?.getInt("container_id", View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child list fragment is restored, so it is added only the first
        // time.
        if (savedInstanceState == null) {
            // Missing arguments become empty strings. This sheet is passed as the bottom-sheet
            // listener and the dialog listener is null.
            val fragment = WidgetListFragment.newInstance(arguments?.getString("section_type") ?: "",
                arguments?.getString("query_params") ?: "", this, null, false)
            childFragmentManager.beginTransaction().replace(view.id, fragment).commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt("container_id", it.id) }
    }

    override fun onDismissBottomSheet() {
        // State loss is allowed so a widget can dismiss the sheet even after state is saved.
        dismissAllowingStateLoss()
    }
}
