/*
 * Shows the status options for one lead and turns each tap into the matching follow-up: a customer
 * call, a reschedule slot lookup, a dialog, a location fetch or a direct status update. onCreate
 * reads the request id and status key from the intent and asks UpdateStatusDetailVM for the
 * detail; the success observer fills the header and text and builds one row per action. A tap goes
 * from clickAction to handleAction and then to handleBookingStatus, which picks the flow. Each
 * network step shows the progress indicator first, and the operation callbacks below dismiss it
 * before they finish the screen or show a message.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatusdetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.ActivityUpdateStatusDetailBinding
import com.example.AnalyticsEventLogger
import com.example.AppConfigRecord
import com.example.CallCustomerCallback
import com.example.CallCustomerDelegate
import com.example.CustomerUnreachableDialog
import com.example.DialogUtils
import com.example.DimensionConverter
import com.example.ErrorLogger
import com.example.IGetRescheduleTimeSlotsOperation
import com.example.ILeadActions
import com.example.IUpdateFeedbackOperation
import com.example.LeadFulfillOperation
import com.example.LeadScreenLauncher
import com.example.LogObject
import com.example.LokiButtonViewDataModel
import com.example.LokiMenuHelper
import com.example.LokiMenuItemDataModel
import com.example.LokiTextViewDataModel
import com.example.MarketplaceLogger
import com.example.OngoingLeadUtils
import com.example.R
import com.example.SessionManager2
import com.example.SlotCapacityOperation
import com.example.UCApiError
import com.example.UCBindingActivity
import com.example.UpdateStatusDetailVM
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.provider.welbevia_android_provider.booking.CustomerFeedbackDialog
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.RescheduleBookingFragment
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * The interface methods below are the result callbacks for the status update, reschedule slot
 * lookup and customer call flows started from this screen.
 */
