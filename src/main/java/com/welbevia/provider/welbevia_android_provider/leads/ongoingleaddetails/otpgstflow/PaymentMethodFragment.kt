/*
 * Loads the payment options for one lead, lets the user pick one, runs the dialogs and server
 * operations that pick needs, and reports the outcome to a listener. Setup starts
 * GetPaymentOptionOperation, and the screen is only filled in once its success callback has stored
 * the options and the call-ability object. A pick either goes through an OTP dialog, where an SMS
 * may be triggered first, then a GST acknowledgement, or through a confirmation dialog that saves
 * the payment. A "no_cash" pick instead opens a dialog whose positive button finishes the
 * activity. Every asynchronous callback first checks that the fragment is still usable before it
 * touches views.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.CustomerCallDialog
import com.example.GetPaymentOptionOperation
import com.example.IAcknowledgementDone
import com.example.ILeadActions
import com.example.Lead
import com.example.R
import com.example.SavePaymentOperation
import com.example.SessionManager2
import com.example.TriggerOtpSmsOperation
import com.example.isEqualTo
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeStatus
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstAcknowledgementModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PartialLeadModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PaymentOption
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog
import com.welbevia.utilities.image.PhotoUtils
import extras.NonScrollListView
import java.util.ArrayList
import ongoingdetail.otpgst.adapter.PaymentOptionAdapter
import org.json.JSONObject
import widget.UCIconTextView

/**
 * Acts as the callback target for three server operations and four kinds of dialog, so most of its
 * methods are entry points that those objects call back into, not steps the fragment calls itself.
 */
