package jalneLia.addDetailScreen

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.AddItemsDetailViewModel
import com.example.AddItemsDetailViewModelFactory
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.FragmentAddItemsDetailBinding
import com.example.IAddItemsDetailFragment
import com.example.ItemModel
import com.example.LokiFooterDataModel
import com.example.LokiToast
import com.example.R
import com.example.ViewModelHelper
import com.example.ViewProvider2
import jalneLia.JalneLiaActivity

/**
 * The refund screen where each selected item gets its photo: one card per item (tapping it opens
 * the camera through the activity), and the footer submits the request once every item has one.
 */
class AddItemsDetailFragment : UCBindingFragment<FragmentAddItemsDetailBinding, AddItemsDetailViewModel>(),
    IAddItemsDetailFragment {

    /**
     * This is set only when the host is a JalneLiaActivity. While it is null, the observer, the
     * camera and submit all do nothing.
     */
    private var mJalneLiaActivity: JalneLiaActivity? = null

    /**
     * A missing argument reads as "", so analytics gets an empty string rather than null.
     */
    private val triggerSource: String by lazy { arguments?.getString(PARAM_SOURCE) ?: "" }
    private val orderId: String by lazy { arguments?.getString(PARAM_ORDER_ID) ?: "" }

    companion object {
        private const val PARAM_SOURCE = "source"
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_REFUND_TYPE = "refund_type"

        /**
         * The values go into the arguments Bundle, which the system restores when it re-creates
         * the fragment.
         */
        fun getInstance(source: String?, orderId: String?, refundType: String?) =
            AddItemsDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_SOURCE, source)
                    putString(PARAM_ORDER_ID, orderId)
                    putString(PARAM_REFUND_TYPE, refundType)
                }
            }
    }

    override fun getLayout(): Int = AppResources.LayoutIds.fragment_add_items_detail

    override fun createViewModel(): AddItemsDetailViewModel = ViewModelHelper.getViewModel(
        this,
        AddItemsDetailViewModel::class.java,
        AddItemsDetailViewModelFactory(object : ViewProvider2 {
            // Every item card uses item_add_detail_card, whatever its view model class.
            override fun getLayout(model: Class<out ClosableViewModel>): Int = AppResources.LayoutIds.item_add_detail_card
        }, this)
    )

    override fun onAttach(activity: Activity) {
        // Any other host leaves mJalneLiaActivity null.
        if (activity is JalneLiaActivity) {
            mJalneLiaActivity = activity
        }
        super.onAttach(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            binding.pageHeader.toolBar.title = ""
            it.setSupportActionBar(binding.pageHeader.toolBar)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view does not bind twice.
        mJalneLiaActivity?.getViewModel()?.mJalneLiaDataManager?.addDetailLiveData?.observe(viewLifecycleOwner) {
            viewModel.bindAddDetailScreenModel(it)
        }
    }

    override fun onStart() {
        // This is logged on every start, including each time the screen becomes visible again.
        AnalyticsEventLogger.logValueSource("add_items_detail_fragment_page_loaded", orderId, triggerSource)
        super.onStart()
    }

    override fun setFooterDataModel(lokiFooterDataModel: LokiFooterDataModel?) {
        binding.footer.setDataModel(lokiFooterDataModel)
        // Each new footer model sets a fresh listener, which replaces the previous one.
        binding.footer.getPrimaryButton()?.setOnClickListener {
            // Without the host's view model the tap does nothing.
            val jalneLiaVm = mJalneLiaActivity?.getViewModel() ?: return@setOnClickListener
            // The request goes only once every item has its photo
            if (jalneLiaVm.isDetailsAddedForAllItemsInAddDetailScreen()) {
                jalneLiaVm.submitRefundRequest()
            } else {
                activity?.let {
                    LokiToast.makeText(it, getString(R.string.add_photo_for_all_items_warning), 1,
                        "icon_warning", "danger_base").show()
                }
            }
        }
    }

    override fun clickImage(itemModel: ItemModel) {
        // The camera and the upload belong to the host's view model, and the result comes back
        // through addDetailLiveData.
        mJalneLiaActivity?.getViewModel()?.clickAndUploadImage(itemModel)
    }
}
