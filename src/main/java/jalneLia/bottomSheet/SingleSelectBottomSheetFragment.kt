/*
 * show creates the sheet and keeps the key, model and listener in plain fields, then shows it with
 * the key as the fragment tag. The model reaches ProductDetailViewModel through its factory,
 * together with a view provider for info rows and this sheet as the screen. The view model reports
 * the tapped row through onSelection, which passes the row and the key to the listener and then
 * dismisses the sheet.
 */
package jalneLia.bottomSheet

import analytics.baseClasses.UCBindingBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.IOnSelectedItem
import com.example.ISingleSelectBottomSheetFragment
import com.example.ItemInfoBinding
import com.example.ItemInfoModel
import com.example.ProductDetailViewModel
import com.example.SingleSelectBottomSheetModel
import com.example.ViewModelHelper
import com.example.ViewProvider2

/**
 * Bottom sheet listing options under a header; the option tapped goes to the listener with the
 * sheet's key, and the sheet closes.
 */
class SingleSelectBottomSheetFragment : UCBindingBottomSheetDialogFragment<ItemInfoBinding, ProductDetailViewModel>(),
    ISingleSelectBottomSheetFragment {

    private var key: String? = null
    private var model: SingleSelectBottomSheetModel? = null
    private var listener: IOnSelectedItem? = null

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_single_select_bottom_sheet

    /**
     * Reads model, so the model has to be set before the view is built; show sets it before
     * showing the sheet.
     */
    override fun createViewModel(): ProductDetailViewModel = ViewModelHelper.getViewModel(
        this, ProductDetailViewModel::class.java,
        ProductDetailViewModel.Factory(object : ViewProvider2 {
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_info
        }, model, this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key, model and listener are not kept, so a sheet the system recreates closes.
        if (model == null && savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onSelection(itemInfoModel: ItemInfoModel) {
        listener?.onSelection(itemInfoModel, key)
        // Allowing state loss lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(activity: AppCompatActivity?, key: String?, model: SingleSelectBottomSheetModel?, listener: IOnSelectedItem?) {
            // A null activity or model shows nothing, so the listener is never called.
            if (activity == null || model == null) return
            val sheet = SingleSelectBottomSheetFragment()
            sheet.key = key
            sheet.model = model
            sheet.listener = listener
            // The key doubles as the fragment tag; a null key shows the sheet without a tag.
            sheet.show(activity.supportFragmentManager, key)
        }
    }
}
