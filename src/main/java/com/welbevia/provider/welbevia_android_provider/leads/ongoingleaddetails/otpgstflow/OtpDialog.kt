/*
 * Shows a dialog where a four-character OTP is typed, and submits it to complete a payment step as
 * soon as enough characters are entered. Setup reads the arguments bundle built by getInstance,
 * binds the views and then wires the close button and a text watcher. The watcher sends a
 * SavePaymentOperation with this dialog attached as its callback. The callbacks then hide the
 * progress dialog and either pass the new state key to the listener or show the server message
 * below the field.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.ActivityUtils
import com.example.DrawableBuilder
import com.example.Lead
import com.example.R
import com.example.SavePaymentOperation
import com.example.SimpleTextWatcher
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel
import widget.IconTextView

/**
 * It implements the payment-operation callback interface so that attachContext(this) can deliver
 * results straight back to this dialog.
 */
class OtpDialog : UCDialogFragment(), SavePaymentOperation.ISavePaymentOperation {

  private lateinit var rootView: View
  private lateinit var icClose: IconTextView
  private lateinit var otpEditText: EditText
  private lateinit var titleMsgView: TextView
  private lateinit var errorMsgView: TextView
  private lateinit var listner: IOtpDialogAction

  private var titleMsg: String? = null
  private var requestId: String? = null
  private var optionKey: String? = null
  private var isFreeze = false
  private var isGstEnabled = false

  interface IOtpDialogAction {
    fun onPaymentOtpVerified(currentStateKey: String?)
  }

  /**
   * The order matters: arguments must be parsed and the lateinit views bound before populateUI
   * reads titleMsg and touches the views, or it would show a null title or throw on an
   * uninitialized property.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    rootView = inflater.inflate(R.layout.payment_otp_dialog, container, false)
    parseArguments()
    createProgressDialog()
    inflateUI()
    populateUI()

    return rootView
  }

  /**
   * With no bundle, the strings stay null and both flags stay false, and these values are passed
   * unchanged into the save request.
   */
  fun parseArguments() {
    val bundle = arguments
    if (bundle != null) {
      titleMsg = bundle.getString("confirmation_text")
      requestId = bundle.getString("request_id")
      optionKey = bundle.getString("option_key")
      requestId = bundle.getString("request_id")
      isFreeze = bundle.getBoolean("is_freeze")
      isGstEnabled = bundle.getBoolean("gst_enabled")
    }
  }

  fun inflateUI() {
    icClose = rootView.findViewById<View>(R.id.ic_close) as IconTextView
    titleMsgView = rootView.findViewById<View>(R.id.title) as TextView
    errorMsgView = rootView.findViewById<View>(R.id.error_msg) as TextView
    otpEditText = rootView.findViewById<View>(R.id.otp_edit_text) as EditText
  }

  fun populateUI() {
    icClose.setOnClickListener { dismissAllowingStateLoss() }
    titleMsgView.text = titleMsg
    otpEditText.hint = getString(R.string.payment_otp_dialog_title)

    // The outlined background is applied only while an activity is attached, because the stroke
    // colour needs a context.
    activity?.let {
      val gradientDrawable = DrawableBuilder()
          .setStroke(1, ContextCompat.getColor(it, R.color.black_bd))
          .setCornerRadius(ActivityUtils.dpToPx(context, 4).toFloat())
          .build()
      otpEditText.setBackgroundDrawable(gradientDrawable)
    }

    // Each keystroke hides the previous error. A submit happens only when the length equals
    // OTP_LENGTH exactly, so typing "1234" sends one request, and deleting a digit and retyping it
    // sends another.
    otpEditText.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        errorMsgView.visibility = View.GONE

        // Submit automatically once the full OTP has been entered
        if (input != null && input.length == OTP_LENGTH && !ActivityUtils.isFragmentUnavailable(this@OtpDialog)) {
          showProgressDialog()
          SavePaymentOperation(
            requestId, Lead.getPaymentState(), "complete",
            optionKey, input.toString(), isFreeze, isGstEnabled
          ).attachContext(this@OtpDialog)
        }
      }
    })
  }

  /**
   * Both success overloads behave the same way. They forward only currentStateKey, to the
   * factory-set listener or, failing that, to a parent fragment that implements IOtpDialogAction;
   * if neither exists, nothing is notified.
   */
  override fun onSuccessSavePaymentOperation(success: Boolean, msg: String?, currentStateKey: String?, leadModel: LeadModel?) {
    if (!ActivityUtils.isFragmentUnavailable(this)) {
      hideProgressDialog()
      (if (::listner.isInitialized) listner else parentFragment as? IOtpDialogAction)?.onPaymentOtpVerified(currentStateKey)
    }
  }

  override fun onSuccessSavePaymentOperation(success: Boolean, msg: String?, currentStateKey: String?, leadWidgetsDataModel: LeadWidgetsDataModel) {
    if (!ActivityUtils.isFragmentUnavailable(this)) {
      hideProgressDialog()
      (if (::listner.isInitialized) listner else parentFragment as? IOtpDialogAction)?.onPaymentOtpVerified(currentStateKey)
    }
  }

  /**
   * The message stays visible until the next text change hides it again, and the field keeps its
   * text, so the user must edit it to retry.
   */
  override fun onErrorSavePaymentOperation(message: String?) {
    if (!ActivityUtils.isFragmentUnavailable(this)) {
      hideProgressDialog()
      errorMsgView.visibility = View.VISIBLE
      errorMsgView.text = message
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    val TAG = "otp_confirmation_dialog"
    /**
     * Used as an exact match in the watcher, not as a maximum length, so longer input never
     * triggers a submit.
     */
    val OTP_LENGTH = 4

    /**
     * The bundle keys written here must match the keys that parseArguments reads.
     */
    fun getInstance(dialogAction: IOtpDialogAction, text: String, requestId: String,
                    isFreeze: Boolean, isGstEnabled: Boolean, optionKey: String): UCDialogFragment {
      val dialog = OtpDialog()
      val args = Bundle().apply {
        putString("confirmation_text", text)
        putString("request_id", requestId)
        putString("option_key", optionKey)
        putBoolean("is_freeze", isFreeze)
        putBoolean("gst_enabled", isGstEnabled)
      }
      dialog.arguments = args
      // The listener is held only in this field, not in the arguments bundle, so it exists only on
      // the instance built here; a recreated dialog reports to its parent fragment instead.
      dialog.listner = dialogAction

      return dialog
    }
  }
}
