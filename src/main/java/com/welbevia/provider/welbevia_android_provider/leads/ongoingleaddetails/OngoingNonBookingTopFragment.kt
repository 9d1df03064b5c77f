/*
 * Shows the header of an ongoing lead that has no booking: the customer's initial and name, a
 * hiring status label, heading and subheading texts, and one action button whose behaviour depends
 * on the hiring status. The lead data arrives as a parcelable fragment argument, is read once
 * after the view is created and drives every later call. Button taps open dialogs (hiring freeze
 * input, mark-hired confirmation, mark-hired date picker, review confirmation), and their
 * callbacks start backend operations through attachContext with this fragment as listener. Each
 * operation shows a loader first; most result callbacks hide it, and successes pass the updated
 * lead to the parent fragment through IOngoingTopFragmentCallback.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails

import analytics.baseClasses.UCFragment
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.AnalyticsEventLogger
import com.example.BaseActivity
import com.example.BackgroundDrawable
import com.example.ActivityUtils
import com.example.DialogUtils
import com.example.HiringMessageBuilder
import com.example.R
import com.example.UpdateHiringStatusOperation
import com.example.ConfirmHiringOperation
import com.example.UnifiedReviewRequest
import com.example.LeadModel2
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeInputDialog
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.MarkHiredConfirmationDialog
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.MarkHiredDialog
import models.BackendControlTextviewDetail
import org.json.JSONObject
import widget.UCCustomButton
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements the result interfaces of the three operations it starts and the callbacks of two
 * dialogs it opens, so every backend result and dialog choice comes back into this fragment.
 */
