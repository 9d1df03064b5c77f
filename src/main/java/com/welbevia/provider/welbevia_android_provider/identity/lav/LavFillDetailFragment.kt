/*
 * Collects a local address (house number, street, state, city and pincode), validates it and
 * submits it, then reports success to the host. When the view is created, arguments are parsed,
 * the views are bound and the form is filled from any details passed in. A section-details fetch
 * started in onCreateView can later replace those details and refill the form. When the pincode
 * field loses focus holding a valid value, a lookup fills in city and state. isEdited records
 * whether the form was prefilled and is sent as isReEdited on submit.
 */
package com.welbevia.provider.welbevia_android_provider.identity.lav

import analytics.baseClasses.UCFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.AnalyticsEventLogger
import com.example.ArgumentKeys
import com.example.FragmentUtils
import com.example.GetCityStateFromPincodeOperation
import com.example.GetSectionDetailsOperation
import com.example.R
import com.example.SubmitLavDetailsOperation
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavDetails
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavVerificationData
import widget.UCCustomButton
import widget.UCTextInputLayout
import widget.UCTextView

class LavFillDetailFragment : UCFragment(), GetCityStateFromPincodeOperation.IGetCityStateFromPincodeOperation, GetSectionDetailsOperation.IGetSectionDetailsOperation, SubmitLavDetailsOperation.ISubmitLavDetailsOperation {

    companion object {
        /**
         * The keys written here must match those read in parseArguments. The "details" entry is
         * only written when filledDetails is non-null, so parseArguments then reads null for it.
         */
        fun getInstance(verificationData: LavVerificationData, state:String?, filledDetails: SectionDetails?, helperId: String?): LavFillDetailFragment {
            val lavFillDetails = LavFillDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("verification_data", verificationData)
            bundle.putString("state", state)
            filledDetails?.let {
                bundle.putParcelable("details", LavDetails(filledDetails.fields))
            }
            bundle.putString(ArgumentKeys.helperIdKey, helperId)
            lavFillDetails.arguments = bundle
            return lavFillDetails
        }
    }

    /**
     * Implemented by the host context; onFillComplete is called only after a submission succeeds.
     */
    interface ILavFillFragment {
        fun onFillComplete()
    }

    private lateinit var fieldContainer: View
    private lateinit var houseNoTextView: UCTextInputLayout
    private lateinit var streetTextView: UCTextInputLayout
    private lateinit var stateTextView: UCTextInputLayout
    private lateinit var cityTextView: UCTextInputLayout
    private lateinit var pincodeTextView: UCTextInputLayout
    private lateinit var confirmationText: UCTextView
    private lateinit var actionButton: UCCustomButton

    private var state: String? = null
    private var verificationData: LavVerificationData? = null
    private var prevFilledDetails: LavDetails? = null
    /**
     * Becomes true once populateUI fills the form from previous details, and stays true for the
     * life of this fragment.
     */
    private var isEdited = false

    /**
     * Lazy, so the value is read from arguments on first use rather than at construction.
     */
    private val helperId: String? by lazy {
        arguments?.getString(ArgumentKeys.helperIdKey)
    }

    private var callback: ILavFillFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ILavFillFragment, callback stays null and a successful
        // submit is not reported to anyone.
        if (context is ILavFillFragment) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fetched section arrives through onSuccessGetSectionDetailsOperation, which
        // overwrites prevFilledDetails and runs populateUI again.
        GetSectionDetailsOperation("lav", helperId).attachContext(this)
        return inflater.inflate(R.layout.fragment_lav, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be parsed and views bound before populateUI, which reads both.
        parseArguments()
        inflateUI(view)
        populateUI()
    }

    private fun parseArguments() {
        arguments?.let {
            verificationData = it.getParcelable("verification_data")
            prevFilledDetails = it.getParcelable("details")
            state = it.getString("state")
        }
    }

