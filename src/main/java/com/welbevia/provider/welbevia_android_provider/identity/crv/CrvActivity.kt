/*
 * Collects the details needed for a criminal-record check in a form, validates them and submits
 * them, then returns RESULT_OK to the caller. When views are created, a starting field
 * configuration is taken from the intent. onCreate sets up the toolbar, restores the date of birth
 * and calls populateUI. onStart then fetches fresh section details, and the success callback
 * replaces that configuration and runs populateUI again. populateUI sets labels, values,
 * validation rules, field visibility and listeners. The date of birth is shared between
 * populateUI, the date picker, state saving and submission as a Long tag on dobTextView holding
 * epoch seconds. Losing focus on the pincode field can fill in city and state from a lookup.
 */
package com.welbevia.provider.welbevia_android_provider.identity.crv

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.example.R
import com.example.AnalyticsEventLogger
import com.example.ArgumentKeys
import com.example.ActivityUtils
import com.example.BaseActivity
import com.example.CrvDetails
import com.example.DateUtils
import com.example.GetCityStateFromPincodeOperation
import com.example.GetSectionDetailsOperation
import com.example.StringEquality
import com.example.SubmitCrvDetailsOperation
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails
import com.welbevia.provider.welbevia_android_provider.identity.models.crv.CrvVerificationData
import java.util.Calendar
import widget.UCCustomButton
import widget.UCTextInputLayout

