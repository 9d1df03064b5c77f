/*
 * A confirmation dialog for marking a lead as hired. getInstance puts the message text and request
 * id in the arguments bundle and sets the listener directly. onCreateView inflates the layout,
 * reads the arguments, finds the three views and wires the two buttons, in that order. Each button
 * logs an analytics event tagged with the request id, dismisses the dialog and then calls the
 * matching listener method. The listener is not in the bundle, so a dialog the system rebuilds
 * starts with it null.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.AnalyticsEventLogger
import com.example.AppResources

/**
 * Bundle keys that getInstance writes and parseArguments reads back. Both sides must use the same
 * key.
 */
private const val markHiredConfirmationTag = "mark_hired_confirmation"
private const val REQUEST_ID = "request_id"

class MarkHiredConfirmationDialog : UCDialogFragment() {

    interface IMarkHiredConfirmation {
        fun onConfirmation()
        fun onCancel()
    }

    //<editor-fold desc = "Private Fields">
    private lateinit var rootView: View
    private lateinit var displayText: TextView
    private lateinit var positiveAction: TextView
    private lateinit var negativeAction: TextView
    private var confirmationText: String? = null
    private var requestId: String? = null
    //</editor-fold>

    var listner: IMarkHiredConfirmation? = null

    companion object {
        val MARK_HIRED_CONFIRMATION = "mark_hired_confirmation"

        /**
         * requestId may be null and is only used as the value in analytics events. The listener is
         * set on this instance, not stored in the bundle.
         */
        fun getInstance(confirmationText: String, markHiredDialog: IMarkHiredConfirmation, requestId: String?): MarkHiredConfirmationDialog {
            val bundle = Bundle()
            bundle.putString(markHiredConfirmationTag, confirmationText)
            bundle.putString(REQUEST_ID, requestId)
            return MarkHiredConfirmationDialog().apply {
                arguments = bundle
                setListener(markHiredDialog)
            }
        }
    }

    fun setListener(markHiredDialog: IMarkHiredConfirmation) {
        listner = markHiredDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This is the fallback when no listener was set, as after the system recreates the dialog.
        // The parent fragment is tried before the activity, and neither is used unless it
        // implements IMarkHiredConfirmation. If nothing matches, the listener stays null and
        // clicks only log and dismiss.
        if (listner == null) listner = (parentFragment ?: activity) as? IMarkHiredConfirmation
        rootView = inflater.inflate(AppResources.LayoutIds.confirm_mark_hire_dialog, container, false)
        // The order matters. parseArguments must fill confirmationText and requestId before
        // populateUI reads them, and inflateUI must set the lateinit views before populateUI
        // touches them.
        parseArguments()
        inflateUI()
        populateUI()
        return rootView
    }

    fun parseArguments() {
        arguments?.let {
            confirmationText = it.getString(markHiredConfirmationTag)
            requestId = it.getString(REQUEST_ID)
        }
    }


    fun inflateUI() {
        displayText = rootView.findViewById<View>(AppResources.ViewIds.description) as TextView
        positiveAction = rootView.findViewById<View>(AppResources.ViewIds.positive_action) as TextView
        negativeAction = rootView.findViewById<View>(AppResources.ViewIds.negative_action) as TextView
    }

    fun populateUI() {
        AnalyticsEventLogger.logValue("ongoing_lead_page_load_page_dialog_warning_loaded", requestId)
        displayText.text = confirmationText
        positiveAction.setOnClickListener {
            AnalyticsEventLogger.logValue("ongoing_lead_page_initiate_markhire_dialog_warning_clicked", requestId)
            // The dialog is dismissed before the callback runs. dismissAllowingStateLoss avoids an
            // exception if the click lands after the host saved its state.
            dismissAllowingStateLoss()
            listner?.onConfirmation()
        }
        negativeAction.setOnClickListener {
            AnalyticsEventLogger.logValue("ongoing_lead_page_cancel_dialog_warning_clicked", requestId)
            dismissAllowingStateLoss()
            listner?.onCancel()
        }
    }

}
