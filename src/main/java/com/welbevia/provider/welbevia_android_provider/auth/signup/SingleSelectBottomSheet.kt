package com.welbevia.provider.welbevia_android_provider.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.loki.widgets.atoms.LokiRadioButton
import com.welbevia.loki.widgets.atoms.LokiTextView

/**
 * A bottom sheet of options of which one is picked: a title, one radio button per option (the
 * selected one checked); picking an option hands it to the listener and closes the sheet.
 */
class SingleSelectBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only by newInstance and kept in no arguments, so a sheet the system recreates shows no
     * title and no options.
     */
    private var title: String? = null
    private var options: List<String> = emptyList()
    private var selected: String? = null
    private var onSelected: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(title: String?, options: List<String>, selected: String?, onSelected: (String) -> Unit): SingleSelectBottomSheet {
            val sheet = SingleSelectBottomSheet()
            sheet.title = title
            sheet.options = options
            sheet.selected = selected
            sheet.onSelected = onSelected
            return sheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val titleView = LokiTextView(context)
        titleView.text = title
        root.addView(titleView)
        for (option in options) {
            val radioButton = LokiRadioButton(context)
            radioButton.text = option
            // Matched by string equality; with no selection nothing is checked, and equal strings
            // are all checked.
            radioButton.isChecked = option == selected
            radioButton.setOnClickListener {
                onSelected?.invoke(option)
                // The listener runs first; dismissAllowingStateLoss avoids an
                // IllegalStateException when the pick comes after the state was saved.
                dismissAllowingStateLoss()
            }
            root.addView(radioButton)
        }
        return root
    }
}
