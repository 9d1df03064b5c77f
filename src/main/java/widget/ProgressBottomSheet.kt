package widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet that holds the screen while a request runs: the given title over a spinner. It cannot
 * be dismissed by the user; the screen closes it with dismissSheet.
 */
class ProgressBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The sheet cannot be cancelled, so back presses and outside taps leave it open; only
        // dismissSheet closes it.
        isCancelable = false
        val context = inflater.context
        // 24dp in pixels; for example, density 3 gives 72px.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            // Without a title only the spinner is shown.
            arguments?.getString(ARG_TITLE)?.let { title ->
                addView(TextView(context).apply { text = title })
            }
            addView(ProgressBar(context).apply { isIndeterminate = true })
        }
    }

    fun dismissSheet() {
        // isAdded makes a call before show or after dismissal do nothing. Allowing state loss
        // keeps a dismiss after onSaveInstanceState from throwing.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "progress_bottom_sheet"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String?): ProgressBottomSheet = ProgressBottomSheet().apply {
            // The title is kept in the arguments so it survives recreation of the fragment.
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
