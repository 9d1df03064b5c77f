/*
 * Hosts the lead reminder form and serves as its view model's navigator, since the activity is
 * passed to the view model factory as the callback target. Through that interface the view model
 * asks this screen to open date and time pickers, the option bottom sheet, validation toasts and
 * the loading indicator. Picker, sheet and widget choices go back into the view model through
 * onInputSelected, onOptionSelected and onWidgetSelection. The footer submit button is wired only
 * once setFactorActions runs. setActivityResultOnFinish hands the posted JSON back to the caller
 * and closes the screen.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import com.example.ActivityUtils
import com.example.DateUtils
import com.example.ISelectOptionBottomSheetResponse
import com.example.ISetLeadReminderNavigator
import com.example.IWidgetSelectionListener
import com.example.LokiToast
import com.example.ProfileLayoutBinding
import com.example.R
import com.example.SelectableWidget
import com.example.SetLeadReminderVm
import com.example.SetLeadReminderVmFactory
import com.example.UCBindingActivity
import com.example.ViewModelHelper
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.selectOption.SelectOptionBottomSheet
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption
import kotlinx.android.synthetic.main.activity_set_lead_remider.*
import org.json.JSONObject
import java.util.Calendar

class SetLeadReminderActivity : UCBindingActivity<ProfileLayoutBinding, SetLeadReminderVm>(),
    IWidgetSelectionListener, ISetLeadReminderNavigator, ISelectOptionBottomSheetResponse {
    companion object

    /**
     * Start values for the pickers, overwritten with the current date or time each time a picker
     * opens.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mHour = 0
    private var mMinute = 0

    override fun getLayout(): Int = R.layout.activity_set_lead_remider

    override fun createViewModel(): SetLeadReminderVm {
        // Passing this lets the view model call the navigator methods below; the lazy requestId is
        // first read here, once the intent is available.
        val setLeadReminderVmFactory = SetLeadReminderVmFactory(requestId, this, LayoutViewProvider())
        return ViewModelHelper.getViewModel (this, SetLeadReminderVm::class.java, setLeadReminderVmFactory)
    }

    /**
     * Falls back to an empty string when the intent, its extras or the key is missing, so the
     * factory never receives null.
     */
    private val requestId by lazy { intent?.extras?.getString("request_id") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swv_lead_conversion_type?.setWidgetSelectionListener(this)
        // The cast is non-nullable, so a missing notes view or a background that is not a
        // GradientDrawable throws here instead of being skipped.
        val background = etv_notes_input?.background as GradientDrawable
        background.setStroke(
            ActivityUtils.dpToPx(
                this,
                1
            ),
            Color.parseColor("#E5E5E5")
        )
        // The back arrow closes the screen without setting any result.
        collapsing_toolbar?.getToolBar()?.apply {
            this.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun sendAnalyticsOnCreate(source: String?) {
    }

    /**
     * The tag is dropped; only position and model reach the view model.
     */
    override fun onWidgetSelection(position: Int, model: SelectableWidget, tag: Any?) {
        viewModel.onWidgetSelection(position, model)
    }

    override fun onOptionAction(
        bottomSheet: SelectOptionBottomSheet?,
        bottomSheetTag: String?,
        clickData: ClickData?
    ) {
    }

    override fun showOptionBottomSheet(selectedOptionData: SelectableOption?) {
        // A null option opens nothing.
        if (selectedOptionData != null) {
            val selectOptionBottomSheet = SelectOptionBottomSheet()
            val bundle = Bundle()
            // The options list is cast to ArrayList, so a null list or another List type throws at
            // this cast.
            bundle.putParcelableArrayList(
                "selectable_options",
                (selectedOptionData.actionData?.options as ArrayList<out Parcelable>)
            )
            bundle.putParcelable("title", selectedOptionData.actionData?.title)
            bundle.putParcelable(
                "action_button",
                selectedOptionData.actionData?.actionButton
            )
            selectOptionBottomSheet.arguments = bundle
            selectOptionBottomSheet.show(supportFragmentManager, "bottom_sheet")
        }
    }

    override fun onOptionSelected(
        bottomSheet: SelectOptionBottomSheet?,
        bottomSheetTag: String?,
        selectedKey: String?,
        selectedValue: String?,
        isCustomInput: Boolean
    ) {
        viewModel.onOptionSelected(selectedKey, selectedValue, isCustomInput)
    }

    /**
     * Each bound is optional and is applied only when present, parsed with the yy-MM-dd HH:mm
     * pattern into milliseconds for the picker's limits.
     */
    override fun openDateSelectionWidget(minDate: String?, maxDate: String?) {
        val c: Calendar = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        // The callback adds one to the zero-based month and does not zero-pad, so picking the
        // fifth of March sends "<year>-3-5" under the key date.
        val datePicker = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.onInputSelected(
                    "date",
                    "$year-${monthOfYear + 1}-$dayOfMonth"
                )
            },
            mYear,
            mMonth,
            mDay
        )
        minDate?.let {
            val milli = DateUtils.getTimeMilliesFromDateTimeString(minDate, "yy-MM-dd HH:mm")
            datePicker.datePicker.minDate = milli
        }
        maxDate?.let {
            val milli = DateUtils.getTimeMilliesFromDateTimeString(maxDate, "yy-MM-dd HH:mm")
            datePicker.datePicker.maxDate = milli
        }
        datePicker.show()
    }

    override fun openTimeSelectionWidget() {
        val c: Calendar = Calendar.getInstance()
        mHour = c.get(Calendar.HOUR_OF_DAY)
        mMinute = c.get(Calendar.MINUTE)
        // The time is sent in 24-hour form without padding, so five past nine in the evening goes
        // out as "21:5"; the false argument only makes the dialog show a 12-hour clock.
        val timePicker = TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                viewModel.onInputSelected(
                    "time",
                    "$hourOfDay:$minute"
                )
            }, mHour, mMinute, false
        )
        timePicker.show()
    }

    /**
     * minDate and maxDate are used only by the date-range case, where they fill the message's
     * format arguments.
     */
    override fun showErrorDialog(validationErrorType: ValidationErrorType, minDate: String?, maxDate: String?) {
        // Each handled case shows a toast with the same duration argument, icon and style;
        // NO_COMMENT_INPUT falls to else and shows nothing.
        when (validationErrorType) {
            ValidationErrorType.NO_LEAD_CONVERSION_TYPE_SELECTION -> {
                LokiToast.makeText(
                    this,
                    getString(R.string.error_message_no_lead_type_conversion),
                    1,
                    "icon_warning",
                    "danger_dark"
                ).show()
            }
            ValidationErrorType.NO_REASON_SELECTION -> {
                LokiToast.makeText(
                    this,
                    getString(R.string.error_message_no_reason_selection),
                    1,
                    "icon_warning",
                    "danger_dark"
                ).show()
            }
            ValidationErrorType.NO_DATE_RANGE_SELECTION -> {
                LokiToast.makeText(
                    this,
                    getString(R.string.error_message_no_date_range_selection, minDate, maxDate),
                    1,
                    "icon_warning",
                    "danger_dark"
                ).show()
            }
            ValidationErrorType.NO_DATE_SELECTION -> {
                LokiToast.makeText(
                    this,
                    getString(R.string.error_message_no_date_selection),
                    1,
                    "icon_warning",
                    "danger_dark"
                ).show()
            }
            ValidationErrorType.NO_TIME_SELECTION -> {
                LokiToast.makeText(
                    this,
                    getString(R.string.error_message_no_time_selection),
                    1,
                    "icon_warning",
                    "danger_dark"
                ).show()
            }
            else -> {}
        }
    }

    override fun showLoadingDialog() {
        this.showProgress()
    }

    override fun hideLoadingDialog() {
        this.hideProgress()
    }

    /**
     * The JSON goes back as a string under input_feedback with RESULT_OK, and then the screen
     * closes.
     */
    override fun setActivityResultOnFinish(postData: JSONObject) {
        val returnIntent = Intent()
        returnIntent.putExtra("input_feedback", postData.toString())
        setResult(RESULT_OK, returnIntent)
        this.finish()
    }

    override fun setFooterActions() {
        // Handler() binds to the calling thread's looper, so this must be called on a thread that
        // has one, such as the main thread.
        val handler = Handler()
        // The submit listener is attached to the footer button after a short delay
        handler.postDelayed({
            // If the footer or its primary button is still null when the delay ends, no submit
            // listener is attached.
            footer_done?.getPrimaryButton()?.apply {
                this.setOnClickListener {
                    // Hides the keyboard before handing the submit over to the view model.
                    ActivityUtils.hideKeyboard(this@SetLeadReminderActivity)
                    viewModel.submitReminder()
                }
            }
        }, 1000L)
    }

    /**
     * Cases the view model can report to showErrorDialog; all but NO_COMMENT_INPUT have a message
     * there.
     */
    enum class ValidationErrorType {
        NO_LEAD_CONVERSION_TYPE_SELECTION,
        NO_REASON_SELECTION,
        NO_DATE_RANGE_SELECTION,
        NO_DATE_SELECTION,
        NO_TIME_SELECTION,
        NO_COMMENT_INPUT
    }
}
