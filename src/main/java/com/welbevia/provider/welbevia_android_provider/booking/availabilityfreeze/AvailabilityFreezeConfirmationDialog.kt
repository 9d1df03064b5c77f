/*
 * Shows a confirmation dialog with one message per freeze question and reports the user's choice
 * to a listener. newInstance sets the listener and questions directly on the fragment instance, so
 * a re-created fragment has neither. onViewCreated dismisses the dialog when either is missing,
 * and otherwise retains the instance and fills the row container. Each row shows the yes or no
 * confirmation text of its question's first option, depending on that option's selected type. Both
 * buttons call the listener and then dismiss.
 */
package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.FreezeOptionModel
import com.example.FreezeQuestionModel
import com.example.R

class AvailabilityFreezeConfirmationDialog: UCDialogFragment() {

    private lateinit var listener: FreezeDialogListener
    private lateinit var questions: ArrayList<FreezeQuestionModel>

    private lateinit var container: LinearLayout
    private lateinit var cancelButton: View
    private lateinit var actionButton: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.layout_availability_freeze_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields are set only through newInstance, so a fragment re-created by the
        // system closes here instead of failing on first access; dismissAllowingStateLoss also
        // works after state has been saved.
        if (!::listener.isInitialized || !::questions.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Keeps this same object, with its listener and questions, across configuration changes.
        retainInstance = true
        bindViews(view)
        createProgressDialog()
        populateUI()
    }

    private fun bindViews(view: View) {
        container = view.findViewById<View>(R.id.container) as LinearLayout
        cancelButton = view.findViewById<View>(R.id.button_cancel)!!
        actionButton = view.findViewById<View>(R.id.button_action)!!
    }

    private fun populateUI() {
        // Clears any existing rows so that each question appears exactly once.
        container.removeAllViews()
        questions.forEach {
            container.addView(createOptionView(it))
        }

        cancelButton.setOnClickListener {
            // The listener is called before dismissal, while the dialog is still attached.
            listener.onCancel()
            dismissAllowingStateLoss()
        }
        actionButton.setOnClickListener {
            listener.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    private fun createOptionView(question: FreezeQuestionModel): View {
        val item =
            LayoutInflater.from(context)
                .inflate(R.layout.item_availability_freeze_confirmation, container, false)
        val textOption: TextView = item.findViewById<View>(R.id.text_option) as TextView
        // Only the first option sets the text. A null options list, or a selected type that
        // matches neither constant, leaves the row's layout text unchanged. Html.fromHtml renders
        // markup inside the messages.
        val selectedOption = question.options?.get(0)
        selectedOption?.let {
            if(it.selectedOption == FreezeOptionModel.optionTypeWorking){
                textOption.text = Html.fromHtml(it.confirmMessageTextYes)
            }else if(it.selectedOption == FreezeOptionModel.optionTypeNone){
                textOption.text = Html.fromHtml(it.confirmMessageTextNo)
            }
        }

        return item
    }

    override fun onDestroyView() {
        if (retainInstance) {
            // Clears the dismiss message of the retained dialog
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "availability_freeze_confirmation_dialog"
        fun newInstance(
            listener: FreezeDialogListener,
            questions: ArrayList<FreezeQuestionModel>
        ): UCDialogFragment =
            AvailabilityFreezeConfirmationDialog().apply {
                this.listener = listener
                this.questions = questions
            }

        /**
         * Returns the constant that callers can use as the fragment tag.
         */
        fun getTag(): kotlin.String = TAG
    }

    /**
     * Implemented by the caller; each button calls exactly one of these methods and then dismisses
     * the dialog.
     */
    interface FreezeDialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
