package norteFen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.example.ActivityUtils
import com.example.IConfirmationBottomSheet
import com.example.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to confirm a choice: shows the sheet's title and description, and tells the
 * listener which of its two buttons was pressed before it closes.
 */
class ConfirmationBottomSheet : BottomSheetDialogFragment() {
    /**
     * Not kept in the arguments. After the fragment is recreated it is null, and the buttons then
     * only close the sheet.
     */
    private var listener: IConfirmationBottomSheet? = null

    fun setListener(listener: IConfirmationBottomSheet?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_widget_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not BottomSheetData, gives null data, and every text
        // below is then passed as null.
        val data = arguments?.getSerializable(ARG_DATA) as? BottomSheetData
        ActivityUtils.setTextOrHide(view.findViewById<TextView>(R.id.text_title), data?.title)
        ActivityUtils.setTextOrHide(view.findViewById<TextView>(R.id.text_description), data?.description)
        val primary = view.findViewById<Button>(R.id.button_primary)
        val secondary = view.findViewById<Button>(R.id.button_secondary)
        ActivityUtils.setTextOrHide(primary, data?.primaryButtonText)
        ActivityUtils.setTextOrHide(secondary, data?.secondaryButtonText)
        // The listener hears the click before the sheet closes. dismissAllowingStateLoss does not
        // throw if the state was already saved.
        primary.setOnClickListener {
            listener?.onPrimaryButtonClicked()
            dismissAllowingStateLoss()
        }
        secondary.setOnClickListener {
            listener?.onSecondaryButtonClicked()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_DATA = "bottom_sheet_data"

        @JvmStatic
        fun newInstance(data: BottomSheetData?): ConfirmationBottomSheet {
            val sheet = ConfirmationBottomSheet()
            sheet.arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
            return sheet
        }
    }
}
