/*
 * Shows a GST acknowledgement dialog that the user cannot cancel. getInstance puts a parcelable
 * model into the arguments bundle and keeps the listener in a field. When the view is created, the
 * views are looked up, then the arguments are read, then the model and title are written into the
 * views. Pressing the action button notifies the listener if one can be found and then dismisses
 * the dialog.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow

import analytics.baseClasses.UCDialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.AppResources
import com.example.DimensionConverter
import com.example.GradientDrawableBuilder
import com.example.IAcknowledgementDone
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.GstAcknowledgementModel
import widget.UCDialogButton

class GstAcknowledgementDialog : UCDialogFragment() {

    private lateinit var rootView: View
    private lateinit var gstTitleView: TextView
    private lateinit var gstPenaltyView: TextView
    private lateinit var gstPenaltyDescription: TextView
    private lateinit var gstDetail: TextView
    private lateinit var gstContainer: LinearLayout
    private lateinit var actionButton: UCDialogButton

    private var title: String? = null
    private var gstAckModel: GstAcknowledgementModel? = null
    /**
     * Set only by getInstance and never saved to the bundle, so a recreated dialog starts with it
     * unset. This is why the click handler checks isInitialized.
     */
    private lateinit var listener: IAcknowledgementDone

    private var cachedViews: HashMap<Any?, Any?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is not attached here because the dialog fragment attaches the returned view
        // itself.
        rootView = inflater.inflate(AppResources.LayoutIds.gst_confirmation_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: populateUI writes into the views that inflateUI finds, and it reads
        // the title and model that parseArguments fills in.
        inflateUI()
        parseArguments()
        populateUI()
    }

    private fun inflateUI() {
        gstTitleView = rootView.findViewById<View>(AppResources.ViewIds.gst_title) as TextView
        gstPenaltyView = rootView.findViewById<View>(AppResources.ViewIds.gst_penalty) as TextView
        gstPenaltyDescription = rootView.findViewById<View>(AppResources.ViewIds.gst_penalty_description) as TextView
        gstDetail = rootView.findViewById<View>(AppResources.ViewIds.gst_detail) as TextView
        gstContainer = rootView.findViewById<View>(AppResources.ViewIds.gst_container) as LinearLayout
        actionButton = rootView.findViewById<View>(AppResources.ViewIds.button_action) as UCDialogButton
    }

    private fun parseArguments() {
        arguments?.run {
            gstAckModel = getParcelable("ack_model")
            // A missing key leaves title null, and populateUI then keeps the layout's own title
            // text.
            title = getString("title")
        }
    }

    private fun populateUI() {
        if (!TextUtils.isEmpty(title)) {
            gstTitleView.text = title
        }

        // The container shows only when the penalty description is non-empty; the penalty alone never makes it visible.
        if (TextUtils.isEmpty(gstAckModel?.penaltyDescription)) {
            gstContainer.visibility = View.GONE
        }
        else {
            gstContainer.visibility = View.VISIBLE
            // A null penalty sets empty text on the view.
            gstPenaltyView.text = gstAckModel?.penalty
            gstPenaltyDescription.text = gstAckModel?.penaltyDescription
            context?.let { // gst dialog background
                // Gives the container a tomato border of width 1 and a rounded background, with a
                // radius of 4 converted by DimensionConverter. The background is skipped when the
                // fragment has no context.
                gstContainer.setBackgroundDrawable(GradientDrawableBuilder()
                    .setColor(ContextCompat.getColor(it, AppResources.ColorIds.tomato_10))
                    .setStroke(1, ContextCompat.getColor(it, AppResources.ColorIds.tomato))
                    .setCornerRadius(DimensionConverter.toPixels(context, 4).toFloat())
                    .build())
            }
        }

        // The detail line is hidden when it is null or empty, so a model without detail shows only
        // the title and the optional penalty box.
        if (TextUtils.isEmpty(gstAckModel?.detail)) {
            gstDetail.visibility = View.GONE
        }
        else {
            gstDetail.visibility = View.VISIBLE
            gstDetail.text = gstAckModel?.detail
        }

        actionButton.setOnClickListener {
            // After recreation the listener is taken from the host when the host implements it.
            if (!::listener.isInitialized) {
                (parentFragment as? IAcknowledgementDone ?: activity as? IAcknowledgementDone)?.let { host -> listener = host }
            }
            // The lookup above can find no host, so the check is repeated. In that case the button
            // only closes the dialog.
            if (::listener.isInitialized) listener.onAction()
            // This dismisses without throwing even if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    fun clearCachedViews() {
        // Does nothing when the map was never created.
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    companion object {

        val TAG = "gst_ack_dialog"

        /**
         * The model travels in the arguments bundle and comes back after recreation. The listener
         * is kept only in the instance field.
         */
        fun getInstance(listener: IAcknowledgementDone, gstAckModel: GstAcknowledgementModel): UCDialogFragment {
            val dialog = GstAcknowledgementDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("ack_model", gstAckModel)
            }
            // The dialog cannot be cancelled, so the action button is its only exit and notifies
            // the listener when one is available.
            dialog.isCancelable = false
            dialog.listener = listener
            return dialog
        }
    }
}
