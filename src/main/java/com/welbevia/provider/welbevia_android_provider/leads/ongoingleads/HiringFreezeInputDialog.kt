/*
 * Shows a dialog that collects the inputs a hiring-freeze action asks for and hands them back
 * through a callback. getInstance stores the action and request id in the arguments, and
 * onViewCreated binds the views, reads those arguments and the session country, then builds one
 * input row per field of the action. The text rows and the date picker write into responseMap
 * under each field's key, and every change calls validate, which enables confirm only when each
 * required field has a non-empty value. Confirm passes the action key and responseMap to the
 * callback, then dismisses.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads

import analytics.baseClasses.UCDialogFragment
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.example.AnalyticsEventLogger
import com.example.AppLogger
import com.example.AppResources
import com.example.CountryCurrencyUtil
import com.example.DateUtils
import com.example.SessionManager2
import com.welbevia.utilities.internationalization.model.Country
import java.util.Calendar
import java.util.HashMap
import widget.KeyboardEditText
import widget.UCCustomButton

class HiringFreezeInputDialog : UCDialogFragment(), DatePickerDialog.OnDateSetListener {

  companion object {
    val TAG: String = javaClass.simpleName

    /**
     * The action is stored as a Parcelable and the request id may be null; parseArguments reads
     * both back under the same keys.
     */
    fun getInstance(
      freezeAction: HiringFreezeModel.FreezeAction,
      requestId: String?,
      callback: IHiringInputDialogCallback
    ): UCDialogFragment {
      val fragment = HiringFreezeInputDialog()
      // The callback is held in a field, not in the arguments, so a fragment recreated from saved
      // state takes it from its parent fragment.
      fragment.callback = callback
      val args = Bundle()
      args.putParcelable("freeze_action", freezeAction)
      args.putString("request_id", requestId)
      fragment.arguments = args
      return fragment
    }
  }

  private lateinit var heading: TextView
  private lateinit var btnConfirm: UCCustomButton
  private lateinit var btnCancel: UCCustomButton
  private lateinit var txtHiring: TextView
  private lateinit var txtMessage: TextView
  private lateinit var fieldWrapper: View
  private lateinit var fieldContainer: ViewGroup

  private var dateButton: UCCustomButton? = null

  private var freezeAction: HiringFreezeModel.FreezeAction? = null
  private var requestId: String? = null
  private var callback: IHiringInputDialogCallback? = null

  private var country: Country? = null

  private val projectStartDateKey = "project_start_date"
  private val projectDurationKey = "project_duration"
  private val quoteKey = "quote"
  private val markHiredKey = "mark_hired"
  private val negotiationKey = "negotiation"
  private val customerDeniedKey = "customer_denied"



  /**
   * Answers keyed by field key, as strings; the start date is stored as epoch seconds in text
   * form, and this same map is passed to onConfirmed.
   */
  private val responseMap = HashMap<String, String>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(
        AppResources.LayoutIds.fragment_hiring_freeze_dialog, container, false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The steps must run in this order: the lateinit views are bound first, then the arguments and
    // the country are read, because initFields uses all of them, including the country for the
    // quote hint.
    if (callback == null) callback = parentFragment as? IHiringInputDialogCallback
    inflateUI(view)
    parseArguments()
    populateUI()
    initFields()
  }

  fun parseArguments() {
    arguments?.let {
      requestId = it.getString("request_id")
      freezeAction = it.getParcelable("freeze_action")
    }
  }

  private fun inflateUI(view: View) {
    heading = view.findViewById(AppResources.ViewIds.heading)
    btnConfirm = view.findViewById(AppResources.ViewIds.confirm_btn)
    btnCancel = view.findViewById(AppResources.ViewIds.cancel_btn)
    txtHiring = view.findViewById(AppResources.ViewIds.hired_label)
    txtMessage = view.findViewById(AppResources.ViewIds.message)
    fieldWrapper = view.findViewById(AppResources.ViewIds.field_wrapper)
    fieldContainer = view.findViewById(AppResources.ViewIds.fields)
  }

  private fun populateUI() {
    val appConfig = SessionManager2
        .getInstance().appConfig
    country = appConfig?.country
  }

  private fun initFields() {
    // When fields is null or empty, no rows are built and the field wrapper's visibility is left
    // as the layout sets it.
    freezeAction?.fields?.let {
      if (it.isNotEmpty()) {
        fieldWrapper.isVisible = true
        fieldContainer.removeAllViews()
        freezeAction?.fields?.let { fields ->
          for (field in fields) {
            val view =
              layoutInflater.inflate(
                AppResources.LayoutIds.item_hiring_freeze_input,
                fieldContainer, false
              )
            val button = view.findViewById<UCCustomButton>(AppResources.ViewIds.button_date)
            val valueView = view.findViewById<KeyboardEditText>(AppResources.ViewIds.value)

            val title = when (field.key) {
              projectStartDateKey -> {
                val title = getString(AppResources.StringIds.hiring_freeze_project_start_date)
                button.isVisible = true
                button.tag = field.key
                // A prefilled date goes into responseMap only if it parses as a Long and formats;
                // otherwise the error is logged, and a required date stays missing until one is
                // picked.
                if (!TextUtils.isEmpty(field.value)) {
                  try {
                    button.text = DateUtils.convertDateddMMMyyyy(field.value.toLong())
                    responseMap[field.key] = field.value
                  } catch (e: Exception) {
                    AppLogger.logError(TAG, e.message)
                  }
                }
                // Only the last start-date button built is kept here, and onDateSet writes to the
                // key in that button's tag.
                dateButton = button
                button.setOnClickListener { showDatePicker(field) }
                title
              }

              projectDurationKey -> {
                val title = getString(AppResources.StringIds.hiring_freeze_project_duration)
                valueView.isVisible = true
                valueView.tag = field.key
                valueView.setHint(AppResources.StringIds.hiring_freeze_hint_project_duration)
                // Prefilled values are copied into responseMap so the dialog can validate without
                // any edit.
                if (!TextUtils.isEmpty(field.value)) {
                  valueView.setText(field.value)
                  responseMap[field.key] = field.value
                }
                valueView.addTextChangedListener(object : TextWatcher {
                  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                  override fun afterTextChanged(s: Editable?) {
                    // Clearing the text stores an empty string, which validate treats the same as
                    // a missing value.
                    responseMap[field.key] = s.toString()
                    validate()
                  }
                })
                title
              }

              quoteKey -> {
                val title = getString(AppResources.StringIds.hiring_freeze_final_quote)
                valueView.isVisible = true
                valueView.tag = field.key
                valueView.hint = getString(
                  AppResources.StringIds.hiring_freeze_hint_price,
                  CountryCurrencyUtil.getPhoneNumberPrefix(country)
                )
                if (!TextUtils.isEmpty(field.value)) {
                  valueView.setText(field.value)
                  responseMap[field.key] = field.value
                }
                valueView.addTextChangedListener(object : TextWatcher {
                  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                  override fun afterTextChanged(s: Editable?) {
                    responseMap[field.key] = s.toString()
                    validate()
                  }
                })
                title
              }

              else -> ""
            }
            // For example, a required quote field gets the title with " *" added, while a field
            // with an unknown key keeps an empty title and gets no marker; neither input is made
            // visible here for that key.
            val finalTitle = if (field.isRequired && title.isNotEmpty()) "$title *" else title
            view.findViewById<TextView>(AppResources.ViewIds.title).text = finalTitle
            fieldContainer.addView(view)
          }
        }
      }
    }
    heading.text = freezeAction?.title
    btnCancel.setOnClickListener { dismissAllowingStateLoss() }
    // Confirm acts only when validate passes; the callback runs only if the action has a key, but
    // the dialog is dismissed either way.
    btnConfirm.setOnClickListener {
      if (validate()) {
        freezeAction?.key?.let { key ->
          callback?.onConfirmed(key, responseMap)
        }
        dismissAllowingStateLoss()
      }
    }
    // Only the mark_hired and customer_denied keys change the layout; any other key shows neither
    // the hired label nor the message.
    when (freezeAction?.key) {
      markHiredKey -> {
        txtHiring.isVisible = true
      }
      customerDeniedKey -> {
        txtMessage.text = freezeAction?.message
        txtMessage.isVisible = true
      }
    }
    // Sets the confirm button's starting state from the prefilled values.
    validate()
  }

  fun validate(): Boolean {
    // The value stays null when the action or its field list is null, which gives false; an empty
    // list gives true.
    var isValidated: Boolean? = null
    freezeAction?.fields?.let { fields ->
      isValidated = true
      for (field in fields) {
        // Once a required field fails, the later fields are skipped. For fields [required A,
        // optional B] with A mapped to "", the result is false and confirm is disabled.
        if (isValidated == true) {
          isValidated = if (field.isRequired) {
            val responseValue = responseMap[field.key]
            !(responseValue == null || responseValue.isEmpty())
          } else
            true
        }
      }
    }
    btnConfirm.isEnabled = isValidated ?: false
    return isValidated ?: false
  }

  private fun showDatePicker(field: HiringFreezeModel.FreezeAction.Field) {
    AnalyticsEventLogger.logPageLead(
      "initiate_selectprojectdate_dialog_projectdate_clicked", "hired_freeze_page",
      requestId
    )
    val calendar = Calendar.getInstance()
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]
    // The picker opens on today's date, and this fragment receives the chosen date in onDateSet.
    val datePickerDialog = DatePickerDialog(context!!, this, year, month, day)
    // Min and max dates of a field are given in seconds
    if (field.minDate != 0L)
      calendar.timeInMillis = field.minDate * 1000
    else
      calendar.timeInMillis = System.currentTimeMillis()
    // With no minDate, the minimum is the current time, so past days cannot be picked.
    datePickerDialog.datePicker.minDate = calendar.timeInMillis
    // A maxDate of 0 leaves the picker's default maximum in place.
    if (field.maxDate != 0L) {
      datePickerDialog.datePicker.maxDate = field.maxDate * 1000
    }
    datePickerDialog.show()
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
    // Only year, month and day are replaced, so the current time of day is kept; the milliseconds
    // are divided by 1000, so 1700000000123 ms is stored as "1700000000".
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    calendar[Calendar.DAY_OF_MONTH] = day
    responseMap[dateButton?.tag as String] = (calendar.timeInMillis / 1000).toInt().toString()
    dateButton?.text = DateUtils.getFormattedFromCalendar(calendar, "dd MMM, yyyy")
    dateButton?.setTextColor(
        ContextCompat.getColor(context!!, AppResources.ColorIds.black_21)
    )
    validate()
  }

  interface IHiringInputDialogCallback {
    /**
     * Receives the action key and the map from field key to entered value, once the input is
     * valid.
     */
    fun onConfirmed(key: String, responseMap: MutableMap<String, String>)
  }
}
