/*
 * Shows a dialog built from a GenericDialogModel and a status string, both stored in the fragment
 * arguments by newInstance. onAttach picks the listener from the host activity or the parent
 * fragment. onViewCreated initializes the view model, then populateUI wires the buttons, sets
 * cancelability and optionally schedules a timed dismissal. Each callback receives the dialog and
 * the stored status string, or an empty string if the arguments lack one.
 */
package com.welbevia.provider.welbevia_android_provider.widgetSection.dialog

import analytics.baseClasses.UCBindingDialogFragment
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.example.R
import com.example.ViewModelHelper
import com.example.FragmentUcgenericDialogBinding

class UCGenericDialog : UCBindingDialogFragment<FragmentUcgenericDialogBinding, GenericDialogVm>() {

    interface IGenericDialogAcknowledgement {
        fun onDismiss(ucGenericDialog: UCGenericDialog, dialogStatus: String)
        fun onPositiveClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String)
        fun onNegativeClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String)
    }

    companion object {

        /**
         * Arguments key for the status string, read back in every callback.
         */
        const val DIALOG_STATUS = "dialog_status"

        // Model of the most recently created dialog
        private var dialogModel: GenericDialogModel? = null

        /**
         * Creates a new instance of this dialog
         */
        @JvmStatic
        fun newInstance(
            genericDialogModel: GenericDialogModel,
            dialogStatus: String
        ): UCGenericDialog {
            // Overwritten on every call.
            dialogModel = genericDialogModel
            val result = UCGenericDialog()
            val bundle = Bundle()
            // The lazy model reads this same key back, so the two must match.
            bundle.putParcelable("dialog", genericDialogModel)
            bundle.putString(DIALOG_STATUS, dialogStatus)
            result.arguments = bundle
            return result
        }
    }

    /**
     * Resolved on first access; null when arguments are absent or hold no model under that key.
     */
    private val model: GenericDialogModel? by lazy {
        arguments?.getParcelable("dialog") as GenericDialogModel?
    }
    var callback: IGenericDialogAcknowledgement? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IGenericDialogAcknowledgement) {
            callback = context
        }
        // Checked after the activity, so a parent fragment that implements the interface takes
        // precedence.
        if (parentFragment is IGenericDialogAcknowledgement) {
            callback = parentFragment as IGenericDialogAcknowledgement
        }
    }

    override fun getLayout(): Int = R.layout.fragment_ucgeneric_dialog


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before populateUI, which hands the callback to the view model.
        viewModel.initialize()
        populateUI()
    }

    override fun populateUI() {
        viewModel.bindCallback(callback)

        binding.primaryButton.setOnClickListener {
            callback?.onPositiveClicked(this, arguments?.getString(DIALOG_STATUS) ?: "")
        }

        binding.secondaryButton.setOnClickListener {
            callback?.onNegativeClicked(this, arguments?.getString(DIALOG_STATUS) ?: "")
        }

        // Cancelability comes from this dialog's argument model; a null model leaves the dialog
        // cancelable.
        isCancelable = model?.cancelable ?: true

        // Dismiss automatically after the configured delay
        if ((model?.autoDismissDelay ?: 0) > 0) {
            // The runnable checks isVisible, so a dialog that is no longer shown is not dismissed
            // again; for example, a delay of 3000 dismisses after 3000 ms, while 0 or null
            // schedules nothing.
            val handler = Handler()
            handler.postDelayed({
                if (isVisible) {
                    dismiss()
                }
            }, model?.autoDismissDelay!!.toLong())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the timed one.
        callback?.onDismiss(this, arguments?.getString(DIALOG_STATUS) ?: "")
    }

    /**
     * The factory may receive a null model.
     */
    override fun createViewModel(): GenericDialogVm =
        ViewModelHelper.getViewModel(
            this,
            GenericDialogVm::class.java,
            GenericDialogVm.Factory(model)
        )
}
