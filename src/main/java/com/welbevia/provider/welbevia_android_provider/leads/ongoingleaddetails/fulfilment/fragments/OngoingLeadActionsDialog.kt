/*
 * Shows a dialog listing the actions of an ongoing booking lead, lets the user pick one, and hands
 * it to a listener on submit. The title and action list travel through the fragment arguments.
 * They are read back after the views are bound and feed an OngoingLeadActionsAdapter, which calls
 * back on row selection and on date requests. A date request opens a date picker and then a time
 * picker. Their result is formatted into the selected action's value, which the submit button
 * checks before passing the action on.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments

import analytics.baseClasses.UCDialogFragment
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.AppResources
import com.example.DateUtils
import com.example.FragmentUtils
import com.example.OngoingLeadActionsAdapter
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction
import widget.UCButton
import java.util.Calendar
import java.util.Date

/**
 * This class displays the dialog for providing list of actions for any ongoing booking lead
 */
class OngoingLeadActionsDialog : UCDialogFragment(),
        OngoingLeadActionsAdapter.IOngoingLeadActionsAdapter,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private lateinit var icClose: View
    private lateinit var textTitle: TextView
    private lateinit var containerActions: RecyclerView
    private lateinit var buttonSubmit: UCButton
    private var title: String? = null
    private var actions: ArrayList<BookingLeadAction>? = null
    private var selectedAction: BookingLeadAction? = null
    /**
     * Holds the date the user picked, later completed with the picked time; it stays null until
     * onDateSet runs, and onTimeSet relies on that to bail out.
     */
    private var selectedDateTime: Calendar? = null
    /**
     * Holds the date handed in by onSelectDate; it is used only to preset the time picker's hour
     * and minute.
     */
    private var preFilledDateTime: Calendar? = null
    private var adapter: OngoingLeadActionsAdapter? = null
    private var listener: ActionSelectionListener? = null

    companion object Factory {
        const val UNREACHABLE_ACTION_TYPE = "CUSTOMER_UNREACHABLE_CALL_PX"
        private const val TAG = "ongoing_lead_actions_dialog"
        fun getTag(): String {
            return TAG
        }

        /**
         * The keys "title" and "actions" must match those read in parseArguments; passing data
         * through the arguments bundle lets it survive re-creation of the fragment.
         */
        fun getInstance(title: String?,
                        actions: ArrayList<BookingLeadAction>): OngoingLeadActionsDialog {
            val dialog = OngoingLeadActionsDialog()
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putParcelableArrayList("actions", actions)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(AppResources.LayoutIds.dialog_ongoing_lead_actions, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionSelectionListener) {
            listener = context
        }
        // Checked after the context, so a parent fragment that implements the listener overrides
        // an activity that also does.
        val fragment = parentFragment
        if (fragment is ActionSelectionListener) {
            listener = fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: populateUI reads both the bound views and the title and actions parsed
        // from the arguments.
        bindViews(view)
        parseArguments()
        populateUI()
    }

    private fun bindViews(view: View) {
        icClose = view.findViewById(AppResources.ViewIds.ic_close)
        textTitle = view.findViewById(AppResources.ViewIds.text_title)
        containerActions = view.findViewById(AppResources.ViewIds.container_actions)
        buttonSubmit = view.findViewById(AppResources.ViewIds.button_submit)
    }

    private fun parseArguments() {
        arguments?.let {
            title = it.getString("title")
            actions = it.getParcelableArrayList("actions")
        }

    }

    fun populateUI() {
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }

        icClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        textTitle.text = title
        actions?.let {
            adapter = OngoingLeadActionsAdapter(this, it)
            containerActions.layoutManager = LinearLayoutManager(containerActions.context)
            containerActions.adapter = adapter
        }
        // Stays disabled until onActionSelected marks a row.
        buttonSubmit.isEnabled = false
        buttonSubmit.setOnClickListener {
            selectedAction?.let {
                // For text and date actions, a null or blank value makes the tap do nothing and
                // leaves the dialog open; other action types submit at once.
                if ("text".equals(it.type, ignoreCase = true) ||
                        "date".equals(it.type, ignoreCase = true)) {
                    if (it.value.isNullOrBlank()) {
                        return@setOnClickListener
                    }
                }
                listener?.onActionSelected(it)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActionSelected(bookingLeadAction: BookingLeadAction) {
        FragmentUtils.DimensionConverter.hideKeyboard(view)
        // Clears the old selection flag before setting the new one, so only one row is marked; the
        // full refresh then redraws both rows.
        selectedAction?.selected = false
        selectedAction = bookingLeadAction
        bookingLeadAction.selected = true
        buttonSubmit.isEnabled = true
        adapter?.notifyDataSetChanged()
    }

    override fun onSelectDate(dateTime: Calendar?, bookingLeadAction: BookingLeadAction) {
        preFilledDateTime = dateTime
        showDatePicker(dateTime, bookingLeadAction)
    }

    private fun showDatePicker(dateTime: Calendar?, bookingLeadAction: BookingLeadAction) {
        // With no date given, the range starts at the current moment.
        val calendar = dateTime ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(context!!, this, year, month, date)
        val startDate = calendar.timeInMillis
        // add moves this same Calendar forward, so startDate must be read first. For example, with
        // days 7 and a start on day 3, the picker allows day 3 to day 10. The Calendar moved here
        // can be the object held in preFilledDateTime.
        val endDate = calendar.apply { this.add(Calendar.DATE, bookingLeadAction.days) }.timeInMillis
        datePickerDialog.datePicker.maxDate = endDate
        datePickerDialog.datePicker.minDate = startDate
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }
        // Starts from the current moment, so fields not set here or in onTimeSet, such as seconds,
        // keep their present values.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        selectedDateTime = calendar
        showTimePicker()
    }

    private fun showTimePicker() {
        val calendar = preFilledDateTime ?: Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // false gives a 12-hour clock; hour and minute come from the prefilled date, or from now
        // when there is none.
        TimePickerDialog(context, this, hour, minute, false).show()
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (FragmentUtils.DimensionConverter.isFragmentInvalid(this)) {
            return
        }
        // Without a date from onDateSet there is nothing to complete, so the picked time is
        // dropped.
        val calendar = selectedDateTime ?: return
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // The value goes to selectedAction, the row last chosen through onActionSelected, not the
        // action passed to onSelectDate.
        selectedAction?.value = DateUtils.dateFormatParser.format(Date(calendar.timeInMillis))
        // indexOf compares with equals; a missing list or an unmatched action yields -1.
        val index = actions?.indexOf(selectedAction) ?: -1
        adapter?.notifyItemChanged(index)
    }

    /**
     * Implemented by the host activity or parent fragment; it is called once on a valid submit,
     * just before the dialog dismisses itself.
     */
    interface ActionSelectionListener {
        fun onActionSelected(action: BookingLeadAction)
    }
}