class OngoingNonBookingTopFragment : UCFragment(),
    UpdateHiringStatusOperation.IUpdateHiringStatusOperation,
    ConfirmHiringOperation.IConfirmHiringOperation,
    UnifiedReviewRequest.UnifiedReviewCallback,
    HiringFreezeInputDialog.IHiringInputDialogCallback,
    MarkHiredConfirmationDialog.IMarkHiredConfirmation {

    /**
     * Stays null until parseArguments finds the "hiring_details" parcelable; every later step
     * reads it with safe calls.
     */
    private var topFragmentModel: OngoingLeadTopFragmentModel? = null
    /**
     * Null when the parent fragment does not implement the interface, in which case updated leads
     * are not passed on.
     */
    private var mCallback: IOngoingTopFragmentCallback? = null
    /**
     * All the views below are lateinit and assigned only in inflateUI, so touching them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mCustImageView: ImageView
    private lateinit var mTextName: TextView
    private lateinit var mToolbarStatusLabel: TextView
    private lateinit var mToolbarHeading: TextView
    private lateinit var mToolbarSubHeading: TextView
    private lateinit var mContainerCta: View
    private lateinit var mToolbarCta: UCCustomButton
    private lateinit var mLoaderHiring: View
    private lateinit var mToolbarIcInfo: View


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the hosting activity.
        mCallback = parentFragment as? IOngoingTopFragmentCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_non_booking_ongoing_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the views must be bound and the model read before populateUI uses both.
        inflateUI(view)
        parseArguments()
        populateUI()
    }

    fun inflateUI(view: View) {
        mLoaderHiring = view.findViewById(R.id.loader_hiring)
        mCustImageView = view.findViewById(R.id.cust_image)
        mTextName = view.findViewById(R.id.text_name)
        mToolbarStatusLabel = view.findViewById(R.id.hiring_status_label)
        mToolbarHeading = view.findViewById(R.id.heading)
        mToolbarSubHeading = view.findViewById(R.id.sub_heading)
        mContainerCta = view.findViewById(R.id.container_cta)
        mToolbarCta = view.findViewById(R.id.cta_text)
        mToolbarIcInfo = view.findViewById(R.id.ic_info)
    }

    fun parseArguments() {
        val args = arguments
        args?.let {
            // If there are no arguments, the model stays null and the header shows only default
            // visibility and whatever formatName returns for a null name.
            topFragmentModel = args.getParcelable("hiring_details")
        }
    }

    private fun populateUI() {
        setToolbarItemDefaultVisibility()
        mTextName.setText(ActivityUtils.formatName(topFragmentModel?.customerName))
        setUpImageView()
        setUpHiringDetail()
    }

    /**
     * Heading, subheading and CTA start hidden; setUpHiringDetail reveals only the parts the
     * hiring state has content for.
     */
    private fun setToolbarItemDefaultVisibility() {
        mCustImageView.setVisibility(View.VISIBLE)
        mTextName.setVisibility(View.VISIBLE)
        mToolbarHeading.setVisibility(View.GONE)
        mContainerCta.setVisibility(View.GONE)
        mToolbarSubHeading.setVisibility(View.GONE)
    }

    private fun setUpImageView() {
        // Builds a letter avatar from the first character of the customer name, uppercased, so
        // "anna" gives "A", drawn in black_d4.
        activity?.let { context ->
            topFragmentModel?.let { leadModel ->
                val text = Character.toUpperCase(leadModel.customerName[0]).toString()
                val imageDrawable = BackgroundDrawable.create().build(text, ContextCompat.getColor(context, R.color.black_d4))
                mCustImageView.setImageDrawable(imageDrawable)
                mCustImageView.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun setUpHiringDetail() {
        val hiringDetail = topFragmentModel?.hiringDetail
        // The whole hiring block is skipped unless the fragment is still usable and the hiring
        // detail exists and is active, leaving the loader and defaults untouched.
        if (!ActivityUtils.isFragmentUnavailable(this) && hiringDetail != null && hiringDetail.isActive) {
            val hiringMessageBuilder = HiringMessageBuilder()
            // HiringMessageBuilder turns the hiring detail, customer name and freeze model into
            // the title, subtitle and visibility flags used below.
            val textviewdetailState = hiringMessageBuilder.buildHiringInfo(hiringDetail, topFragmentModel?.customerName, topFragmentModel?.hiringFreezeModel)
            mLoaderHiring.visibility = View.GONE
            applyTextDetail(mToolbarHeading, textviewdetailState.getTitleDetail())
            applyTextDetail(mToolbarSubHeading, textviewdetailState.getSubtitleDetail())

            if (textviewdetailState.getShowTitle()) {
                mToolbarStatusLabel.visibility = View.VISIBLE
                mToolbarStatusLabel.setText(getString(R.string.lead_details_hired_you_label))
            }
            // The subtitle doubles as the CTA text; an empty subtitle keeps the CTA container
            // hidden.
            if (!TextUtils.isEmpty(textviewdetailState.getSubtitle())) {
                mContainerCta.visibility = View.VISIBLE
                mToolbarCta.setText(textviewdetailState.getSubtitle())
                // getShowSubtitle decides whether the CTA is enabled, and the click handler checks
                // the same flag again to choose its branch.
                mToolbarCta.isEnabled = textviewdetailState.getShowSubtitle()
                mToolbarCta.setOnClickListener {
                    if (textviewdetailState.getShowSubtitle()) {
                        // Statuses are matched case-sensitively here, and any status not listed
                        // makes a tap do nothing; three of them lead to the hiring dialog, and
                        // "hiring_confirmed" leads to the review request.
                        when (hiringDetail.status) {
                            "customer_initiate_hiring" -> {
                                showHiringDialog()
                            }
                            "mark_hired" -> {
                                showHiringDialog()
                            }
                            "hiring_confirmed" -> {
                                requestReview(hiringDetail)
                            }
                            "provider_denied_hiring" -> {
                                showHiringDialog()
                            }
                        }
                    } else {
                        // This branch compares statuses ignoring case; only "pending_hired" and
                        // "review_request_sent" log the disabled-click event, but every disabled
                        // tap shows the server's disabledMessage in a snackbar on the content
                        // view.
                        if ("pending_hired".equals(hiringDetail.status, ignoreCase = true) ||
                                "review_request_sent".equals(hiringDetail.status, ignoreCase = true)) {
                            AnalyticsEventLogger.logPageLead("disabled_requestreview_clicked", "ongoing_lead_page", topFragmentModel?.leadId)
                        }
                        DialogUtils.showDismissibleSnackbar(activity?.window?.decorView?.findViewById(android.R.id.content), hiringDetail.disabledMessage, R.color.blue_dark)
                    }
                }
                // The info icon is updated only when the subtitle is shown; otherwise its
                // visibility keeps its layout value.
                if (textviewdetailState.getShowSubtitle()) {
                    when (hiringDetail.status) {
                        "mark_hired", "provider_denied_hiring" -> {
                            mToolbarIcInfo.visibility = View.VISIBLE
                            mToolbarIcInfo.setOnClickListener {
                                // Shows a one-button explanation of marking as hired; the OK
                                // listener does nothing beyond closing the dialog.
                                DialogUtils.createDialogWithTitle(
                                        activity,
                                        getString(R.string.hired_mark_hired_info_title),
                                        getString(R.string.hired_mark_hired_info_description),
                                        getString(R.string.okay),
                                        DialogInterface.OnClickListener { _, _ ->

                                        })?.show()
                            }
                        }
                        else -> mToolbarIcInfo.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Leaves the view untouched, still hidden from the defaults, when there is no detail or its
     * display text is empty.
     */
    private fun applyTextDetail(textView: TextView, textviewDetail: BackendControlTextviewDetail?) {
        if (textviewDetail == null || TextUtils.isEmpty(textviewDetail.getDisplayText())) {
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = textviewDetail.getDisplayText()
        // The display colour must be a string Color.parseColor accepts, such as "#1A1A1A", or it
        // throws IllegalArgumentException; the background colour is optional and applied only when
        // non-empty.
        textView.setTextColor(Color.parseColor(textviewDetail.getDisplayColor()))
        if (!TextUtils.isEmpty(textviewDetail.getBackgroundColor())) {
            textView.setBackgroundColor(Color.parseColor(textviewDetail.getBackgroundColor()))
        }
    }

    private fun showHiringDialog() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // Assumes the host activity is a BaseActivity, since the cast throws otherwise, and opens
        // dialogs only while it reports isActive.
        if ((activity as BaseActivity).isActive) {
            // A freeze action takes priority: the freeze input dialog is shown instead of the
            // hired flow, and its answers come back through onConfirmed or onCancel.
            if (topFragmentModel?.hiringFreezeModel?.freezeAction != null) {
                HiringFreezeInputDialog.getInstance(topFragmentModel?.hiringFreezeModel?.freezeAction!!, topFragmentModel?.leadId, this).commitFragment(childFragmentManager, HiringFreezeInputDialog.TAG)
            } else {
                AnalyticsEventLogger.logValue("ongoing_lead_page_initiate_iamhired_clicked", topFragmentModel?.leadId)
                topFragmentModel?.hiringDetail?.let { hiringDetail ->
                    if (null != hiringDetail.markHiredConfirmation && hiringDetail.markHiredConfirmation.isRequired && !TextUtils.isEmpty(hiringDetail.markHiredConfirmation.message)) {
                        topFragmentModel?.let {
                            MarkHiredConfirmationDialog.getInstance(hiringDetail.markHiredConfirmation.message
                                    ?: "", this@OngoingNonBookingTopFragment, it.leadId).commitFragment(childFragmentManager, MarkHiredConfirmationDialog.MARK_HIRED_CONFIRMATION)
                        }
                    } else {
                        markHired(topFragmentModel?.hiringDetail)
                    }

                }
            }
        }
    }

    /**
     * Opens the mark-hired date dialog prefilled with the current hired flag and date; only a
     * selected date starts ConfirmHiringOperation, and cancel or dismiss does nothing.
     */
    private fun markHired(hiringDetail: HiringDetail?) {
        if (hiringDetail != null) {
            val listener = object : MarkHiredDialog.MarkHiredListener {

                override fun onCancelled(tag: String?) {
                    //Do Nothing
                }

                override fun onDismissed(tag: String) {
                    //DO nothing
                }

                override fun onDateSelected(tag: String, date: Calendar?) {
                    showLoader()
                    // Results arrive in onSuccessConfirmHiringOperation or
                    // onErrorConfirmHiringOperation.
                    ConfirmHiringOperation(topFragmentModel?.leadId, date, true).attachContext(this@OngoingNonBookingTopFragment)
                }
            }
            MarkHiredDialog.newInstance(listener, topFragmentModel?.leadId, hiringDetail.isHired, hiringDetail.hiredDate, false, topFragmentModel?.customerName).commitFragment(childFragmentManager, "tag_mark_hired")
        }
    }

    private fun requestReview(hiringDetail: HiringDetail) {
        AnalyticsEventLogger.logPageLead("initiate_requestreview_clicked", "ongoing_lead_page", topFragmentModel?.leadId)
        val requestReview = hiringDetail.requestReview
        // With confirmationRequired the request is sent only after the positive button; the
        // negative button just logs the dismissal. Without it the request is sent at once.
        if (null != requestReview && requestReview.confirmationRequired) {
            AnalyticsEventLogger.logPageLead("submit_requestreview_loaded", "ongoing_lead_page", topFragmentModel?.leadId)
            DialogUtils.createDialogWithTitleAndButtons(
                    activity, getString(R.string.request_review_alert_title), requestReview.descriptionText,
                    getString(R.string.request_review_positive_cta),
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        AnalyticsEventLogger.logPageLead("submit_requestreview_dialog_confirmed", "ongoing_lead_page", topFragmentModel?.leadId)
                        showLoader()
                        // UnifiedReviewRequest reports back through
                        // onSuccessRequestReviewOperation or onError.
                        UnifiedReviewRequest(topFragmentModel?.leadId).attachContext(this@OngoingNonBookingTopFragment)
                    },
                    getString(R.string.request_review_negative_cta)) { _dialog, _which ->
                AnalyticsEventLogger.logPageLead("submit_requestreview_dialog_dismissed", "ongoing_lead_page", topFragmentModel?.leadId)
            }.show()
        } else {
            showLoader()
            UnifiedReviewRequest(topFragmentModel?.leadId).attachContext(this)
        }
    }


    override fun onConfirmation() {
        // Each result callback returns early when ActivityUtils reports the fragment unavailable,
        // so views and the parent are not touched once it has gone.
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        markHired(topFragmentModel?.hiringDetail)
    }

    override fun onSuccessUpdateHiringStatusOperation(leadModel: LeadModel2) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // The parent is given the updated lead before the loader is hidden.
        mCallback?.onLeadUpdated(leadModel)
        hideLoader()
    }

    override fun onErrorUpdateHiringStatusOperation() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        hideLoader()
    }

    override fun onErrorConfirmHiringOperation() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        hideLoader()
    }

    override fun onSuccessConfirmHiringOperation(unloggedLeads: HashMap<String, JSONObject>, hiringDisplayList: ArrayList<PresentationInfoItem>, leadMetaData: LeadMetaData?) {

    }

    /**
     * Shows the loader and sends the dialog tag and collected responses to
     * UpdateHiringStatusOperation; with no model, no operation is started.
     */
    override fun onConfirmed(tag: String, responseMap: MutableMap<String, String>) {
        showLoader()
        topFragmentModel?.let {
            UpdateHiringStatusOperation(responseMap, it.leadId, tag).attachContext(this)
        }
    }

    override fun onCancel() {

    }

    override fun onSuccessRequestReviewOperation(lead: LeadModel2?) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        // The loader is hidden even when the lead is null, but only a non-null lead is logged and
        // passed to the parent.
        hideLoader()
        lead?.let {
            AnalyticsEventLogger.logPageLead("submit_requestreview_successful", "ongoing_lead_page", it.id)
            mCallback?.onLeadUpdated(it)
        }
    }

    override fun onError() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return
        }
        hideLoader()
    }

    /**
     * Implemented by the parent fragment and found in onAttach; receives every lead returned by a
     * successful status update or review request.
     */
    interface IOngoingTopFragmentCallback {
        fun onLeadUpdated(lead: LeadModel2)
    }

    companion object
}
