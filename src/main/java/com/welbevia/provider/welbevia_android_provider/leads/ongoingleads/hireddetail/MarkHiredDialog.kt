package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail

import analytics.baseClasses.UCDialogFragment
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import java.util.Calendar

/**
 * Asks the pro the date the customer hired them (the project start date): a date picker that
 * starts at the saved hired date when there is one, else today, and cannot go past today.
 */
class MarkHiredDialog : UCDialogFragment() {

    interface MarkHiredListener {
        fun onCancelled(tag: String?)
        fun onDismissed(tag: String)
        fun onDateSelected(tag: String, date: Calendar?)
    }

    private var listener: MarkHiredListener? = null
    /**
     * Set once a date is picked, so the dismissal that follows is not also reported as
     * onDismissed.
     */
    private var dateSelected = false

    companion object {
        private const val REQUEST_ID = "request_id"
        private const val IS_HIRED = "is_hired"
        private const val HIRED_DATE = "hired_date"
        private const val DATE_MANDATORY = "date_mandatory"
        private const val CUSTOMER_NAME = "customer_name"

        @JvmStatic
        fun newInstance(listener: MarkHiredListener, requestId: String?, isHired: Boolean, hiredDate: Long,
                        dateMandatory: Boolean, customerName: String?): MarkHiredDialog {
            val dialog = MarkHiredDialog()
            dialog.arguments = Bundle().apply {
                putString(REQUEST_ID, requestId)
                putBoolean(IS_HIRED, isHired)
                putLong(HIRED_DATE, hiredDate)
                putBoolean(DATE_MANDATORY, dateMandatory)
                putString(CUSTOMER_NAME, customerName)
            }
            // The listener lives only in this field, not in the arguments. A dialog the system
            // recreates has none, and every listener call is then skipped.
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val args = arguments
        // A saved date is used only when the lead is already hired and the date is above 0. It is
        // read as epoch milliseconds. Otherwise the picker opens on today.
        if (args != null && args.getBoolean(IS_HIRED) && args.getLong(HIRED_DATE) > 0) {
            calendar.timeInMillis = args.getLong(HIRED_DATE)
        }
        val picker = DatePickerDialog(requireContext(), { _, year, month, day ->
            dateSelected = true
            val date = Calendar.getInstance()
            // Month is 0-based as the picker gives it, and the time of day stays the current one.
            date.set(year, month, day)
            // A dialog shown without a tag reports "".
            listener?.onDateSelected(tag ?: "", date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Days after today cannot be picked.
        picker.datePicker.maxDate = System.currentTimeMillis()
        return picker
    }

    /**
     * On a cancel, onDismiss also runs afterwards, so the listener gets onCancelled and then
     * onDismissed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelled(tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dateSelected) {
            listener?.onDismissed(tag ?: "")
        }
    }
}