class UpdateStatusDetailActivity :
    UCBindingActivity<ActivityUpdateStatusDetailBinding, UpdateStatusDetailVM>(),
    ILeadActions,
    IUpdateFeedbackOperation,
    IGetRescheduleTimeSlotsOperation,
    CallCustomerCallback {

    /**
     * Read once from the launching intent; stays null if the extra is missing, and is passed into
     * the detail fetch, every analytics event and each status update.
     */
    val requestId by lazy { intent?.getStringExtra("request_id") }

    /**
     * Used both to fetch the status detail and as the section value in analytics and the help
     * page.
     */
    private val statusKey by lazy { intent?.getStringExtra("key") }

    /**
     * Nullable only because the intent itself may be null; a missing extra yields false. It is
     * forwarded to the update body and the reschedule fragment.
     */
    val fromFreeze by lazy {
        intent?.getBooleanExtra(
            "from_freeze",
            false
        )
    }

    /**
     * Forwarded unchanged to OngoingLeadUtils.createBody and the reschedule fragment.
     */
    val currentStateKey by lazy {
        intent?.getStringExtra("current_state_key")
    }

    /**
     * Only read by fireLoadEvent.
     */
    val source by lazy { intent?.getStringExtra("source") }

    /**
     * Holds the action most recently passed to handleBookingStatus.
     */
    private var selectedAction: BookingLeadAction? = null

    /**
     * A new delegate is created on every makeCall, and this field holds the latest one.
     */
    private var callCustomerDelegate: CallCustomerDelegate? = null

    /**
     * The load event is logged before anything else. Progress is shown before the fetch so that
     * the success or error observer can dismiss it. Observers are attached after the fetch starts,
     * and LiveData hands a new observer its latest value, so an early result still arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fireLoadEvent()
        showProgressDialog()
        viewModel.fetchStatusDetail(requestId, statusKey)
        setUpViews()
        setObservers()
    }

    override fun createViewModel(): UpdateStatusDetailVM =
        ViewModelProvider(this).get(UpdateStatusDetailVM::class.java)

    override fun getLayout(): Int = R.layout.activity_update_status_detail

    /**
     * Maps the progress callbacks onto the base class's show and hide helpers.
     */
    override fun dismissProgressDialog() {
        super.hideProgress()
    }

    override fun showProgressDialog() {
        super.showProgress()
    }

    private fun setUpViews() {
        // The page header's toolbar becomes the support action bar; if the header view is absent,
        // null is passed.
        setSupportActionBar(findViewById<LokiPageHeaderView>(R.id.page_header)?.getToolBar())
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
    }

    private fun setObservers() {
        // Actions are rendered in list order. isLast is true only for the final index, so with
        // three actions the rows at indices 0 and 1 get the extra gap and index 2 does not.
        viewModel.getDetailLiveData().observeSuccess(this, Observer { updateStatusDetailModel ->
            dismissProgressDialog()
            viewModel.setHeader(updateStatusDetailModel.header)
            viewModel.setTitle(updateStatusDetailModel.title)
            viewModel.setDescription(updateStatusDetailModel.description)
            updateStatusDetailModel.actions.forEachIndexed { index, bookingLeadAction ->
                createButtonViews(
                    binding.container,
                    bookingLeadAction,
                    (index == updateStatusDetailModel.actions.size - 1)
                )
            }
        })
        // A null error only dismisses the progress indicator; otherwise its display message is
        // shown as a toast.
        viewModel.getDetailLiveData().observeError(this, Observer {
            dismissProgressDialog()
            it?.let { error -> showToast(error.getDisplayMessage()) }
        })
    }

    /**
     * One action can add a button, an info text, both or nothing. layoutParams ends up pointing at
     * whichever view was added last, so the trailing gap goes under the info text when present and
     * under the button otherwise. If neither is added, layoutParams stays null and no margin is
     * set.
     */
    private fun createButtonViews(
        ll_btn_container: LinearLayout?,
        action: BookingLeadAction,
        isLast: Boolean
    ) {
        var layoutParams: LinearLayout.LayoutParams? = null
        if (action.displayText.isNotEmpty()) {
            val button = getButtonView(action)
            ll_btn_container?.addView(button)
            // addView gives the child default LinearLayout params when it has none, which is why
            // the params are read only after adding it. Buttons get 8dp on each side and 4dp
            // below.
            layoutParams = button.layoutParams as LinearLayout.LayoutParams?
            layoutParams?.setMargins(
                DimensionConverter.dpToPx(this, 8),
                0,
                DimensionConverter.dpToPx(this, 8),
                DimensionConverter.dpToPx(this, 4)
            )
        }
        if (action.info.isNotEmpty()) {
            val textView = getInfoTextView(action)
            ll_btn_container?.addView(textView)
            layoutParams = textView.layoutParams as LinearLayout.LayoutParams?
        }

        // Every row except the last one gets extra spacing below it
        if (!isLast) {
            // Adds 12dp to the existing bottom margin: a button with 4dp ends up with 16dp, and an
            // info text with no margin gets 12dp.
            layoutParams?.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin + DimensionConverter.dpToPx(this, 12)
            )
        }

    }

    /**
     * A null buttonStyle falls back to "normal", which is upper-cased to the enum name NORMAL. A
     * name that matches no ButtonStyle constant makes valueOf throw. The action itself is the
     * payload, so clickAction gets it back on tap.
     */
    private fun getButtonView(action: BookingLeadAction): LokiButtonView {
        val buttonView = LokiButtonView(this)
        buttonView.setDataModel(
            LokiButtonViewDataModel(
                style = ButtonStyle.valueOf((action.buttonStyle ?: "normal").toUpperCase()),
                title = action.displayText, iconUrl = action.iconText,
                payload = action, callback = clickAction
            )
        )
        return buttonView
    }

    private fun getInfoTextView(action: BookingLeadAction): LokiTextView {
        val textView = LokiTextView(this)
        textView.setDataModel(
            LokiTextViewDataModel(
                textStyle = "small", text = action.info,
            )
        )
        // Centers the info text both horizontally and vertically.
        textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        return textView
    }

    /**
     * The menu is cleared before the help item is added, so repeated prepare calls do not stack
     * duplicate items.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.clear()
            LokiMenuHelper.prepareMenuOptions(
                WeakReference(this), it, listOf(
                    LokiMenuItemDataModel(
                        menuButtonConfig = LokiButtonViewDataModel(
                            style = ButtonStyle.NORMAL,
                            title = getString(R.string.help),
                            iconUrl = "icon_question",
                            callback = clickGetHelp
                        ),
                        id = 1,
                        key = "menu_help_key"
                    )
                )
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Logs the failure with the attempted action. The toast appears only when the error carries a
     * non-empty errorMessage, though the text shown comes from getDisplayMessage.
     */
    override fun onErrorUpdateFeedbackOperation(
        action: String?,
        volleyError: UCApiError?,
        customMessage: String?
    ) {
        dismissProgressDialog()
        AnalyticsEventLogger.logSectionValueLead(
            "submit_updatestatus_failure",
            statusKey, action, requestId
        )
        if (volleyError != null && volleyError.errorMessage.isNullOrEmpty().not()) {
            showToast(volleyError.getDisplayMessage())
        }
    }

    /**
     * Both success overloads ignore their payload apart from msg and action and go through
     * handleUpdateStatus.
     */
    override fun onSuccessUpdateFeedbackOperation(
        map: HashMap<String, JSONObject>,
        presentationInfoItems: ArrayList<PresentationInfoItem>,
        leadMetaData: LeadMetaData?,
        action: String?,
        msg: String?,
        reorder: Boolean
    ) {
        dismissProgressDialog()
        handleUpdateStatus(msg, action)
    }

    override fun onSuccessUpdateFeedbackOperation(
        leadWidgetsDataModel: LeadWidgetsDataModel,
        action: String?,
        msg: String?,
        reorder: Boolean
    ) {
        dismissProgressDialog()
        handleUpdateStatus(msg, action)
    }

    /**
     * A non-empty message shows a dialog that cannot be cancelled, so only its OK button, which
     * finishes the screen, closes it. The success analytics event is logged only on the branch
     * without a message.
     */
    private fun handleUpdateStatus(message: String?, action: String?) {
        if (!message.isNullOrEmpty()) {
            val dialog = DialogUtils.createDialog(
                this,
                message,
                getString(R.string.ok),
                DialogInterface.OnClickListener() { _, _ ->
                    finish()
                })
            // createDialog may return null, in which case nothing is shown and the screen stays
            // open.
            dialog?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
        } else {
            handleOtherAction(action)
        }
    }

    private fun handleOtherAction(action: String?) {
        AnalyticsEventLogger.logSectionValueLead(
            "submit_updatestatus_successful", statusKey,
            action, requestId
        )
        finish()
    }

    /**
     * Blank messages are not shown; the progress indicator is dismissed either way.
     */
    override fun onErrorGetRescheduleTimeSlotsOperation(msg: String?) {
        if (msg.isNullOrEmpty().not())
            showToast(msg)
        dismissProgressDialog()
    }

    /**
     * Only an empty date list shows "no time slot". If getDateSlots() returns null, null == 0 is
     * false, so the reschedule fragment still opens.
     */
    override fun onSuccessGetRescheduleSlotModel(
        rescheduleSlotModel: RescheduleSlotModel,
        bookingLeadAction: BookingLeadAction
    ) {
        dismissProgressDialog()
        if (rescheduleSlotModel.getDateSlots()?.size == 0) {
            showToast(getString(R.string.no_time_slot))
        } else {
            RescheduleBookingFragment.openRescheduleBookingFragment(
                this,
                rescheduleSlotModel, requestId, fromFreeze, currentStateKey, bookingLeadAction
            )
        }
    }

    /**
     * Records the page load with the launch source.
     */
    private fun fireLoadEvent() {
        AnalyticsEventLogger.logSectionSourceLead(
            "load_update_status_page_loaded", statusKey, source, requestId
        )
    }

    // The page load event is already sent from fireLoadEvent
    override fun sendAnalyticsOnCreate(statusKey: String?) {}

    /**
     * A null buttonType becomes "", which matches no branch, so the tap does nothing. Any type
     * other than the two listed is ignored the same way.
     */
    private fun handleAction(action: BookingLeadAction) {
        when (action.buttonType ?: "") {
            "call_cust" -> {
                AnalyticsEventLogger.logSectionLead(
                    "call_customer_clicked",
                    statusKey, requestId
                )
                makeCall()
            }
            "update_status" -> {
                AnalyticsEventLogger.logSectionValueLead(
                    "update_status_clicked",
                    statusKey, action.key, requestId
                )
                handleBookingStatus(action, requestId)
            }
        }
    }

    /**
     * The "update_status_detail" label and isMarketPlace = false go to the delegate. Once the call
     * happens, onProCalledCustomer closes this screen.
     */
    private fun makeCall() {
        callCustomerDelegate = CallCustomerDelegate(
            this,
            "update_status_detail",
            this,
            WeakReference(this)
        )
        callCustomerDelegate?.callCustomer(requestId, isMarketPlace = false)
    }

    /**
     * The order of checks decides the flow. Delay keys go to reschedule before any confirmation,
     * so they never show a confirm dialog. A non-empty cfmText shows a confirm dialog, and
     * confirming clears it and re-enters here. The feedback and arrival keys come next, then
     * unreachable with an alternate number, then a prompt. Only when none of these apply is the
     * status updated directly with no body.
     */
    private fun handleBookingStatus(bookingLeadAction: BookingLeadAction, requestId: String?) {

        selectedAction = bookingLeadAction

        when {
            // Delay-related actions first ask the pro for a new slot
            bookingLeadAction.key == "cust_delayed" ||
                bookingLeadAction.key == "fixed_delivery_delayed" ||
                bookingLeadAction.key == "not_fixed_delivery_delayed" ||
                bookingLeadAction.key == "in_progress_delivery_delayed" ||
                bookingLeadAction.key == "job_delivery_expected_later" ||
                bookingLeadAction.key == "job_paused_delivery_delayed" -> {
                showCustomerReschedule(requestId, bookingLeadAction)
            }
            // On re-entry after a confirm, cfmText is empty, so this branch is skipped and the
            // checks below decide.
            bookingLeadAction.cfmText.isNullOrEmpty().not() -> showCfmDialog(bookingLeadAction)
            else -> {
                when (bookingLeadAction.key) {
                    "provider_feedback_report_customer" -> {
                        showCustomerFeedbackDialog(bookingLeadAction)
                        return
                    }
                    "pro_arrived_at_customer_location" -> {
                        startLocationTrackingFlow(bookingLeadAction.key)
                        return
                    }
                }

                // Without an alternate number, a cust_unreachable action falls through to the
                // prompt or direct-update path.
                if (bookingLeadAction.key == "cust_unreachable" &&
                    bookingLeadAction.alternateNumber.isNullOrEmpty().not()
                ) {
                    showCustomerUnreachableDialog(bookingLeadAction)
                    return
                }

                // A prompt only shows a message. In that case no status update is sent.
                if (bookingLeadAction.promptText.isNullOrEmpty().not()) showPromptDialog(
                    bookingLeadAction.promptText
                )
                else {
                    // Sends the update with no extra body; the key alone identifies the new state.
                    updateStatus(bookingLeadAction.key, null)
                }
            }
        }
    }


    /**
     * The string template turns a null requestId into "request_id=null".
     */
    private val clickGetHelp: (Any?) -> Unit = {
        openHelpPage(statusKey, "request_id=$requestId")
    }

    /**
     * A null payload does nothing, while a payload that is not a BookingLeadAction makes the cast
     * throw.
     */
    private val clickAction: (Any?) -> Unit = { data ->
        (data as BookingLeadAction?)?.apply {
            handleAction(this)
        }
    }

    /**
     * With no requestId, the method returns before showing progress or starting the lookup.
     * Progress is shown after the operation is attached, and the reschedule callbacks dismiss it.
     */
    private fun showCustomerReschedule(requestId: String?, selectedAction: BookingLeadAction) {
        requestId ?: return
        val args = OngoingLeadUtils.writeSlotJSON(requestId)
        SlotCapacityOperation(args, selectedAction).attachContext(this)
        showProgressDialog()
    }

    /**
     * The dialog has no click listener, so OK only closes it.
     */
    private fun showPromptDialog(promptText: String?) {
        if (promptText.isNullOrEmpty().not()) {
            DialogUtils.createDialog(
                this,
                promptText,
                getString(R.string.okay),
                null
            ).show()
        }
    }

    /**
     * Confirming clears cfmText on the action object itself. Any later pass with this same
     * instance, such as another tap on the button whose payload it is, therefore skips the
     * confirmation.
     */
    private fun showCfmDialog(bookingLeadAction: BookingLeadAction) {
        AnalyticsEventLogger.logSectionLead(
            "confirm_updatestatus_dialog_loaded", statusKey,
            requestId
        )
        val ucPopupDialog =
            DialogUtils.createDialogWithButtons(
                this,
                bookingLeadAction.cfmText,
                getString(R.string.update_status_yes),
                DialogInterface.OnClickListener() { _, _ ->
                    AnalyticsEventLogger.logSectionLead(
                        "confirm_updatestatus_dialog_confirmed",
                        statusKey, requestId
                    )
                    bookingLeadAction.cfmText = ""
                    handleBookingStatus(bookingLeadAction, requestId)
                },
                getString(R.string.update_status_no),
                DialogInterface.OnClickListener() { _, _ ->
                    AnalyticsEventLogger.logSectionLead(
                        "confirm_updatestatus_dialog_dismissed",
                        statusKey, requestId
                    )
                })
        // The negative button exists only once the dialog is shown, so its color is set in the
        // show listener.
        if (bookingLeadAction.isUcVerified) {
            ucPopupDialog.setOnShowListener {
                val negativeButton: Button =
                    (it as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        this@UpdateStatusDetailActivity,
                        R.color.red
                    )
                )
            }
        }
        ucPopupDialog.show()
    }


    /**
     * A null action shows nothing.
     */
    private fun showCustomerFeedbackDialog(bookingLeadAction: BookingLeadAction?) {
        if (bookingLeadAction == null) {
            return
        }
        val fragmentManager = this.supportFragmentManager
        CustomerFeedbackDialog.newInstance(bookingLeadAction).showDialog(
            fragmentManager,
            CustomerFeedbackDialog.getDialogTag()
        )
    }

    /**
     * A null trigger becomes an empty flow name. The !! throws if no app config is stored. Request
     * code 101 is the one onActivityResult waits for to send the arrival update.
     */
    private fun startLocationTrackingFlow(trigger: String?) {
        val requestFlow = trigger ?: ""
        val appConfig: AppConfigRecord = SessionManager2.getInstance().getAppConfig()!!
        val isGpsEnabledForOngoingState: Boolean = appConfig.isGpsEnabledForOngoingState
        LeadScreenLauncher.openLocationFetch(
            this,
            101,
            requestFlow, requestId, true, isGpsEnabledForOngoingState
        )
    }

    /**
     * Marking the customer unreachable sends the update with no body. Calling the alternate number
     * reuses makeCall and logs afterwards, while dismissing only logs.
     */
    private fun showCustomerUnreachableDialog(bookingLeadAction: BookingLeadAction) {
        val customerUnreachableDialog = CustomerUnreachableDialog(
            bookingLeadAction,
            object : CustomerUnreachableDialog.ICustomerUnreachableDialog {

                override fun getActivity(): Activity? {
                    return this@UpdateStatusDetailActivity
                }

                override fun markCustomerUnreachable() {
                    AnalyticsEventLogger.logSectionLead(
                        "update_status_customer_unreachable_dialog_confirmed",
                        statusKey, requestId
                    )
                    updateStatus(bookingLeadAction.key, null)
                }

                override fun callAlternate() {
                    makeCall()

                    AnalyticsEventLogger.logSectionLead(
                        "call_alternatenumber_customer_unreachable_dialog_confirmed",
                        statusKey, requestId
                    )
                }

                override fun dismiss() {
                    AnalyticsEventLogger.logSectionLead(
                        "update_status_customer_unreachable_dialog_dismissed",
                        statusKey, requestId
                    )
                }
            })
        customerUnreachableDialog.show()
    }

    /**
     * A null body is logged as "body :null". The key, freeze flag, current state and request id
     * are merged into the body by createBody before LeadFulfillOperation is attached to this
     * screen.
     */
    private fun updateStatus(key: String, body: JSONObject?) {
        showProgressDialog()
        AnalyticsEventLogger.logSectionValueLead(
            "invoice_submit_data_loaded",
            "update_status_detail_updateStatus", "body :$body", requestId
        )

        MarketplaceLogger.log(
            LogObject(
                "update_status_detail_updateStatus",
                requestId,
                null,
                body
            )
        )

        val operationBody =
            OngoingLeadUtils.createBody(body, key, fromFreeze, currentStateKey, requestId)
        val operation = LeadFulfillOperation(key, operationBody)
        operation.attachContext(this)
    }


    /**
     * Only a successful result for request 101 continues. A cancelled location fetch leaves the
     * status unchanged, while an OK result without a location still sends the arrival update with
     * zero coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val location = data?.getParcelableExtra<Location>("location")
            val jsonObject = JSONObject()
            addLocationData(jsonObject, location)
            AnalyticsEventLogger.logSectionValueLead(
                "invoice_submit_data_loaded",
                "update_status_detail_fetch_location",
                "body :${jsonObject.toString()}", requestId
            )

            MarketplaceLogger.log(
                LogObject(
                    "update_status_detail_fetch_location",
                    requestId,
                    null,
                    jsonObject
                )
            )
            updateStatus("pro_arrived_at_customer_location", jsonObject)
        }
    }

    /**
     * A null location writes 0.0 for latitude, longitude and accuracy, and gps_enabled is recorded
     * in both cases. A JSONException, which org.json raises for NaN or infinite doubles, is logged
     * and leaves the object partly filled.
     */
    private fun addLocationData(locationJson: JSONObject, location: Location?) {
        try {
            if (location != null) {
                locationJson.put("latitude", location.latitude)
                locationJson.put("longitude", location.longitude)
                locationJson.put("accuracy", location.accuracy)
                locationJson.put("gps_enabled", ErrorLogger.isGpsEnabled(this))
            } else {
                locationJson.put("latitude", 0.0)
                locationJson.put("longitude", 0.0)
                locationJson.put("accuracy", 0.0)
                locationJson.put("gps_enabled", ErrorLogger.isGpsEnabled(this))
            }
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }

    }

    /**
     * After the pro calls the customer, this screen closes.
     */
    override fun onProCalledCustomer() {
        finish()
    }


}
