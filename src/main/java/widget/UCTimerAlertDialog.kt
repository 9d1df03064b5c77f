package widget

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.R

/**
 * An alert whose positive button can be pressed only after timeoutSeconds have passed; until
 * then the button counts down.
 */
class UCTimerAlertDialog : UCDialogFragment() {

    private var listener: IDialogAction? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super is called for its side effects only; its view is discarded in favour of this
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.timer_alert_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments every text is null and the timeout is 0, so the button is enabled at
        // once.
        val args = arguments ?: Bundle()
        (view.findViewById<View>(R.id.text_title) as TextView).text = args.getString("title")
        (view.findViewById<View>(R.id.text_subtitle) as TextView).text = args.getString("subtitle")
        (view.findViewById<View>(R.id.text_message) as TextView).text = args.getString("message")
        (view.findViewById<View>(R.id.text_footnote) as TextView).text = args.getString("footnote")
        val positive = (view.findViewById<View>(R.id.button_positive) as TextView)
        // A missing label becomes "", so a 5-second countdown reads " (5)".
        val positiveText = args.getString("positive") ?: ""
        // Set before the timeout check so it applies with or without a countdown; while counting,
        // the button is disabled.
        positive.setOnClickListener {
            listener?.onPositiveAction(tag)
            dismissAllowingStateLoss()
        }
        val seconds = args.getInt("timeout")
        if (seconds <= 0) {
            positive.text = positiveText
            return
        }
        positive.isEnabled = false
        positive.text = "$positiveText ($seconds)"
        // seconds * 1000L is done in long; 30 gives 30,000 ms with a tick each 1,000 ms.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never shows 0 early: 29,400 ms left shows "(30)", 400 ms
                // shows "(1)".
                positive.text = "$positiveText (${(millisUntilFinished + 999) / 1000})"
            }

            override fun onFinish() {
                positive.text = positiveText
                positive.isEnabled = true
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes so no tick writes to the button of a destroyed view.
        timer?.cancel()
        super.onDestroyView()
    }

    interface IDialogAction {
        fun onPositiveAction(tag: String?)
        fun onNegativeAction(tag: String?)
    }

    companion object {
        fun getInstance(
            title: String?, message: String?, positive: String?, timeoutSeconds: Int,
            subtitle: String?, footnote: String?, listener: IDialogAction?
        ): UCTimerAlertDialog {
            val dialog = UCTimerAlertDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("positive", positive)
            bundle.putInt("timeout", timeoutSeconds)
            bundle.putString("subtitle", subtitle)
            bundle.putString("footnote", footnote)
            dialog.arguments = bundle
            // Held only on this instance, not in the arguments; a dialog the system recreates has
            // no listener.
            dialog.listener = listener
            return dialog
        }
    }
}
