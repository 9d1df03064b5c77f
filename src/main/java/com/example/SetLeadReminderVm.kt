package com.example

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.SetLeadReminderActivity.ValidationErrorType
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectableOption
import org.json.JSONObject
import java.text.SimpleDateFormat

/**
 * The set-lead-reminder screen: loads what it shows for the request, keeps the picked conversion
 * type, its reason, the date, the time and the notes, and on submit checks them and hands the
 * posted data back through the navigator.
 */
class SetLeadReminderVm(
    private val requestId: String,
    private val navigator: ISetLeadReminderNavigator,
    val viewProvider: ViewProvider2
) : ViewModel(), LeadReminderDetailOperation.ILeadReminderDetailOperation {

    val headerData = MutableLiveData<LokiPageHeaderViewDataModel>()
    val titleData = MutableLiveData<LokiTextViewDataModel>()
    val subtitleData = MutableLiveData<LokiTextViewDataModel>()
    val descriptionData = MutableLiveData<LokiTextViewDataModel>()
    val errorData = MutableLiveData<LokiTextViewDataModel>()
    val items = MutableLiveData<List<ClosableViewModel>>(emptyList())
    val inputData = MutableLiveData<TextInputDataModel>()
    val footerData = MutableLiveData<LokiFooterDataModel>()
    val primaryButtonData = MutableLiveData<LokiButtonViewDataModel>()
    val secondaryButtonData = MutableLiveData<LokiButtonViewDataModel>()
    val selectableWidgetsData = MutableLiveData<SelectableWidgetsViewDataModel>()

    /** Keeps the notes as the pro types them. */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Null when the field hands over no text.
            notes = s?.toString()
        }
    }

    private var detail: LeadReminderDetailModel? = null
    private var selectedOption: SelectableOption? = null
    private var reasonLabel: String? = null
    private var reasonValue: String? = null
    private var isCustomReason = false
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var notes: String? = null

    /**
     * The detail is requested as soon as the model is made; both callbacks hide the loading
     * dialog.
     */
    init {
        navigator.showLoadingDialog()
        LeadReminderDetailOperation(requestId).attachContext(this)
    }

    override fun onSuccessLeadReminderDetailOperation(model: LeadReminderDetailModel) {
        navigator.hideLoadingDialog()
        detail = model
        headerData.value = ActionCardMapper.map(model.pageHeader)
        titleData.value = ActionCardMapper.map(model.title)
        subtitleData.value = ActionCardMapper.map(model.subtitle)
        descriptionData.value = ActionCardMapper.map(model.description)
        selectableWidgetsData.value = SelectableWidgetsViewDataModel(
            orientation = 1,
            widgetList = model.conversionTypes?.getSelectableLokiModelListFromSelectionOptionList()
        )
        // The date picker is bounded by the detail's min and max dates.
        primaryButtonData.value = ActionCardMapper.map(model.dateButton) {
            navigator.openDateSelectionWidget(model.minDate, model.maxDate)
        }
        secondaryButtonData.value = ActionCardMapper.map(model.timeButton) {
            navigator.openTimeSelectionWidget()
        }
        // Puts back any notes typed before the detail arrived.
        inputData.value = TextInputDataModel(hint = model.notesHint, text = notes)
        footerData.value = ActionCardMapper.map(model.footer, null)
        navigator.setFooterActions()
    }

    override fun onErrorLeadReminderDetailOperation(error: UCApiError?) {
        navigator.hideLoadingDialog()
        // text is null when no error object came.
        errorData.value = LokiTextViewDataModel(textColor = "danger_dark", text = error?.errorMessage)
    }

    /** A new conversion type clears the reason; a type with its own choices opens them in a sheet. */
    fun onWidgetSelection(position: Int, model: SelectableWidget) {
        // A position outside the list leaves no type selected, which submit then reports.
        selectedOption = detail?.conversionTypes?.getOrNull(position)
        reasonLabel = null
        reasonValue = null
        isCustomReason = false
        if (selectedOption?.actionData != null) {
            navigator.showOptionBottomSheet(selectedOption)
        }
    }

    /**
     * Replaces any earlier reason; key and value may each be null.
     */
    fun onOptionSelected(selectedKey: String?, selectedValue: String?, isCustomInput: Boolean) {
        reasonLabel = selectedKey
        reasonValue = selectedValue
        isCustomReason = isCustomInput
    }

    /** "date" comes as yyyy-M-d and "time" as H:m; each shows on its button. */
    fun onInputSelected(type: String, value: String) {
        // Any other type is ignored.
        when (type) {
            "date" -> {
                selectedDate = value
                // Only the title changes; nothing happens while the button data is not set yet.
                primaryButtonData.value = primaryButtonData.value?.copy(title = value)
            }
            "time" -> {
                selectedTime = value
                secondaryButtonData.value = secondaryButtonData.value?.copy(title = value)
            }
        }
    }

    /**
     * Checks, in order: a conversion type, its reason when it asks for one, the date and that it
     * lies in the allowed range, and the time (date and time only when the screen asks for them).
     */
    fun submitReminder() {
        val model = detail
        val option = selectedOption
        // Only the first failing check is reported, in this order.
        val error = when {
            option == null -> ValidationErrorType.NO_LEAD_CONVERSION_TYPE_SELECTION
            // A reason counts when either its label or its value is set.
            option.actionData != null && reasonValue == null && reasonLabel == null -> ValidationErrorType.NO_REASON_SELECTION
            model?.dateButton != null && selectedDate == null -> ValidationErrorType.NO_DATE_SELECTION
            selectedDate != null && !isDateInRange(selectedDate!!, model?.minDate, model?.maxDate) -> ValidationErrorType.NO_DATE_RANGE_SELECTION
            model?.timeButton != null && selectedTime == null -> ValidationErrorType.NO_TIME_SELECTION
            else -> null
        }
        if (error != null) {
            navigator.showErrorDialog(error, model?.minDate, model?.maxDate)
            return
        }
        // JSONObject.put with a null value removes the key, so unset fields are left out of the
        // data.
        val postData = JSONObject()
        postData.put("request_id", requestId)
        postData.put("conversion_type", option?.label)
        postData.put("reason", reasonLabel)
        postData.put("reason_value", reasonValue)
        postData.put("is_custom_input", isCustomReason)
        postData.put("date", selectedDate)
        postData.put("time", selectedTime)
        postData.put("notes", notes)
        // Hands the data back to the screen; nothing is sent to the server here.
        navigator.setActivityResultOnFinish(postData)
    }

    /** Compares days only: the bounds ("yy-MM-dd HH:mm") are cut to their day. */
    private fun isDateInRange(date: String, minDate: String?, maxDate: String?): Boolean {
        val dayFormat = SimpleDateFormat("yyyy-M-d")
        // Both formats use the device's default time zone, so the day and its bounds line up.
        val day = dayFormat.parse(date)?.time ?: return false
        val boundFormat = SimpleDateFormat("yy-MM-dd HH:mm")
        minDate?.let {
            // Formatting and reparsing with the day format drops the time of day.
            val min = dayFormat.parse(dayFormat.format(boundFormat.parse(it)!!))!!.time
            if (day < min) return false
        }
        maxDate?.let {
            val max = dayFormat.parse(dayFormat.format(boundFormat.parse(it)!!))!!.time
            if (day > max) return false
        }
        return true
    }
}
