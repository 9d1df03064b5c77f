package com.welbevia.provider.welbevia_android_provider.booking.calendarV2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.example.BottomSheetModel
import com.example.ButtonModel
import com.example.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Shows a calendar input BottomSheetModel: its title, subtitle, one row per item and one button per
 * ButtonModel. A button's action goes to the host; an action without a date takes the sheet's date.
 */
class CalendarInputBottomSheetFragment : BottomSheetDialogFragment() {

    interface ICalendarInputBottomSheetFragment {
        fun onBottomSheetButtonsClick(action: ButtonModel.Action)
    }

    /**
     * The listener given to newInstance lives only in this field, not in the arguments. A fragment
     * recreated by the system starts without it, and onAttach then takes the activity if it
     * implements the interface.
     */
    private var listener: ICalendarInputBottomSheetFragment? = null

    private val model: BottomSheetModel? by lazy {
        // The model travels through the arguments as a Gson JSON string and is parsed back on
        // first use.
        arguments?.getString(MODEL)?.let { Gson().fromJson(it, BottomSheetModel::class.java) }
    }

    private val date: Long? by lazy {
        // containsKey tells a missing date from 0, because getLong returns 0 for an absent key.
        if (arguments?.containsKey(DATE) == true) arguments?.getLong(DATE) else null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null && context is ICalendarInputBottomSheetFragment) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.calendar_input_bottom_sheet, container, false)
        // Without a model the bare layout is shown, with no rows or buttons.
        val sheet = model ?: return view
        view.findViewById<TextView>(R.id.sheet_title)!!.text = sheet.title
        view.findViewById<TextView>(R.id.sheet_subtitle)!!.apply {
            text = sheet.subtitle
            visibility = if (sheet.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val items = view.findViewById<LinearLayout>(R.id.sheet_items)!!
        sheet.items?.forEach { item ->
            items.addView(TextView(inflater.context).apply {
                // Title and subtitle go on separate lines, and a null one is left out. A title
                // alone gives a one-line row.
                text = listOfNotNull(item.title, item.subtitle).joinToString("\n")
            })
        }
        val buttons = view.findViewById<LinearLayout>(R.id.sheet_buttons)!!
        sheet.buttons?.forEach { button ->
            buttons.addView(Button(inflater.context).apply {
                text = button.text
                setOnClickListener { onButtonClick(button) }
            })
        }
        return view
    }

    private fun onButtonClick(button: ButtonModel) {
        val action = button.action
        if (action != null) {
            // An action's own date wins. Only an action without one takes the sheet's date, which
            // may itself be null.
            listener?.onBottomSheetButtonsClick(if (action.date == null) action.copy(date = date) else action)
        }
        // The sheet closes on every button, even one without an action.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val MODEL = "bottom_sheet_model"
        private const val DATE = "date"

        fun newInstance(
            listener: ICalendarInputBottomSheetFragment,
            bottomSheetData: BottomSheetModel,
            date: Long?
        ): CalendarInputBottomSheetFragment {
            val fragment = CalendarInputBottomSheetFragment()
            fragment.listener = listener
            fragment.arguments = Bundle().apply {
                putString(MODEL, Gson().toJson(bottomSheetData))
                // A null date is left out of the bundle, so it reads back as null.
                date?.let { putLong(DATE, it) }
            }
            return fragment
        }
    }
}
