package com.welbevia.provider.welbevia_android_provider.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ActivityUtils
import com.example.LokiButtonViewDataModel
import com.example.LokiTextViewDataModel
import com.example.R
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction

/**
 * Asks the pro what went wrong with the customer for a status action, then hands the written
 * feedback and the action to the host (parent fragment, else activity) that listens.
 */
class CustomerFeedbackDialog : DialogFragment() {

    interface IFeedbackListener {
        fun onFeedbackSubmitted(cancellationReason: String, action: BookingLeadAction)
    }

    private var listener: IFeedbackListener? = null

    /**
     * Read lazily from the arguments. It is null if the dialog was not built by newInstance, and
     * then submitting does nothing.
     */
    private val action: BookingLeadAction? by lazy { arguments?.getParcelable<BookingLeadAction>(ACTION) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is asked first. The activity is used only when the parent does not
        // listen. Without either, valid feedback is dropped, but the dialog still closes.
        listener = parentFragment as? IFeedbackListener ?: context as? IFeedbackListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog keeps no reference to a host it has left.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = LokiTextView(context)
        // Falls back to the action's name when it has no text.
        title.setDataModel(LokiTextViewDataModel(textStyle = "bold", text = action?.text ?: action?.name))
        val input = EditText(context)
        val submit = LokiButtonView(context)
        submit.setDataModel(LokiButtonViewDataModel(title = getString(R.string.submit), callback = {
            val reason = input.text.toString().trim()
            val current = action
            if (reason.isEmpty()) {
                // An empty or whitespace-only reason keeps the dialog open with a toast.
                ActivityUtils.showToast(context, getString(R.string.validateInputNotEmpty))
            } else if (current != null) {
                listener?.onFeedbackSubmitted(reason, current)
                // Dismisses even if the host has already saved its state.
                dismissAllowingStateLoss()
            }
        }))
        root.addView(title)
        root.addView(input)
        root.addView(submit)
        return root
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }

    /**
     * Commits even after the host's state is saved, where show() would throw. The dialog may then
     * be missing after a restore.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        private const val ACTION = "action"

        @JvmStatic
        fun newInstance(action: BookingLeadAction): CustomerFeedbackDialog {
            val dialog = CustomerFeedbackDialog()
            dialog.arguments = Bundle().apply { putParcelable(ACTION, action) }
            return dialog
        }

        @JvmStatic
        fun getDialogTag(): String = "customer_feedback_dialog"
    }
}
