/*
 * Shows a list of refund types and a footer button that sends the refund request for the host
 * JalneLiaActivity. CartViewModel2 is built through a factory that gets RefundTypeViewProvider and
 * this fragment, which serves as its ISelectRefundTypeFragment callback. The host's
 * selectRefundTypeLiveData is pushed into that view model. updateData forwards a chosen
 * ItemDetailInfo to the host and turns on the footer's submit path. onAttach must store the host
 * before onViewCreated and the footer callback read it. With any other host, those calls quietly
 * do nothing.
 */
package jalneLia.selectRefundTypeScreen

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.ActivityUtils
import com.example.ButtonRowModel
import com.example.CartViewModel2
import com.example.ClosableViewModel
import com.example.ISelectRefundTypeFragment
import com.example.ItemDetailInfo
import com.example.ItemRefundType
import com.example.LokiButtonViewDataModel
import com.example.LokiFooterDataModel
import com.example.LokiTextViewDataModel
import com.example.LokiToast
import com.example.SectionModel2
import com.example.SelectChoiceLayoutBinding
import com.example.SelectableItemModel
import com.example.SelectRefundTypeViewModelFactory
import com.example.ViewProvider2
import com.example.ViewModelHelper
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import jalneLia.JalneLiaActivity

class SelectRefundTypeFragment : UCBindingFragment<SelectChoiceLayoutBinding, CartViewModel2>(), ISelectRefundTypeFragment {

    /**
     * Each lazy reads the arguments once, on first access. A missing bundle or key gives an empty
     * string, so a null passed to getInstance is also read back as "".
     */
    private val triggerSourceLazy by lazy { arguments?.getString("source") ?: "" }
    private val orderIdLazy by lazy { arguments?.getString("order_id") ?: "" }
    private val refundTypeLazy by lazy { arguments?.getString("refund_type") ?: "" }
    private var refundActivity: JalneLiaActivity? = null
    /**
     * Stays false until updateData runs and is never reset, so once set, later footer taps can
     * submit.
     */
    private var isOptionSelected = false

    companion object {
        fun getInstance(source: String?, orderId: String?, refundType: String?): SelectRefundTypeFragment {
            val fragment = SelectRefundTypeFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("order_id", orderId)
            bundle.putString("refund_type", refundType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel(): CartViewModel2 {
        return getViewModel()
    }

    override fun getLayout() = AppResources.LayoutIds.fragment_select_refund_type

    override fun getViewModel(): CartViewModel2 {
        return ViewModelHelper.getViewModel(
            this, CartViewModel2::class.java, SelectRefundTypeViewModelFactory(
                RefundTypeViewProvider(), this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val binding = getBinding()
        val recyclerView = binding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        // refundActivity is only set in onAttach, so this observes nothing unless the host is a
        // JalneLiaActivity. Using viewLifecycleOwner removes the observer when the view is
        // destroyed.
        refundActivity?.getViewModel()?.mJalneLiaDataManager?.selectRefundTypeLiveData?.observe(viewLifecycleOwner) {
            viewModel.updateSelection(it)
        }
    }

    override fun onStart() {
        // orderId and triggerSource come from the lazy arguments, so each is logged as "" when its
        // argument was absent.
        AnalyticsEventLogger.logSectionValue("select_items_fragment_page_loaded", orderId, triggerSource)
        super.onStart()
    }

    override fun onAttach(activity: Activity) {
        if (activity is JalneLiaActivity) {
            // Stored before super.onAttach, so it is ready for onViewCreated and the footer
            // callback.
            refundActivity = activity
        }
        super.onAttach(activity)

    }

    private fun setupToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {

            val binding = getBinding()
            // The title is cleared before the toolbar becomes the support action bar.
            binding.pageHeader.toolBar.title = ""
            activity.setSupportActionBar(binding.pageHeader.toolBar)
        }
    }


    private val triggerSource get() = triggerSourceLazy
    private val orderId get() = orderIdLazy

    class RefundTypeViewProvider : ViewProvider2 {
        /**
         * Both branches return item_refund_type, so every row model uses that one layout.
         */
        override fun getLayout(model: Class<out ClosableViewModel>): Int {
            return if (model == ItemRefundType::class.java) {
                AppResources.LayoutIds.item_refund_type
            } else {
                AppResources.LayoutIds.item_refund_type
            }
        }


    }

    private fun showToastMessage(toastText: String?) {
        // Nothing is shown unless the fragment has an activity and the text is non-null.
        activity?.let { activity ->
            toastText?.let {
                LokiToast.makeText(
                    activity,
                    toastText, 1, "icon_warning", "danger_base"
                ).show()
            }
        }
    }

    override fun setFooterDataModel(lokiFooterDataModel: LokiFooterDataModel?) {

        // The button submits only if updateData has run and the footer reports no "refund" button.
        // Otherwise it shows a toast. For example, a tap before any option is chosen shows the
        // current selection's getOptionId() as a toast, or nothing if that chain yields null.
        val buttonDataModel = LokiButtonViewDataModel(
            title = lokiFooterDataModel?.buttonGroup?.primaryButton?.text,
            style = ButtonStyle.BOLD,
            size = ButtonSize.LARGE,
            callback = {
                if (ActivityUtils.isTrue(isOptionSelected) &&
                    !ActivityUtils.isTrue(getBinding().footer.hasButton("refund"))
                ) {
                    refundActivity?.getViewModel()?.submitRefundRequest()
                } else {
                    showToastMessage(refundActivity?.getViewModel()?.mJalneLiaDataManager?.selectRefundTypeLiveData?.value?.getOptionId())
                }
            })
        // The subtitle row is keyed "refund" and holds the footer's subtitle text.
        val refundItemDataModel = SelectableItemModel(
            "refund", LokiTextViewDataModel(
                textColor = "dark_gray_2",
                text = lokiFooterDataModel?.footerSubtitle?.subtitle
            )
        )
        val refundFooterContent = ButtonRowModel(
            buttonDataModel
        )
        val sectionList = listOf(refundItemDataModel)
        // The single row is copied into an ArrayList and paired with the button row to make the
        // footer's only section.
        val footerMData = SectionModel2(ArrayList(sectionList), refundFooterContent)
        getBinding().footer.setModel(footerMData)

    }

    override fun getNumberOfSelectedItems(): Int? {
        // Returns null when there is no host, no value, or no items list. Otherwise it returns the
        // size of the host's addDetailLiveData items.
        return refundActivity?.getViewModel()?.mJalneLiaDataManager?.addDetailLiveData?.value?.getItems()?.size
    }

    override fun updateData(refundModel: ItemDetailInfo) {
        // The flag is set before forwarding so the next footer tap takes the submit path.
        isOptionSelected = true
        refundActivity?.getViewModel()?.updateSelectRefundTypeScreenModel(refundModel)
    }

}