class PaymentMethodFragment : BasePermissionFragment(), IAcknowledgementDone, GetPaymentOptionOperation.IPaymentOptionOperation,
        SavePaymentOperation.ISavePaymentOperation, TriggerOtpSmsOperation.ITriggerOtpSmsOperation, ILeadActions,
        ConfirmationDialog.IDialogActionWithKey, OtpDialog.IOtpDialogAction,
        UCGenericDialog.IGenericDialogAcknowledgement, PaymentOptionAdapter.IPaymentMethodSelected {

    private lateinit var progressBar: LinearLayout
    private lateinit var nameView: TextView
    private lateinit var dateView: TextView
    private lateinit var addressView: TextView
    private lateinit var amountView: TextView
    private lateinit var amountLabel: TextView
    private lateinit var titleView: TextView
    private lateinit var actionButtonViews: NonScrollListView
    private lateinit var paymentStatusView: View
    private lateinit var callAbilityView: UCIconTextView

    /**
     * Null means the call-customer row is hidden; a non-null object supplies its icon text and
     * label.
     */
    private var callAbilityObject: JSONObject? = null
    /**
     * Assigned only in onSuccessPaymentOptionOperation, so populateUI, which reads it, must never
     * run before that callback.
     */
    private lateinit var paymentOptions: ArrayList<PaymentOption>
    private var partialLeadModel: PartialLeadModel? = null
    private var handshakeStatus: HandshakeStatus? = null
    /**
     * Both flags come from the arguments and are forwarded unchanged to OtpDialog and
     * SavePaymentOperation.
     */
    private var isFreeze = false
    private var isGstEnabled = false

    private var listener: IPaymentMethodFragmentInteraction? = null
    /**
     * Set when the OTP is verified and sent on later in onAction, after the GST acknowledgement
     * dialog closes.
     */
    private var currentStateKey: String? = null

    /**
     * Dialog tags let onPositiveAction tell dialogs apart: only the "payment_done" tag leads to a
     * save, while a positive click on the "payment_pending" dialog does nothing.
     */
    private val CONFIRMATION_DIALOG_TAG_PAYMENT_DONE = "payment_done"
    private val CONFIRMATION_DIALOG_TAG_PAYMENT_PENDING = "payment_pending"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener that newInstance already set; after the system recreates the fragment
        // it falls back to the parent fragment, then the host activity.
        if (listener == null) {
            listener = parentFragment as? IPaymentMethodFragmentInteraction
                    ?: context as? IPaymentMethodFragmentInteraction
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_payment_otp, container, false)
    }

    /**
     * The order matters: views must be bound before getData shows the progress bar, and the
     * arguments must be parsed before analytics and getData read the lead id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateUI(view)
        parseArguments()
        sendAnalyticsOnCreate()
        getData()
    }

    private fun inflateUI(view: View) {
        nameView = view.findViewById(R.id.name)
        dateView = view.findViewById(R.id.date)
        addressView = view.findViewById(R.id.address)
        amountView = view.findViewById(R.id.amount)
        amountLabel = view.findViewById(R.id.amount_label)
        titleView = view.findViewById(R.id.title)
        progressBar = view.findViewById(R.id.progress_bar_container)
        actionButtonViews = view.findViewById(R.id.list_view)
        paymentStatusView = view.findViewById(R.id.container)
        callAbilityView = view.findViewById(R.id.tv_call_ability)
    }

    private fun parseArguments() {
        // With no arguments Bundle, the models stay null and both flags stay false.
        arguments?.let {
            partialLeadModel = it.getParcelable("partial_lead_details")
            isFreeze = it.getBoolean("is_freeze", false)
            isGstEnabled = it.getBoolean("is_gst_enabled", false)
            handshakeStatus = it.getParcelable<HandshakeStatus>("handshake_status")
        }
    }

    private fun sendAnalyticsOnCreate() {
        AnalyticsEventLogger.logValue("payment_options_load_page_loaded", partialLeadModel?.leadId)
    }

    private fun getData() {
        progressBar.visibility = View.VISIBLE
        // A missing lead model sends an empty id; the result comes back through
        // onSuccessPaymentOptionOperation or onErrorPaymentOptionOperation.
        GetPaymentOptionOperation(partialLeadModel?.leadId ?: "").attachContext(this)
    }

    private fun populateUI() {
        titleView.visibility = View.VISIBLE
        amountLabel.visibility = View.VISIBLE
        nameView.text = ActivityUtils.formatName(partialLeadModel?.customerName)
        dateView.text = partialLeadModel?.date
        addressView.text = partialLeadModel?.address
        amountView.text = partialLeadModel?.amount

        // The payment status panel is made visible and styled only when a HandshakeStatus was
        // passed in.
        handshakeStatus?.let {
            paymentStatusView.visibility = View.VISIBLE
            populatePaymentStatusView(paymentStatusView, it)
        }

        // The adapter is built only while the fragment has a context; the adapter calls back into
        // onPaymentMethodSelected.
        context?.let {
            val paymentMethodListAdapter = PaymentOptionAdapter(it, this, paymentOptions)
            actionButtonViews.adapter = paymentMethodListAdapter
        }
        populateCallAbility()
    }

    private fun populateCallAbility() {
        callAbilityView.visibility = if (callAbilityObject != null) View.VISIBLE else View.GONE

        callAbilityObject?.let { jsonObject ->
            jsonObject.optString("button_type")?.let {
                callAbilityView.icText = it
            }
            jsonObject.optString("text")?.let {
                callAbilityView.tvText = it
            }
            callAbilityView.setOnClickListener {
                val leadId = partialLeadModel?.leadId ?: ""
                AnalyticsEventLogger.logValue("payment_options_call_customer_clicked", leadId)
                makeCall()
            }
        }
    }

    private fun makeCall() {
        // Passes this fragment as the lead-actions callback, so the dialog can show and hide
        // progress through showProgressDialog and dismissProgressDialog.
        val dialog = CustomerCallDialog(activity as AppCompatActivity?, permissionHelper, this)
        dialog.makeCall(partialLeadModel?.leadId ?: "")
    }

    /**
     * Styles the status panel from the handshake data: the top divider's margin, the background
     * colour, the message text and colour, and an optional prompt image.
     */
    private fun populatePaymentStatusView(responseView: View?, handshakeStatus: HandshakeStatus?) {
        var msgView: LokiTextView? = null

        responseView?.let {
            val dividerTop = it.findViewById<View>(R.id.divider_top)

            var topMargin: String?
            handshakeStatus?.styles?.marginTop?.let {
                topMargin = it
                if (!topMargin.isNullOrEmpty()) {
                    val dividerParams: ConstraintLayout.LayoutParams = dividerTop.layoutParams as ConstraintLayout.LayoutParams
                    dividerParams.setMargins(dividerParams.leftMargin,
                            Integer.parseInt(topMargin),
                            dividerParams.rightMargin,
                            dividerParams.bottomMargin)
                    dividerTop.layoutParams = dividerParams
                }
            }

            // responseView is itself the view with id container, and View.findViewById checks the
            // view itself first, so this lookup returns the panel itself.
            val container = it.findViewById<ConstraintLayout>(R.id.container)
            var bgColor: String?
            if (container != null) {
                handshakeStatus?.styles?.bgColor?.let { color ->
                    bgColor = color
                    if (!bgColor.isNullOrEmpty()) {
                        container.setBackgroundColor(Color.parseColor(bgColor))
                    }
                }
            }

            msgView = it.findViewById(R.id.heading)
        }

        // Clears the message when the handshake has no payment message.
        msgView?.text = handshakeStatus?.paymentMessage?.text ?: ""
        handshakeStatus?.paymentMessage?.styles?.let {
            val msgColor: String? = it.textColor
            // Only colours containing "#", such as "#FF0000", are applied; named colours are not.
            if (msgColor != null && msgColor.contains("#") && msgView != null) {
                msgView?.setTextColor(Color.parseColor(msgColor))
            }
        }

        var promptImage: ImageView? = null

        responseView?.let {
            promptImage = it.findViewById(R.id.prompt_image)
        }

        promptImage?.let {
            // Returning here ends the method, so with no image URL the image keeps the visibility
            // it has in the layout.
            if (handshakeStatus?.promptImageUrl.isNullOrEmpty()) {
                return
            }
            it.visibility = View.VISIBLE
            context?.let { constext ->
                PhotoUtils.loadZoomInImage(constext, it,
                        handshakeStatus?.promptImageUrl)
            }
        }
    }

    /**
     * Only the spinner is hidden; populateUI is not called, so the options list and the call row
     * stay unfilled.
     */
    override fun onErrorPaymentOptionOperation() {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
    }

    override fun onSuccessPaymentOptionOperation(paymentOptions: ArrayList<PaymentOption>, callAbilityObject: JSONObject?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
        this.paymentOptions = paymentOptions
        this.callAbilityObject = callAbilityObject
        populateUI()
    }

    override fun onPaymentMethodSelected(paymentOption: PaymentOption) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        // Routing example: an option that needs an OTP and an SMS first triggers the SMS; one that
        // needs an OTP without an SMS opens the OTP dialog at once; key "no_cash" opens the
        // generic dialog; any other key asks for confirmation.
        if (paymentOption.isOtpRequired) {
            if (paymentOption.isOtpSmsTrigger) {
                progressBar.visibility = View.VISIBLE
                TriggerOtpSmsOperation(partialLeadModel?.leadId
                        ?: "", paymentOption).attachContext(this)
            } else showOTPDialog(paymentOption)
        } else {
            if (paymentOption.optionKey.isEqualTo(GENERIC_DIALOG_NO_CASH_STATUS)) {
                // The option key is passed both as the dialog's statusKey and as its tag, and the
                // dialog hands a status back to onPositiveClicked.
                val model = GenericDialogModel(paymentOption.iconUrl,
                        message = paymentOption.confirmationMessage,
                        firstButtonText = paymentOption.positiveMessage,
                        statusKey = paymentOption.optionKey)
                UCGenericDialog.newInstance(model, paymentOption.optionKey)
                        .show(childFragmentManager, "tag_dialog")
            } else {
                // The option key travels through the dialog as key and comes back to
                // onPositiveAction, where it selects the payment method to save.
                ConfirmationDialog.getInstance(
                        message = paymentOption.confirmationMessage,
                        negative = getString(R.string.confirmation_text_negative),
                        positive = paymentOption.positiveMessage,
                        key = paymentOption.optionKey)
                        .commitFragment(childFragmentManager, CONFIRMATION_DIALOG_TAG_PAYMENT_DONE)
            }
        }
    }

    private fun showOTPDialog(option: PaymentOption) {
        // This fragment is the OTP dialog's listener; success arrives in onPaymentOtpVerified.
        val oDialog = OtpDialog.getInstance(this, option.confirmationMessage, partialLeadModel?.leadId
                ?: "", isFreeze, isGstEnabled, option.optionKey)
        oDialog.commitFragment(childFragmentManager, OtpDialog.TAG)
    }

    override fun onPaymentOtpVerified(currentStateKey: String?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        this.currentStateKey = currentStateKey
        // The acknowledgement dialog calls onAction when it is done, which completes the flow with
        // gstNeeded false.
        GstAcknowledgementDialog.getInstance(this, GstAcknowledgementModel("", "", ""))
                .commitFragment(childFragmentManager, GstAcknowledgementDialog.TAG)
    }

    override fun onPositiveAction(tag: String?, key: String?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        if (tag != null && tag.isEqualTo(CONFIRMATION_DIALOG_TAG_PAYMENT_DONE)) {
            progressBar.visibility = View.VISIBLE
            // Saves the payment in the current payment state as "complete", using the chosen
            // option key; either success overload reports back to the listener with gstNeeded
            // true.
            SavePaymentOperation(partialLeadModel?.leadId,
                    Lead.getPaymentState(),
                    "complete",
                    key,
                    null,
                    isFreeze,
                    isGstEnabled).attachContext(this)
        }
    }

    override fun onNegativeAction(tag: String?, key: String?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
    }

    override fun onErrorSavePaymentOperation(message: String?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
    }

    override fun onSuccessSavePaymentOperation(success: Boolean, msg: String?, currentStateKey: String?, leadModel: LeadModel?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
        // Forwards leadModel even when it is null, because this listener overload accepts a
        // nullable model.
        listener?.onPaymentMethodFlowCompleted(true, currentStateKey, leadModel)
    }

    override fun onSuccessSavePaymentOperation(success: Boolean, msg: String?, currentStateKey: String?, leadWidgetsDataModel: LeadWidgetsDataModel?) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
        // That listener overload needs a non-null model, so nothing is reported when the save
        // returns no widgets model.
        leadWidgetsDataModel?.let { listener?.onPaymentMethodFlowCompleted(true, currentStateKey, it) }
    }

    override fun onErrorTriggerOtpSmsOperation() {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
    }

    override fun onSuccessTriggerOtpSmsOperation(paymentOption: PaymentOption, data: JSONObject) {
        if (ActivityUtils.isFragmentUnavailable(this)) return
        progressBar.visibility = View.GONE
        // When "otp_sent" is true the OTP dialog opens; otherwise the server's "reason" is shown
        // in a dialog tagged as pending, which does not lead to a save.
        if (data.optBoolean("otp_sent")) {
            showOTPDialog(paymentOption)
        } else {
            ConfirmationDialog.getInstance(message = data.optString("reason"), positive = data.optString("positive_button_text"))
                    .commitFragment(childFragmentManager, CONFIRMATION_DIALOG_TAG_PAYMENT_PENDING)
        }
    }

    override fun onAction() {
        if (ActivityUtils.isFragmentUnavailable(this)) return

        val version: String? = SessionManager2.getInstance().appConfig?.leadDetailVersion
        // The comparison ignores case, so "v3" also takes this branch. An empty
        // LeadWidgetsDataModel is sent because that overload needs a non-null model, and other
        // versions get the LeadModel overload with null.
        if ("V3".equals(version, ignoreCase = true)) {
            listener?.onPaymentMethodFlowCompleted(false, currentStateKey, LeadWidgetsDataModel())
        } else {
            listener?.onPaymentMethodFlowCompleted(false, currentStateKey, null)
        }
    }

    /**
     * Both progress hooks for the call dialog go straight to the base fragment's progress dialog.
     */
    override fun dismissProgressDialog() {
        super.hideProgressDialog()
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    /**
     * Ends the whole screen: the host activity gets RESULT_OK with the dialog's status under
     * "current_status".
     */
    override fun onPositiveClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismiss()
        AnalyticsEventLogger.logValue("payment_options_customer_will_pay_later_clicked", partialLeadModel?.leadId ?: "")
        val intent = Intent()
        intent.putExtra("current_status", dialogStatus)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onNegativeClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismiss()
    }

    override fun onDismiss(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
    }

    companion object {

        @JvmField
        val TAG = "payment_method_fragment"
        @JvmField
        val GENERIC_DIALOG_NO_CASH_STATUS = "no_cash"

        /**
         * The argument keys written here must match the keys read in parseArguments.
         */
        fun newInstance(listener: IPaymentMethodFragmentInteraction, partialLeadModel: PartialLeadModel?, isFreeze: Boolean, isGstEnabled: Boolean, handshakeStatus: HandshakeStatus?): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            // The listener is kept in a plain field, not in the arguments Bundle. A fragment the
            // system recreates comes back with a null listener, so onAttach takes the parent
            // fragment or activity instead when it implements the interface.
            fragment.listener = listener
            val args = Bundle()
            args.putParcelable("partial_lead_details", partialLeadModel)
            args.putBoolean("is_freeze", isFreeze)
            args.putBoolean("is_gst_enabled", isGstEnabled)
            args.putParcelable("handshake_status", handshakeStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * gstNeeded is true after a saved confirmation and false after the OTP and GST acknowledgement
     * path; the overload used depends on which model the caller has.
     */
    interface IPaymentMethodFragmentInteraction {
        fun onPaymentMethodFlowCompleted(gstNeeded: Boolean, currentStateKey: String? = null, leadModel: LeadModel?)
        fun onPaymentMethodFlowCompleted(gstNeeded: Boolean, currentStateKey: String? = null, leadWidgetsDataModel: LeadWidgetsDataModel)
    }
}