    fun inflateUI(view: View) {
        fieldContainer = view.findViewById<View>(R.id.field_container)!!
        houseNoTextView = view.findViewById<UCTextInputLayout>(R.id.text_house_no)!!
        streetTextView = view.findViewById<UCTextInputLayout>(R.id.text_street)!!
        stateTextView = view.findViewById<UCTextInputLayout>(R.id.text_state)!!
        cityTextView = view.findViewById<UCTextInputLayout>(R.id.text_city)!!
        pincodeTextView = view.findViewById<UCTextInputLayout>(R.id.text_pincode)!!
        confirmationText = view.findViewById<UCTextView>(R.id.text_confirmation)!!
        actionButton = view.findViewById<UCCustomButton>(R.id.action_button)!!
    }
    /**
     * May run more than once. Each run reassigns the validations and listeners, replacing the
     * earlier ones instead of adding to them, and overwrites field text whenever details are
     * present.
     */
    private fun populateUI() {
        verificationData?.let {
            actionButton.text = it.buttonText
            confirmationText.text = it.confirmationText
        }

        prevFilledDetails?.let {
            houseNoTextView.setText(it.houseNo)
            streetTextView.setText(it.locality)
            cityTextView.setText(it.city)
            stateTextView.setText(it.state)
            // The pincode is converted to text for the field.
            pincodeTextView.setText(it.pincode.toString())
            isEdited = true
        }

        addValidations()

        actionButton.setOnClickListener {
            AnalyticsEventLogger.logValue("identity_verification_click_continue_local_address_clicked", "false")
            // The loader and request start only when every field passes validation.
            if (validate()) {
                showLoader()
                val detailsToSubmit = LavDetails(houseNoTextView.getText().trim(), streetTextView.getText().trim(),
                        stateTextView.getText().trim(), cityTextView.getText().trim(),
                        pincodeTextView.getText().trim(), isReEdited = isEdited)
                SubmitLavDetailsOperation(detailsToSubmit, helperId).attachContextSilently(this)
            }
        }

        // The lookup runs only when focus leaves the field and the pincode validation returns an
        // empty message, meaning the value is a valid six-character pincode.
        pincodeTextView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && pincodeTextView.validation.invoke(pincodeTextView).isBlank()) {
                GetCityStateFromPincodeOperation(pincodeTextView.getText()).attachContextSilently(this)
            }
        }
    }

    /**
     * On a failed lookup, city and state keep whatever the user typed.
     */
    override fun onErrorGetGetCityStateFromPincodeOperation() {}

    /**
     * Null or blank results are skipped, so a partial lookup never clears a field the user already
     * filled.
     */
    override fun onSuccessGetCityStateFromPincodeOperation(city: String?, state: String?) {
        city?.let {
            if (!it.isBlank()) cityTextView.setText(it)
        }
        state?.let {
            if (!it.isBlank()) stateTextView.setText(state)
        }
    }

    override fun onErrorGetSectionDetailsOperation() {

    }

    /**
     * The server's saved section takes priority over details passed in arguments, because it is
     * applied last.
     */
    override fun onSuccessGetSectionDetailsOperation(sectionDetails: SectionDetails) {
        prevFilledDetails = com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavDetails(sectionDetails.fields)
        populateUI()
    }

    // Every field is validated, so each one shows its own error.
    private fun validate(): Boolean {
        val fieldsList = arrayOf(houseNoTextView, streetTextView, stateTextView, cityTextView, pincodeTextView)
        // input.validate() is evaluated before && acc, so no field is skipped once one fails. For
        // example, a blank house number and a five-digit pincode both show errors, and the result
        // is false.
        return fieldsList.fold(true) { acc, input -> input.validate() && acc }
    }

    /**
     * Each validation returns an error message, and an empty string means the field is valid.
     * House number and street are only checked for blank input, while the pincode must be six
     * characters long.
     */
    private fun addValidations() {
        houseNoTextView.validation = { if (it.getText().isBlank()) "Please enter house number" else "" }
        streetTextView.validation = { if (it.getText().isBlank()) "Please enter street" else "" }
        stateTextView.validation = { it.CHARACTER_VALIDATION(getString(R.string.verification_state)) }
        cityTextView.validation = { it.CHARACTER_VALIDATION(getString(R.string.city)) }
        pincodeTextView.validation = { it.LENGTH_VALIDATION(6, getString(R.string.verification_pincode)) }
    }

    override fun onSuccessSubmitLavDetailsOperation() {
        // Returns early when FragmentUtils.isInvalid flags this fragment, leaving the loader and
        // the callback untouched.
        if (FragmentUtils.isInvalid(this)) return
        AnalyticsEventLogger.logValue("identity_verification_click_continue_local_address_successful", "false")
        hideLoader()
        callback?.onFillComplete()
    }

    override fun onErrorSubmitLavDetailsOperation() {
        if (FragmentUtils.isInvalid(this)) return
        // Only the loader is hidden, so the form stays as entered and the user can press the
        // button again.
        hideLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
