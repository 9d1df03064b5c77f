package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.example.ActivityUtils
import com.example.Lead
import com.example.RateCustomerOperation
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel

/**
 * The step after a job where the pro rates the customer (stars and an optional comment). The
 * rating is sent as the review state's "complete" option; the listener is told the lead's new state.
 */
class RateCustomerFragment : BasePermissionFragment(), RateCustomerOperation.IRateCustomerOperation {

    interface IRateCustomerFragmentInteraction {
        fun onRateCustomerFlowCompleted(currentStateKey: String?)
    }

    companion object {
        @JvmField
        val TAG = "rate_customer_fragment"

        @JvmField
        val companion = Companion

        fun newInstance(
            listener: IRateCustomerFragmentInteraction,
            partialLeadModel: PartialLeadModel?,
            isFreeze: Boolean
        ): RateCustomerFragment {
            val fragment = RateCustomerFragment()
            fragment.listener = listener
            fragment.arguments = Bundle().apply {
                putParcelable("partial_lead_details", partialLeadModel)
                putBoolean("is_freeze", isFreeze)
            }
            return fragment
        }
    }

    private var listener: IRateCustomerFragmentInteraction? = null
    private var partialLeadModel: PartialLeadModel? = null
    private var isFreeze = false
    private lateinit var ratingBar: RatingBar
    private lateinit var commentView: EditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given to newInstance lives only in a field, so it is gone after the system
        // recreates the fragment. The parent fragment is used then, if it implements the
        // interface. The check keeps a listener from newInstance in place of the parent.
        if (listener == null) listener = parentFragment as? IRateCustomerFragmentInteraction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes. A missing bundle leaves the model
        // null and isFreeze false.
        partialLeadModel = arguments?.getParcelable("partial_lead_details")
        isFreeze = arguments?.getBoolean("is_freeze") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val padding = ActivityUtils.toPixels(context, 16)
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(context).apply { text = partialLeadModel?.customerName })
        // Whole stars only, so a rating is 0 (none picked) or 1 to 5.
        ratingBar = RatingBar(context).apply { numStars = 5; stepSize = 1f }
        root.addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        commentView = EditText(context)
        root.addView(commentView)
        root.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { submit() }
        })
        return root
    }

    private fun submit() {
        // With no star picked the tap does nothing and no request is sent.
        if (ratingBar.rating <= 0f) return
        showProgressDialog()
        // The rating goes as a Double, e.g. 4 stars sends 4.0. An empty comment is sent as an
        // empty string.
        RateCustomerOperation(partialLeadModel?.leadId, Lead.getReviewState(), "complete", isFreeze,
            ArrayList(), ratingBar.rating.toDouble(), commentView.text.toString()).attachContext(this)
    }

    override fun onSuccessRateCustomerOperation(currentStateKey: String?) {
        // The reply can come after the fragment has left its screen; nothing is touched then.
        if (ActivityUtils.isFragmentUnavailable(this)) return
        hideProgressDialog()
        listener?.onRateCustomerFlowCompleted(currentStateKey)
    }

    /**
     * On error only the progress dialog goes away. The rating and comment stay, so the pro can tap
     * again.
     */
    override fun onErrorRateCustomerOperation() {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        hideProgressDialog()
    }
}
