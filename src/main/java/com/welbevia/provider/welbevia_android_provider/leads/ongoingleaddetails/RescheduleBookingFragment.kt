/*
 * Shows date and time slots for a booking and submits the slot the user picks as a reschedule. The
 * view model built in createViewModel gets this fragment as its IReschedule callback. It fills the
 * time list through setupTimeSlotsRecyclerView and reports a pick through rescheduleBooking. A
 * pick may pass through an overlap dialog, a confirmation dialog or an input form screen. Each
 * route ends in callUpdateFeedbackOperation, which starts a LeadFulfillOperation whose success or
 * error callbacks land back here. mSelectedTimeSlot holds the picked slot across the dialog and
 * form round trips, so the flow can resume after they return.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppUtils
import com.example.DialogUtils
import com.example.ErrorLogger
import com.example.FragmentUtils
import com.example.IReschedule
import com.example.ITitleUpdateListener
import com.example.IUpdateFeedbackOperation
import com.example.LeadFulfillOperation
import com.example.LogObject
import com.example.MarketplaceLogger
import com.example.OngoingLeadUtils
import com.example.R
import com.example.RecyclerViewAdapter
import com.example.RescheduleBookingVm
import com.example.RescheduleBookingVmFactory
import com.example.ReschedulingFragmentLayoutBinding
import com.example.TimeItemVm
import com.example.UCApiError
import com.example.ClosableViewModel
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.example.equalsIgnoreCase
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot.TimeSlot
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog
import core.loggedIn.LoggedInActivityV2
import org.json.JSONException
import org.json.JSONObject

class RescheduleBookingFragment : UCBindingFragment<ReschedulingFragmentLayoutBinding, RescheduleBookingVm>(), IReschedule, IUpdateFeedbackOperation, UCGenericDialog.IGenericDialogAcknowledgement {

    /**
     * Arguments are read lazily on first use. Their keys match the extras that
     * openRescheduleBookingFragment puts on the intent.
     */
    private val rescheduleSlotModel: RescheduleSlotModel? by lazy {
        arguments?.getParcelable<RescheduleSlotModel>("RESCHEDULE_SLOT_MODEL")
    }
    private val requestId: String? by lazy {
        arguments?.getString("request_id")
    }
    /**
     * getBoolean yields false for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val fromFreeze: Boolean? by lazy {
        arguments?.getBoolean("from_freeze")
    }
    private val currentStateKey: String? by lazy {
        arguments?.getString("key")
    }
    /**
     * When null, no confirmation dialog is shown and a null action key goes to
     * OngoingLeadUtils.createBody and LeadFulfillOperation.
     */
    private val selectedAction: BookingLeadAction? by lazy {
        arguments?.getParcelable<BookingLeadAction>("SELECTED_ACTION")
    }


    private var titleListener: ITitleUpdateListener? = null
    /**
     * Last slot picked. onPositiveClicked and onActivityResult read it back because they continue
     * the submit after a dialog or the form screen returns.
     */
    private var mSelectedTimeSlot: TimeSlot? = null

    override fun createViewModel(): RescheduleBookingVm {
        // Passing this fragment lets the view model call back through IReschedule for list updates
        // and the final slot choice.
        val viewModelFactory = RescheduleBookingVmFactory(rescheduleSlotModel, DateSlotViewProvider(), this)
        return ViewModelHelper.getViewModel(this, RescheduleBookingVm::class.java, viewModelFactory)
    }

    override fun getLayout(): Int = R.layout.rescheduling_fragment_layout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements the listener; otherwise title updates are
        // skipped.
        if (context is ITitleUpdateListener) titleListener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment does not keep a reference to the activity after it detaches.
        titleListener = null
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the view is built. It falls back to the string resource when the model or
        // its title is null.
        titleListener?.updateTitle(rescheduleSlotModel?.getTitle() ?: getString(R.string.customer_wants_reschedule))
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Returns null and leaves the list untouched when data is null. An existing
     * RecyclerViewAdapter is reused through updateData, and a new one is made only when the
     * adapter is missing or of another type.
     */
    private fun bindDataInRecyclerView(rv: RecyclerView, data: List<ClosableViewModel>?, viewProvider: ViewProvider2): Unit? =
            data?.let { dataModel ->
                if (rv.adapter == null || rv.adapter !is RecyclerViewAdapter) {
                    rv.adapter = RecyclerViewAdapter(dataModel, viewProvider)
                } else {
                    (rv.adapter as RecyclerViewAdapter).updateData(dataModel)
                }
            }


    private fun getViewProviderForTimeSlots(): ViewProvider2 = TimeSlotViewProvider()

    /**
     * The confirmation dialog appears only when selectedAction has a non-empty cfmText; otherwise
     * the slot goes straight on. Pressing no only logs an event, so nothing is submitted, although
     * mSelectedTimeSlot still holds the slot.
     */
    private fun showCustomerRescheduleWarning(timeSlot: TimeSlot) {
        if(selectedAction == null){
            updateStatusForReschedule(timeSlot)
        } else {
            val dialogMessageText = selectedAction?.cfmText
            if (dialogMessageText == null || TextUtils.isEmpty(dialogMessageText)) {
                updateStatusForReschedule(timeSlot)
            } else {
                val alertDialog = DialogUtils.createDialogWithButtons(context, dialogMessageText,
                        getString(R.string.update_status_yes),
                        DialogInterface.OnClickListener({ dialog, which ->
                            AnalyticsEventLogger.logSectionValueLead(
                                "customer_reschedule_ivr_warning_dialog_confirmed",
                                currentStateKey,
                                "update_status_detail",
                                requestId
                            )
                            updateStatusForReschedule(timeSlot)
                        }), getString(R.string.update_status_no),
                        DialogInterface.OnClickListener({ dialog, which ->
                            AnalyticsEventLogger.logSectionValueLead(
                                "customer_reschedule_ivr_warning_dialog_dismissed",
                                currentStateKey,
                                "update_status_detail",
                                requestId
                            )
                        }))
                // The loaded event fires when the dialog actually appears, not when it is built.
                alertDialog.setOnShowListener(DialogInterface.OnShowListener {
                    AnalyticsEventLogger.logSectionValueLead(
                        "customer_reschedule_ivr_warning_dialog_loaded",
                        currentStateKey,
                        "update_status_detail",
                        requestId
                    )
                })
                alertDialog.show()
            }
        }
    }

    /**
     * A null slot does nothing. With at least one information entry, the form screen opens under
     * request code 1011 and the submit waits for onActivityResult. With a null model, null
     * information or a size of 0, the slot is submitted at once with no input data.
     */
    private fun updateStatusForReschedule(timeSlot: TimeSlot?) {
        timeSlot?.let { timeObj ->
            mSelectedTimeSlot = timeObj
             val rescheduleModel = rescheduleSlotModel
            if(rescheduleModel != null) {
                val information = rescheduleModel.getInformation()
                if (information != null) {
                    val size = information.size()
                    if (size > 0) {
                        // collect extra input on a form screen first; the result arrives in onActivityResult
                        AppNavigator.openInputFormScreen(this, RescheduleBookingFragment::class.java.getName(), information, 1011)
                    } else {
                        callUpdateFeedbackOperation(timeObj, null)
                    }
                } else {
                    callUpdateFeedbackOperation(timeObj, null)
                }
            } else {
                callUpdateFeedbackOperation(timeObj, null)
            }
        }
    }

    /**
     * Builds a body such as {"slot_detail": {...slot fields via Gson...}, "input_data": {...}},
     * where input_data is present only when the form returned data. OngoingLeadUtils.createBody
     * wraps it with the action key, fromFreeze, the state key and the request id. attachContext is
     * given this fragment, which implements the IUpdateFeedbackOperation callbacks.
     */
    private fun callUpdateFeedbackOperation(timeSlot: TimeSlot?, inputData: JSONObject?) {
        try {
            // The loader is shown before the JSON is built; the success and error callbacks hide
            // it.
            showLoader()
            val body = JSONObject()
            val json = JSONObject(Gson().toJson(timeSlot, TimeSlot::class.java))
            body.put("slot_detail", json)
            if (inputData != null)
                body.put("input_data", inputData)

            AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "reschedule_booking_call_update_feedback", "body :" + body.toString(), requestId)
            MarketplaceLogger.log(LogObject("reschedule_booking_call_update_feedback", requestId, null, body))

            val updateFeedbackOperation: LeadFulfillOperation =
                    LeadFulfillOperation(selectedAction?.key, OngoingLeadUtils.createBody(body, selectedAction?.key, fromFreeze, currentStateKey, requestId))
            updateFeedbackOperation.attachContext(this)
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }
    }

    /**
     * A non-empty message is shown in a dialog that cannot be cancelled, so OK, which finishes the
     * activity, is the only way out. With no message, success is logged and the user goes to the
     * ongoing tab.
     */
    private fun handleUpdateStatus(message: String?, action: String?) {
        if (message == null || TextUtils.isEmpty(message)) {
            handleOtherAction(action)
        } else {
            val alertDialog = DialogUtils.createDialog(context, message,
                    getString(R.string.ok),
                    DialogInterface.OnClickListener({ _, _ ->
                        activity?.finish()
                    }))
            alertDialog?.let { dialog ->
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    private fun handleOtherAction(action: String?) {
        AnalyticsEventLogger.logSectionValueLead("submit_updatestatus_successful", currentStateKey, action, requestId)
        navigateToNewLeadListingFragment()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing LoggedInActivityV2 forward and clears activities
     * above it. The position extra picks the ongoing tab.
     */
    private fun navigateToNewLeadListingFragment() {
        val intent = Intent(context, LoggedInActivityV2::class.java)
        intent.putExtra("position", AppUtils.getBottomTabPosition("ongoing"))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context?.startActivity(intent)
        activity?.finish()
    }

    override fun notifyDataChangedForDateSlotsAdapter() {
        // Each refresh of the date slots also resets the time list to a two-column grid before
        // redrawing the date list.
        binding.selectTimeRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.selectDateRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Redraws the time list in place. setupTimeSlotsRecyclerView is the one that swaps its data.
     */
    override fun notifyDataChangedForTimeSlotsAdapter() {
        binding.selectTimeRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setupTimeSlotsRecyclerView(timeSlotList: ArrayList<TimeItemVm>) {
        bindDataInRecyclerView(binding.selectTimeRecyclerView, timeSlotList, getViewProviderForTimeSlots())
    }

    /**
     * Checks run in order: overlap first, then confirmation, then direct submit. The overlap
     * dialog appears only when the slot has a dialog model with a non-null statusKey. If its
     * positive button resumes through onPositiveClicked, the confirmation check is skipped even
     * when needsConfirmation is true.
     */
    override fun rescheduleBooking(selectedTimeSlot: TimeSlot?) {
        selectedTimeSlot?.let { uSelectedTimeSlot ->
            mSelectedTimeSlot = uSelectedTimeSlot
            if (uSelectedTimeSlot.isOverlapping()) {
                uSelectedTimeSlot.getDialogModel()?.let { mApiError ->
                    mApiError.statusKey?.let { message ->
                        UCGenericDialog.newInstance(mApiError, message)
                                .show(childFragmentManager, "tag_dialog")
                    }
                }

            } else if (uSelectedTimeSlot.needsConfirmation()) {
                showCustomerRescheduleWarning(uSelectedTimeSlot)
            } else {
                updateStatusForReschedule(selectedTimeSlot)
            }
        }
    }

    /**
     * Returns before touching the loader or toast when the fragment is detached. A toast appears
     * only when the error exists and its display message is non-empty.
     */
    override fun onErrorUpdateFeedbackOperation(action: String?, volleyError: UCApiError?, customMessage: String?) {
        if (FragmentUtils.isFragmentDetached(this)) return
        hideLoader()
        AnalyticsEventLogger.logSectionValueLead("submit_updatestatus_failure", currentStateKey, action, requestId)
        if (volleyError != null && !TextUtils.isEmpty(volleyError.getDisplayMessage())) {
            showToast(volleyError.errorMessage)
        }
    }

    /**
     * Both success overloads behave the same: hide the loader, then show the message or navigate
     * away.
     */
    override fun onSuccessUpdateFeedbackOperation(map: HashMap<String, JSONObject>, presentationInfoItems: ArrayList<PresentationInfoItem>, leadMetaData: LeadMetaData?, action: String?, msg: String?, reorder: Boolean) {
        hideLoader()
        handleUpdateStatus(msg, action)
    }

    override fun onSuccessUpdateFeedbackOperation(leadWidgetsDataModel: LeadWidgetsDataModel, action: String?, msg: String?, reorder: Boolean) {
        hideLoader()
        handleUpdateStatus(msg, action)
    }

    override fun getDateSelectMsg(): String {
        return getString(R.string.date_select_msg)
    }

    override fun getTimeSelectMsg(): String {
        return getString(R.string.time_select_msg)
    }

    override fun getRescheduleButtonMsg(): String {
        return getString(R.string.reschedule_button_msg)
    }

    /**
     * Only the status "dialog_slot_overlaps", compared ignoring case, resumes the submit with the
     * stored slot. Any other status just closes the dialog.
     */
    override fun onPositiveClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismiss()
        dialogStatus?.let {
            if(dialogStatus.equalsIgnoreCase("dialog_slot_overlaps")){
                mSelectedTimeSlot?.let {
                    updateStatusForReschedule(mSelectedTimeSlot)
                }
            }
        }
    }

    /**
     * Declining the overlap dialog only closes it; the stored slot stays but is not submitted.
     */
    override fun onNegativeClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismiss()
    }

    override fun onDismiss(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
    }

    /**
     * Only request 1011 with RESULT_OK and a string extra input_data leads to a submit. A
     * cancelled form or missing data leaves the slot unsubmitted, so the user can pick again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the input form screen opened in updateStatusForReschedule
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let {
                    val inputData = it.getString("input_data")
                    inputData?.let {
                        val jsonObj = JSONObject(inputData)
                        callUpdateFeedbackOperation(mSelectedTimeSlot, jsonObj)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Does nothing when the activity is null. Otherwise it opens FragmentWrapperActivity named
         * with this fragment's class, so the caller's onActivityResult receives request code 1010.
         */
        @JvmStatic
        fun openRescheduleBookingFragment(context: Activity?, rescheduleSlotModel: RescheduleSlotModel, requestId: String?, fromFreeze: Boolean?, statusKey: String?, selectedAction: BookingLeadAction?) {
            context?.let { uContext ->
                val intent = Intent(uContext, FragmentWrapperActivity::class.java)
                intent.putExtra("fragment", RescheduleBookingFragment::class.java.canonicalName)
                intent.putExtra("RESCHEDULE_SLOT_MODEL", rescheduleSlotModel)
                intent.putExtra("from_freeze", fromFreeze)
                intent.putExtra("key", statusKey)
                intent.putExtra("SELECTED_ACTION", selectedAction)
                intent.putExtra("request_id",requestId)
                uContext.startActivityForResult(intent, 1010)
            }
        }

    }
}
