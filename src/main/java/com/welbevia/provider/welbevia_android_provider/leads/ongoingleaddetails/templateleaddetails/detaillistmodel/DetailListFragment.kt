package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import analytics.baseClasses.UCFragment
import com.example.ClosableViewModel
import com.example.DetailListVm
import com.example.HeadingSectionBinding
import com.example.IDetailVm
import com.example.LeadScreenLauncher
import com.example.PairBoldVm
import com.example.R
import com.example.TextViewModel
import com.example.ViewProvider2
import com.google.gson.Gson

/**
 * A detail list section (template_list_detail): heading, description, key/value rows and its action.
 * The edit-services action opens the request's cart for result (REQUEST_CODE_CART_DETAILS); other
 * action keys have nothing to open here.
 */
class DetailListFragment : UCFragment(), IDetailVm {

    private val viewProvider = object : ViewProvider2 {
        // The layout is chosen by view model class. Any other class gets the last-margin layout.
        override fun getLayout(model: Class<out ClosableViewModel>): Int = when (model) {
            PairBoldVm::class.java -> R.layout.item_pair_bold
            TextViewModel::class.java -> R.layout.item_text_layout
            else -> R.layout.item_last_margin
        }

        // Ties the item observers to the view's lifecycle, so they stop when the view is destroyed
        // rather than when the fragment is.
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<HeadingSectionBinding>(inflater, R.layout.template_list_detail, container, false)
        // The model travels as JSON: TemplateDetailModel is not Parcelable.
        val model = Gson().fromJson(arguments?.getString(ARG_DETAIL), TemplateDetailModel::class.java)
        // Gson returns null when the argument is missing, so the list state is then built from a
        // null model.
        binding.setListState(DetailListVm(model, viewProvider, this))
        return binding.root
    }

    override fun fireLoadCartEvent() {
    }

    override fun loadCartActivity() {
        // The request id is null if the fragment was not made through newInstance.
        LeadScreenLauncher.openCart(this, REQUEST_CODE_CART_DETAILS, arguments?.getString(ARG_REQUEST_ID))
    }

    override fun loadActionLabel(key: String?) {
    }

    override fun loadActionLabel(key: String?, url: String?) {
    }

    companion object {
        /**
         * The result of the cart screen comes back under this code, so it must differ from the
         * other request codes used by the same host.
         */
        const val REQUEST_CODE_CART_DETAILS = 1020
        private const val ARG_DETAIL = "template_detail"
        private const val ARG_REQUEST_ID = "request_id"

        @JvmStatic
        fun newInstance(templateDetailModel: TemplateDetailModel, requestId: String, source: String?): DetailListFragment {
            val fragment = DetailListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_DETAIL, Gson().toJson(templateDetailModel))
                putString(ARG_REQUEST_ID, requestId)
            }
            return fragment
        }
    }
}