class CrvActivity : BaseActivity(), SubmitCrvDetailsOperation.ISubmitCrvDetailsOperation,
        GetCityStateFromPincodeOperation.IGetCityStateFromPincodeOperation,
        GetSectionDetailsOperation.IGetSectionDetailsOperation {

    /**
     * Field configuration with labels, values, validation rules and visibility, read from the
     * "details" extra in onCreateView and replaced by the fetched section details. While it is
     * null, populateUI skips field setup and validate() checks no field, so it returns true.
     */
    private var prefilledDetails: SectionDetails? = null
    private lateinit var toolbar: Toolbar
    private lateinit var nameTextView: UCTextInputLayout
    private lateinit var documentNumberTextView: UCTextInputLayout
    private lateinit var fatherNameTextView: UCTextInputLayout
    private lateinit var genderTextView: UCTextInputLayout
    private lateinit var dobTextView: UCTextInputLayout
    private lateinit var houseNoTextView: UCTextInputLayout
    private lateinit var streetTextView: UCTextInputLayout
    private lateinit var stateTextView: UCTextInputLayout
    private lateinit var cityTextView: UCTextInputLayout
    private lateinit var pincodeTextView: UCTextInputLayout
    private lateinit var actionButton: UCCustomButton

    /**
     * Bundle key under which the date-of-birth tag (epoch seconds) survives recreation.
     */
    private val STATE_KEY_DOB_TAG = "dob_tag"

    /**
     * Read from the intent once, on first access; its ctaText becomes the action button label.
     */
    private val verificationData: CrvVerificationData? by lazy {
        intent.getParcelableExtra<CrvVerificationData?>("verification_data")
    }
    private val helperId: String? by lazy {
        intent.getStringExtra(ArgumentKeys.helperIdKey)
    }

    /**
     * These three start as empty strings and are overwritten in populateUI with the server's
     * values, which may be null.
     */
    private var nameFieldValidationMsg: String? = ""
    private var docNumberFieldValidationMsg: String? = ""
    private var docNumberFieldValidationRegex: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeTitleBar()
        restoreState(savedInstanceState)
        populateUI()
    }

    /**
     * The cast relies on the tag only ever being set to a Long, as populateUI, restoreState and
     * the date picker all do.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this.dobTextView.tag != null) {
            outState.putLong(STATE_KEY_DOB_TAG, dobTextView.tag as Long)
        }
    }

    /**
     * getLong falls back to 0 when the key is absent, and only positive values are restored, so a
     * stored value of zero or below is dropped. dobTextView must already be bound by inflateUI,
     * because reading a lateinit field before it is set throws.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        val dobTag = savedInstanceState?.getLong(STATE_KEY_DOB_TAG, 0)
        if (dobTag != null && dobTag > 0) {
            this.dobTextView.tag = dobTag
        }
    }

    override fun inflateUI() {
        setContentView(R.layout.fragment_crv_fill)
        // Each !! throws at startup if the layout lacks that id.
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        nameTextView = findViewById<UCTextInputLayout>(R.id.text_name)!!
        documentNumberTextView = findViewById<UCTextInputLayout>(R.id.text_number)!!
        fatherNameTextView = findViewById<UCTextInputLayout>(R.id.text_father_name)!!
        genderTextView = findViewById<UCTextInputLayout>(R.id.text_gender)!!
        dobTextView = findViewById<UCTextInputLayout>(R.id.text_dob)!!
        houseNoTextView = findViewById<UCTextInputLayout>(R.id.text_house_no)!!
        streetTextView = findViewById<UCTextInputLayout>(R.id.text_street)!!
        stateTextView = findViewById<UCTextInputLayout>(R.id.text_state)!!
        cityTextView = findViewById<UCTextInputLayout>(R.id.text_city)!!
        pincodeTextView = findViewById<UCTextInputLayout>(R.id.text_pincode)!!
        actionButton = findViewById<UCCustomButton>(R.id.action_button)!!
    }

    /**
     * Reads the lateinit toolbar, so inflateUI must have run before this.
     */
    private fun customizeTitleBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = ""
        }
    }

    /**
     * Maps a server field key to its input view. Any unknown key falls back to nameTextView, so
     * hiding or validating an unknown field acts on the name field.
     */
    private fun fieldToView(field: SectionDetails.Field): UCTextInputLayout {
        return when (field.key) {
            "name" -> nameTextView
            "document_number" -> documentNumberTextView
            "father_name" -> fatherNameTextView
            "gender" -> genderTextView
            "dob" -> dobTextView
            "house_no" -> houseNoTextView
            "locality" -> streetTextView
            "state" -> stateTextView
            "city" -> cityTextView
            "pincode" -> pincodeTextView
            else -> nameTextView
        }
    }

    /**
     * A card is hidden only when all five of its fields are not VISIBLE. For example, hiding only
     * gender leaves the personal information card shown.
     */
    private fun checkCardsVisibility() {
        if (this.nameTextView.visibility != View.VISIBLE
                && this.documentNumberTextView.visibility != View.VISIBLE
                && this.fatherNameTextView.visibility != View.VISIBLE
                && this.genderTextView.visibility != View.VISIBLE
                && this.dobTextView.visibility != View.VISIBLE) {
            val personalInformationCardView: LinearLayout = findViewById<LinearLayout>(R.id.personal_information)!!
            personalInformationCardView.visibility = View.GONE
        }
        if (this.houseNoTextView.visibility != View.VISIBLE
                && this.streetTextView.visibility != View.VISIBLE
                && this.stateTextView.visibility != View.VISIBLE
                && this.cityTextView.visibility != View.VISIBLE
                && this.pincodeTextView.visibility != View.VISIBLE) {
            val addressCardView: LinearLayout = findViewById<LinearLayout>(R.id.permanent_address)!!
            addressCardView.visibility = View.GONE
        }
    }

    /**
     * Runs once from onCreate and again after section details arrive, so every run reassigns text,
     * validations and listeners from the current prefilledDetails.
     */
    private fun populateUI() {
        var field: SectionDetails.Field
        prefilledDetails?.let {
            // This pass only takes the hint, message and regex for the name and document number
            // fields; the other fields keep their layout hints and fixed messages.
            for (i in 0 until it.fields.size) {
                field = it.fields[i]
                if (StringEquality.isEqual(field.key, "name")) {
                    this.nameTextView.setHint(field.label)
                    this.nameFieldValidationMsg = field.validationMessage
                } else if (StringEquality.isEqual(field.key, "document_number")) {
                    this.documentNumberTextView.setHint(field.label)
                    this.docNumberFieldValidationMsg = field.validationMessage
                    this.docNumberFieldValidationRegex = field.validationRegex
                }
            }
            // The values set below come from the CrvDetails built from the same field list.
            val details: CrvDetails = CrvDetails(it.fields)

            // populate data
            this.nameTextView.setText(details.name)
            this.documentNumberTextView.setText(details.documentNumber)
            this.fatherNameTextView.setText(details.fatherName)
            this.genderTextView.setText(details.gender)
            // Parses dates such as "05 Mar, 1990". The text and tag are set only when parsing
            // succeeds, so an unparseable date leaves the field and its tag as they were.
            val dobDate: Calendar? = DateUtils.getCalendarFromString(details.dob, DateUtils.getDateFormatParser("dd MMM, yyyy"))
            if (dobDate != null) {
                val timestamp: Long = dobDate.getTimeInMillis()
                this.dobTextView.setText(details.dob)
                // Milliseconds become seconds here; showDobDatePicker multiplies by 1000 to read
                // the value back.
                this.dobTextView.tag = timestamp / 1000
            }
            this.houseNoTextView.setText(details.houseNo)
            this.streetTextView.setText(details.street)
            this.cityTextView.setText(details.city)
            this.stateTextView.setText(details.state)
            this.pincodeTextView.setText(details.pincode)
            // hide ui elements that are not to be rendered
            for (i in 0 until it.fields.size) {
                field = it.fields[i]
                // A null visible flag counts as hidden, the same as false.
                if (field.visible != true) {
                    fieldToView(field).visibility = View.GONE
                }
            }

            checkCardsVisibility()
        }

        // populate action button
        this.verificationData?.let {
            this.actionButton.text = it.ctaText
        }

        // add field validations
        addValidations()

        // gender select
        this.setGenderSelect()

        // handle dob
        dobTextView.setOnClickListener { showDobDatePicker() }

        // handle actionButton
        this.actionButton.setOnClickListener {
            // Logged on every tap, before validation and whether or not submission follows.
            AnalyticsEventLogger.logEvent("identity_verification_click_continue_criminal_record_clicked")
            if (validate()) {
                showProgress()
                // create details object
                val activityInputs = CrvDetails(
                        nameTextView.getText().trim().toString(),
                        documentNumberTextView.getText().trim().toString(),
                        fatherNameTextView.getText().trim().toString(),
                        genderTextView.getText(),
                        dobTextView.tag?.toString() ?: "",
                        houseNoTextView.getText().trim().toString(),
                        streetTextView.getText().trim().toString(),
                        stateTextView.getText().trim().toString(),
                        cityTextView.getText().trim().toString(),
                        pincodeTextView.getText()
                )
                val submitCrvDetailsOperation: SubmitCrvDetailsOperation = SubmitCrvDetailsOperation(activityInputs, helperId)
                // The outcome comes back through the submit callbacks this activity implements;
                // progress stays shown until one of them hides it.
                submitCrvDetailsOperation.attachContext(this)
            }
        }

        // An empty validation message means the pincode passed, so the lookup only runs for a
        // pincode that validates.
        this.pincodeTextView.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // look up city and state only for a valid pincode
                if (pincodeTextView.validation(pincodeTextView).isBlank()) {
                    val operation = GetCityStateFromPincodeOperation(pincodeTextView.getText())
                    // A failed lookup reaches onErrorGetGetCityStateFromPincodeOperation, which
                    // ignores it.
                    operation.attachContextSilently(this)
                }
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // prefilledDetails is set from the "details" extra each time this is called, before the
        // superclass creates the view.
        this.prefilledDetails = intent.getParcelableExtra<SectionDetails?>("details")
        return super.onCreateView(name, context, attrs)
    }

    override fun onStart() {
        super.onStart()
        showProgress()
        // Because this runs on every onStart, returning to the activity fetches again and rebuilds
        // the form, replacing what the user typed with the fetched values.
        val operation = GetSectionDetailsOperation("crv", this.helperId)
        operation.attachContext(this)
    }

    override fun onSuccessGetCityStateFromPincodeOperation(city: String?, state: String?) {
        // Null or blank results leave the user's own city or state untouched.
        if (city != null && !city.isBlank()) {
            cityTextView.setText(city)
        }
        if (state != null && !state.isBlank()) {
            stateTextView.setText(state)
        }
    }

    /**
     * On failure, city and state keep whatever the user entered.
     */
    override fun onErrorGetGetCityStateFromPincodeOperation() {
        // do nothing
    }

    /**
     * hideProgress runs before populateUI, which rebuilds the form from the new details.
     */
    override fun onSuccessGetSectionDetailsOperation(sectionDetails: SectionDetails) {
        hideProgress()
        // set section details
        this.prefilledDetails = sectionDetails
        // call populate ui
        populateUI()
    }

    override fun onErrorGetSectionDetailsOperation() {
        hideProgress()
    }

    private fun addValidations() {
        // Each validation returns an error message, and an empty string means valid. The message
        // fields are read when the lambda runs, so they follow the latest populateUI.
        this@CrvActivity.nameTextView.validation = { view ->
            view.EMPTY_VALIDATION(this.nameFieldValidationMsg ?: "")
        }

        this@CrvActivity.documentNumberTextView.validation = { view ->
            val text = view.getText()
            var validationMsg: String = ""
            if (!TextUtils.isEmpty(this.docNumberFieldValidationRegex)) {
                if (!(text.trim().matches(Regex(this.docNumberFieldValidationRegex ?: "")))) {
                    validationMsg = (this.docNumberFieldValidationMsg ?: "")
                }
            }
            validationMsg
        }

        this@CrvActivity.fatherNameTextView.validation = { view ->
            view.EMPTY_VALIDATION(getString(R.string.verification_father_name))
        }

        // Gender and date of birth are set only through dialogs, so they are checked for blank
        // text with fixed messages.
        this@CrvActivity.genderTextView.validation = { view ->
            if (view.getText().isBlank()) {
                getString(R.string.verification_select_gender)
            } else {
                ""
            }
        }

        this@CrvActivity.dobTextView.validation = { view ->
            if (view.getText().isBlank()) {
                getString(R.string.verification_select_dob)
            } else {
                ""
            }
        }

        this@CrvActivity.houseNoTextView.validation = { view ->
            view.EMPTY_VALIDATION(getString(R.string.verification_house_no))
        }

        this@CrvActivity.streetTextView.validation = { view ->
            view.EMPTY_VALIDATION(getString(R.string.verification_street))
        }

        this@CrvActivity.stateTextView.validation = { view ->
            view.CHARACTER_VALIDATION(getString(R.string.verification_state))
        }

        this@CrvActivity.cityTextView.validation = { view ->
            view.CHARACTER_VALIDATION(getString(R.string.city))
        }

        this@CrvActivity.pincodeTextView.validation = { view ->
            view.LENGTH_VALIDATION(6, getString(R.string.verification_pincode))
        }
    }

    private fun setGenderSelect() {
        // indexOf gives -1 when the current text is not one of the options, so no option is
        // preselected.
        val genderOptions = resources.getStringArray(R.array.verification_gender)
        genderTextView.setOnClickListener { view ->
            AlertDialog.Builder(view.context).setSingleChoiceItems(genderOptions, genderOptions.indexOf(genderTextView.getText())) { dialog, which ->
                this.genderTextView.setText(genderOptions[which])
                // Validating right after the choice clears any earlier "select gender" error.
                genderTextView.validate()
                // dismiss dialog
                dialog.dismiss()
            }.show()
        }
    }

    /**
     * With no stored date, the picker opens on today's month and day, 18 years back. With a stored
     * tag, the year, month and day all come from the tag.
     */
    private fun showDobDatePicker() {
        // get the calendar instance for today
        val calendar = Calendar.getInstance()

        // get the dob date
        var currentYear = calendar.get(Calendar.YEAR) - 18
        val dobTagValue = dobTextView.tag
        if (dobTagValue != null && dobTagValue is Long) {
            // The tag holds seconds; Calendar needs milliseconds.
            calendar.timeInMillis = dobTagValue * 1000
            currentYear = calendar.get(Calendar.YEAR)
        }
        // get the current month
        val currentMonth = calendar.get(Calendar.MONTH)
        // get the current day
        val currentDateOfMonth = calendar.get(Calendar.DATE)

        // create the date picker dialog
        val datePickerDialog = DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog,
                DatePickerDialog.OnDateSetListener { _, year, month, date ->
                    val newCalendar = Calendar.getInstance()
                    // newCalendar starts at the current moment, so the stored seconds include the
                    // current time of day, not midnight.
                    newCalendar.set(Calendar.YEAR, year)
                    newCalendar.set(Calendar.MONTH, month)
                    newCalendar.set(Calendar.DATE, date)

                    // Same format that populateUI parses, so a date written here reads back
                    // consistently.
                    dobTextView.setText(DateUtils.getFormattedFromCalendar(newCalendar, "dd MMM, yyyy"))
                    dobTextView.tag = newCalendar.timeInMillis / 1000
                    dobTextView.validate()
                }, currentYear, currentMonth, currentDateOfMonth)

        // set the maximum date on the picker to the current day so that user can't scroll further
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    override fun onErrorSubmitCrvDetailsOperation() {
        // If the activity is already destroyed, it returns without touching the UI.
        if (ActivityUtils.isDestroyed(this)) return
        hideProgress()
    }

    override fun onSuccessSubmitCrvDetailsOperation() {
        // Logged before the destroyed check, so it is recorded even when the result cannot be
        // delivered.
        AnalyticsEventLogger.logEvent("identity_verification_click_continue_criminal_record_successful")
        if (ActivityUtils.isDestroyed(this)) return
        hideProgress()

        // The caller can tell this section is done by the "type" extra set to "crv".
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("type", "crv")
        })
        finish()
    }

    // region validation
    private fun validate(): Boolean {
        // Becomes true once any visible field fails.
        var isNotValid = false
        val prefilledDetails: SectionDetails? = this.prefilledDetails
        // Only fields flagged visible are checked, through the same key-to-view mapping used for
        // hiding.
        if (prefilledDetails != null) {
            // every visible field is validated so that each one shows its error
            prefilledDetails.fields.filter { it.visible == true }
                    .map { fieldToView(it) }
                    .forEach {
                        // it.validate() is evaluated before the ||, so every visible field runs
                        // its validation and shows its error. With the operands swapped, the first
                        // failure would skip the rest.
                        isNotValid = !it.validate() || isNotValid
                    }
        }
        return !isNotValid
    }
    // endregion

    override fun sendAnalyticsOnCreate(source: String?) {
        // Records the page load together with the source the activity was opened from.
        AnalyticsEventLogger.logSource("identity_verification_load_page_criminal_record_loaded", source)
    }

    override fun onBackPressed() {
        // Logged before the default back handling closes the activity.
        AnalyticsEventLogger.logSource("identity_verification_click_back_clicked", "criminal_record")
        super.onBackPressed()
    }
}
