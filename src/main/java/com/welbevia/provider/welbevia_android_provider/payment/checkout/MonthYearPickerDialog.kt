/*
 * Builds a month and year picker dialog from two NumberPickers whose ranges, labels, title and
 * preselected values come from optional arguments, defaulting to the current month and year.
 * Callers register one or both listeners through the setters before showing it. OK reports the
 * picked values to whichever listeners are set, and Cancel cancels the dialog and notifies only
 * the DateSelectionListener.
 */
package com.welbevia.provider.welbevia_android_provider.payment.checkout

import analytics.baseClasses.UCDialogFragment
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import com.example.AppResources
import java.util.Calendar

class MonthYearPickerDialog : UCDialogFragment() {

    /**
     * Receives a null view, the year, a month from 1 to 12 rather than DatePickerDialog's usual
     * 0-based month, and a day of 0.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null
    private var dateSelectionListener: DateSelectionListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(AppResources.StringIds.title_expiry_dialog)
        // The default title is replaced only when "pickerTitle" is non-blank after trimming.
        arguments?.let { arg ->
            val pickerTitle = arg.getString("pickerTitle", "")
            if (pickerTitle.trim().isNotEmpty()) {
                builder.setTitle(arg.getString("pickerTitle", ""))
            }
        }

        val layoutInflater = activity?.layoutInflater
        val c = Calendar.getInstance()
        val alertDialogLayout = layoutInflater?.inflate(
                AppResources.LayoutIds.date_picker_dialog, null)

        // If the activity is null or the view is missing, the cast of null to NumberPicker throws.
        val mMonthSpinner = alertDialogLayout?.findViewById<NumberPicker>(
                AppResources.ViewIds.picker_month) as NumberPicker
        val mYearSpinner = alertDialogLayout?.findViewById<NumberPicker>(
                AppResources.ViewIds.picker_year) as NumberPicker

        mMonthSpinner.minValue = 1
        mMonthSpinner.maxValue = 12
        // Calendar.MONTH is 0-based, so March gives 2 and the picker shows 3.
        mMonthSpinner.value = c.get(Calendar.MONTH) + 1

        arguments?.let {
            // A preselected month from arguments is honoured only together with the text labels;
            // without "monthAsString" the current month stays selected.
            if (it.getBoolean("monthAsString", false)) {
                mMonthSpinner.displayedValues = arrayOf("Jan", "Feb", "Mar", "Apr", "May",
                        "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec")
                // getInt without a default yields 0 for an absent key, which passes the -1 check,
                // and the two-argument getInt then returns the current month; so absent or -1 both
                // give the current month, while 7 selects July.
                mMonthSpinner.value = when (it.getInt("pickerSelectedMonth") != -1) {
                    true -> it.getInt("pickerSelectedMonth", c.get(Calendar.MONTH) + 1)
                    else -> c.get(Calendar.MONTH) + 1
                }
            }
        }

        val currentYear = c.get(Calendar.YEAR)
        mYearSpinner.minValue = currentYear
        mYearSpinner.maxValue = MAX_YEAR
        mYearSpinner.value = currentYear
        // With any arguments bundle present, min, max and selected year are each replaced unless
        // their key holds -1; absent keys resolve to the same defaults through the two-argument
        // getInt. For example, pickerMinYear 2020 with the others absent gives a range of 2020 to
        // MAX_YEAR with the current year selected.
        arguments?.let {
            mYearSpinner.minValue = when (it.getInt("pickerMinYear") != -1) {
                true -> it.getInt("pickerMinYear", currentYear)
                else -> currentYear
            }
            mYearSpinner.maxValue = when (it.getInt("pickerMaxYear") != -1) {
                true -> it.getInt("pickerMaxYear", MAX_YEAR)
                else -> MAX_YEAR
            }
            mYearSpinner.value = when (it.getInt("pickerSelectedYear") != -1) {
                true -> it.getInt("pickerSelectedYear", currentYear)
                else -> currentYear
            }
        }

        builder.setView(alertDialogLayout)
                // Add action buttons
                .setPositiveButton(AppResources.StringIds.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, i: Int) {
                        listener?.let {
                            it.onDateSet(null, mYearSpinner.value, mMonthSpinner.value,
                                    0)
                        }

                        // When both listeners are set, both are called, the OnDateSetListener
                        // first.
                        dateSelectionListener?.let {
                            it.onMonthYearSelected(mMonthSpinner.value,
                                    mYearSpinner.value)
                        }
                    }
                })
                .setNegativeButton(AppResources.StringIds.utils_cancel, object : DialogInterface.OnClickListener {

                    override fun onClick(dialog: DialogInterface, i: Int) {
                        // The Cancel button is the only path that calls onCancelled.
                        getDialog()?.cancel()
                        dateSelectionListener?.let {
                            it.onCancelled()
                        }
                    }

                })
        return builder.setCancelable(false).create()
    }

    fun setDateSelectionListener(dateSelectionListener: DateSelectionListener) {
        this.dateSelectionListener = dateSelectionListener
    }

    /**
     * The month passed to onMonthYearSelected is 1 to 12, matching the picker's range.
     */
    interface DateSelectionListener {
        fun onMonthYearSelected(month: Int, year: Int)
        fun onCancelled()
    }

    companion object {
        /**
         * Upper year bound used whenever "pickerMaxYear" is absent or -1.
         */
        private val MAX_YEAR = 2099
    }
}
