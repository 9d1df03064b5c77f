/*
 * Shows a GST collection screen for a lead and drives its payment. onViewCreated binds the views,
 * reads the arguments, logs a page-load event and requests the GST details. The detail success
 * stores a GstModel and fills the screen, which wires the button to start PayGstOperation. Pay
 * success keeps the returned state key and lead model and shows GstAcknowledgementDialog; onAction
 * then hands both to an IGstFragmentInteraction. Every operation callback first checks that the
 * fragment is still available, and each started operation is paired with a progress dialog hidden
 * in its success or error callback.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.GetGstDetailOperation
import com.example.PayGstOperation
import com.example.R
import com.example.ShowOnboardingOperation
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstAcknowledgementModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel
import widget.UCButton

/**
 * Implements the callback interfaces of the operations it starts, so passing `this` to
 * attachContext routes their results back here.
 */
class GstFragment: BasePermissionFragment(), ShowOnboardingOperation.OnboardingCallback,
    com.example.IAcknowledgementDone, GetGstDetailOperation.IGstDetailOperation,
    PayGstOperation.IPayGstOperation {

    private lateinit var nameView: TextView
    private lateinit var dateView: TextView
    private lateinit var addressView: TextView
    private lateinit var amountView: TextView
    private lateinit var amountLabel: TextView
    private lateinit var titleView: TextView
    private lateinit var gstAmountView: TextView
    private lateinit var detailView: TextView
    private lateinit var termAndConditionView: TextView
    private lateinit var actionButton: UCButton
    /**
     * Comes only from the arguments and may be null, so every read of it is null-safe.
     */
    private var partialLeadModel: PartialLeadModel? = null
    private lateinit var listener: IGstFragmentInteraction
    private lateinit var leadDetailContainer: View
    private lateinit var dividerDetailContainer: View
    /**
     * Stays empty and leadModel stays null until onSuccessPayGstOperation, so onAction before a
     * payment passes these initial values.
     */
    private var currentStateKey: String? = ""
    private var leadModel: LeadModel? = null
    private var gstModel: GstModel? = null
    private var isFreeze:Boolean = false

    companion object {
        /**
         * Exposes TAG as a static field for Java callers.
         */
        @JvmField
        val TAG = "gst_fragment"
        fun newInstance(
            listener: IGstFragmentInteraction,
            partialLeadModel: PartialLeadModel?,
            isFreeze: Boolean
        ): GstFragment {
            val fragment = GstFragment()
            // The listener is held only as a field, not in the arguments, so a fragment recreated
            // by the system has it uninitialised and onAction falls back to the parent or activity.
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putParcelable("partial_lead_details", partialLeadModel)
            bundle.putBoolean("is_freeze", isFreeze)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with onPrepareOptionsMenu clearing the menu, this hides any host menu items
        // while the fragment is shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_gst,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: the detail request is started last because its success calls
        // populateUI, which needs the bound views and isFreeze.
        inflateUI(view)
        parseArguments()
        sendAnalyticsOnCreate()
        fetchOnboardingCampaign()
    }

    private fun inflateUI(view: View) {
        // Each cast fails at runtime if the layout lacks the id or the view has another type.
        nameView = view.findViewById<View>(R.id.name) as TextView
        dateView = view.findViewById<View>(R.id.date) as TextView
        addressView = view.findViewById<View>(R.id.address) as TextView
        amountView = view.findViewById<View>(R.id.amount) as TextView
        amountLabel = view.findViewById<View>(R.id.amount_label) as TextView
        titleView = view.findViewById<View>(R.id.title) as TextView
        gstAmountView = view.findViewById<View>(R.id.gst_amount) as TextView
        detailView = view.findViewById<View>(R.id.detail) as TextView
        termAndConditionView =
            view.findViewById<View>(R.id.terms_and_conditions) as TextView
        actionButton = view.findViewById<View>(R.id.action_button) as UCButton
        leadDetailContainer = view.findViewById(R.id.lead_detail_container)
        dividerDetailContainer = view.findViewById(R.id.divider_detail_container)
        setHasOptionsMenu(true)
    }

    private fun parseArguments() {
        arguments?.let {
            partialLeadModel =
                it.getParcelable("partial_lead_details")
            isFreeze = it.getBoolean("is_freeze")
        }
    }

    private fun sendAnalyticsOnCreate() {
        // The lead id may be null here if no model was passed.
        com.example.AnalyticsEventLogger.logValue(
            "collect_gst_load_page_loaded",
            partialLeadModel?.leadId
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
    }

    private fun populateUI() {
        // Lead details are only shown when the flow is frozen
        if(isFreeze) {
            leadDetailContainer.visibility = View.VISIBLE
            dividerDetailContainer.visibility = View.VISIBLE
            amountLabel.visibility = View.VISIBLE
            nameView.text = partialLeadModel?.customerName
            dateView.text = partialLeadModel?.date
            addressView.text = partialLeadModel?.address
            amountView.text = partialLeadModel?.amount
        }
        else {
            leadDetailContainer.visibility = View.GONE
            dividerDetailContainer.visibility = View.GONE
        }
        // Without a loaded model the action button gets no click listener, so payment can only
        // start after a successful detail request.
        gstModel?.let {
            actionButton.text = it.actionText
            titleView.text = it.title
            gstAmountView.text = it.gstAmount
            detailView.text = it.detail

            if (!TextUtils.isEmpty(it.terms)) {
                // The note, the server terms and the read-more text are joined first and parsed as
                // HTML as one string.
                termAndConditionView.text = Html.fromHtml(getString(
                    R.string.gst_note) + it.terms + getString(
                    R.string.gst_read_more))
                termAndConditionView.setOnClickListener {
                   getData()
                }
            } else {
                termAndConditionView.visibility = View.GONE
            }

            actionButton.setOnClickListener {
                // Hidden again by onSuccessPayGstOperation or onErrorPayGstOperation.
                showProgress()
                // Sends the lead id, the payment state read from Lead, the fixed "complete" value
                // and the freeze flag.
                PayGstOperation(
                    partialLeadModel?.leadId ?: "",
                    com.example.Lead.getPaymentState(),
                    "complete",
                    isFreeze
                ).attachContext(this)
            }
        }
    }

    private fun getData(){
        showProgress()
        // campaignId comes from the last loaded GstModel and may be null.
        ShowOnboardingOperation(gstModel?.campaignId).attachContext(this)
    }

    private fun fetchOnboardingCampaign() {
        showProgress()
        GetGstDetailOperation(partialLeadModel?.leadId ?: "").attachContext(
            this
        )
    }

    override fun onErrorGstDetailOperation() {
        // Returns before hideProgress when the fragment is unavailable, the same guard every
        // callback below uses before touching the UI.
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()
    }

    override fun onSuccessGstDetailOperation(gstModel: GstModel) {
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()
        // Stored so that getData can later read its campaignId.
        this.gstModel = gstModel
        populateUI()
    }

    override fun onAction() {
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        // Prefers the listener from newInstance, then a parent fragment, then the activity; if
        // none implements the interface nothing is called.
        val callback = if (::listener.isInitialized) listener
            else (parentFragment as? IGstFragmentInteraction) ?: (activity as? IGstFragmentInteraction)
        callback?.onGstFlowCompleted(currentStateKey, leadModel)
    }

    override fun onSuccessPayGstOperation(
        gstModel: GstAcknowledgementModel,
        currentStateKey: String?,
        leadModel: LeadModel?
    ) {
        // Logged before the availability check, so the event is recorded even when the fragment is
        // gone.
        com.example.AnalyticsEventLogger.logValue(
            "collect_gst_pay_gst_success",
            partialLeadModel?.leadId
        )
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()
        // Kept until the acknowledgement is done, then handed to the listener
        this.currentStateKey = currentStateKey
        this.leadModel = leadModel
        // Shown on childFragmentManager with this fragment as its callback target.
        GstAcknowledgementDialog.getInstance(
            this,
            gstModel
        ).show(childFragmentManager, GstAcknowledgementDialog.TAG)
    }

    /**
     * No retry happens here; the button stays wired, so the user can tap it again.
     */
    override fun onErrorPayGstOperation() {
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()
    }

    override fun onOnboardingError() {
        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()
    }

    override fun onOnboardingData(campaignDialog: com.example.CampaignAction) {

        if (com.example.FragmentUtils.isFragmentUnavailable(this))
            return
        hideProgress()

        // The cast assumes the host activity is an AppCompatActivity and throws otherwise.
        com.example.DeepLinkHandler(activity as AppCompatActivity).handleCampaign(campaignDialog)
    }


    /**
     * Thin wrappers over the progress dialog methods inherited from BasePermissionFragment.
     */
    private fun showProgress() = showProgressDialog()

    private fun hideProgress() = hideProgressDialog()

    /**
     * Implemented by whoever should receive the result once the acknowledgement finishes, whether
     * the caller of newInstance, the parent fragment or the activity.
     */
    interface IGstFragmentInteraction {
        fun onGstFlowCompleted(currentStateKey: String?, leadModel: LeadModel?)
    }
}
