/*
 * Collects a phone number and its country on a login screen, then passes both to a host listener
 * so it can request a one-time code. When the view is created, the fragment binds its widgets and
 * labels. It loads the country list from a shared cache unless it already has one, wires the
 * country picker and submit button, and chooses a starting country from the SIM card or the first
 * list entry. On first display it opens the Google phone-number hint picker, and a returned number
 * is matched against known dial codes to fill the field and select the country. The flag "again"
 * survives recreation, so the picker opens only once.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login

import analytics.baseClasses.UCFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.CountryCurrencyUtil
import com.example.DataLoadListener
import com.example.ErrorLogger
import com.example.LokiButtonViewDataModel
import com.example.LokiTextViewDataModel
import com.example.SerializationUtil
import com.example.ProviderCommunications
import com.example.R
import com.example.StateCountryCache
import com.example.ValidationUtils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.utilities.image.PhotoUtils
import com.welbevia.utilities.internationalization.model.Country
import models.States
import widget.IconTextView
import widget.UCTextView
import java.io.IOException

class FragmentGetNumber : UCFragment() {
    /**
     * Trimmed number from the last submit; it is what gets handed to the listener.
     */
    private var mPhone: String? = null
    private lateinit var mTextPhone: EditText
    /**
     * Stays null until the cache callback fills it; populateUI reloads when it is null or empty.
     */
    private var mCountries: java.util.ArrayList<Country>? = null
    /**
     * Set by the SIM lookup, by a cache load, by a matching hint number, or left null;
     * validateInput treats null as invalid.
     */
    private var mSelectedCountry: Country? = null
    private lateinit var mCountryCode: View
    private lateinit var mImgFlag: ImageView
    private lateinit var mDropDownArrow: IconTextView
    private lateinit var mRoot: View

    private var listener: IFragmentGetNumber? = null
    /**
     * Becomes true once the hint picker has been requested; onSaveInstanceState stores it and
     * onCreate restores it so recreation does not reopen the picker.
     */
    private var again = false
    /**
     * Saved state captured in onCreate and later passed as the options bundle to
     * startIntentSenderForResult.
     */
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = savedInstanceState
        if (savedInstanceState != null) {
            again = savedInstanceState.getBoolean("again")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IFragmentGetNumber)
            setListener(context as IFragmentGetNumber)
        // The parent is used as the listener only when it implements IFragmentGetNumber. A parent
        // listener, when set, replaces one taken from the context.
        if (parentFragment is IFragmentGetNumber)
            setListener(parentFragment as IFragmentGetNumber)
    }

    fun setListener(listener: IFragmentGetNumber) {
        this.listener = listener
    }

    override fun onDetach() {
        super.onDetach()
        // With the listener cleared, validateAndGetOtp skips the callback through listener?.let if
        // it runs after detach.
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("again", again)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRoot = inflater.inflate(R.layout.fragment_get_number, container, false)
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: inflateUI assigns the lateinit views that the cache callback,
        // setDropDownVisibility and setCountry use; touching them earlier throws
        // UninitializedPropertyAccessException.
        inflateUI()
        populateUI()
        initFields()
        if (shouldShowChangeServer()) {
            mRoot.findViewById<UCTextView>(R.id.change_server)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener(View.OnClickListener {
                })
            }
        }
    }

    private fun inflateUI() {
        mCountryCode = mRoot.findViewById<View>(R.id.country_code)!!
        mImgFlag = mCountryCode.findViewById<ImageView>(R.id.img_flag)!!
        mDropDownArrow = mCountryCode.findViewById<IconTextView>(R.id.arrow)!!
        // Hidden by default; onViewCreated shows it only when shouldShowChangeServer returns true.
        mRoot.findViewById<UCTextView>(R.id.change_server)!!.visibility = View.GONE
        setStringValues()
    }

    private fun setStringValues() {
        mTextPhone =
            mRoot.findViewById<View>(R.id.number_edit_text) as EditText

        // Each label is looked up by key through ProviderCommunications, with the bundled string
        // resource as the fallback text.
        val hintString = ProviderCommunications.getTextOrDefault(
            "fragment_get_number_hint",
            getString(R.string.enter_number_hint)
        )
        mTextPhone.hint = hintString

        (mRoot.findViewById<View>(R.id.action_button) as LokiButtonView?)?.apply {
            val txt = ProviderCommunications.getTextOrDefault("fragment_get_number_button_title",
                getString(R.string.intro_login_signup))
            val lokiDataModel = LokiButtonViewDataModel(
                style = ButtonStyle.BOLD, color = ButtonColor.INTERACTION,
                title = txt)
            setDataModel(lokiDataModel)
            setTextSize("large")
        }

        (mRoot.findViewById<LokiTextView>(R.id.fragment_get_number_title))?.apply {
            val titleText = ProviderCommunications.getTextOrDefault(
                "ready_to_start_earning",
                getString(R.string.fragment_get_number_title_text)
            )
            setDataModel(
                LokiTextViewDataModel(
                    null, null, "xlarge",
                    "bold", null, titleText, null
                )
            )
        }
        (mRoot.findViewById<LokiTextView>(R.id.fragment_get_number_subtitle))?.apply {
            val subTitleText = ProviderCommunications.getTextOrDefault(
                "become_uc_partner_earn_more",
                getString(R.string.fragment_get_number_subtitle_text)
            )
            setDataModel(
                LokiTextViewDataModel(
                    null, null, "medium",
                    "regular", null, subTitleText, null
                )
            )
        }

    }

    private fun populateUI() {
        // A null list and an empty list both trigger a fresh load; a non-empty list kept from
        // earlier is reused.
        if (mCountries == null)
            getCountryAndCities()
        if (mCountries != null && mCountries!!.isEmpty())
            getCountryAndCities()
    }

    private fun initFields() {
        (mRoot.findViewById<View>(R.id.action_button) as LokiButtonView).setOnClickListener {
            AnalyticsEventLogger.logValue("login_signup_flow_get_otp_clicked", "login_details")
            ActivityUtils.hideKeyboard(context)
            validateAndGetOtp()
        }
        // This block runs only if countries are already present here; when the list arrives later,
        // onDataLoaded sets the country and the arrow instead.
        if (mCountries != null && mCountries!!.size != 0) {
            setDropDownVisibility()
            mCountryCode.setOnClickListener {
                mCountries?.let {
                    // With fewer than two countries there is nothing to choose, so the tap is
                    // ignored, which matches the arrow that setDropDownVisibility hides.
                    if (it.size < 2)
                        return@setOnClickListener
                    try {
                        ActivityUtils.hideKeyboard(context)
                        // The list is serialized to hand it to the bottom sheet; an IOException is
                        // logged and no sheet is shown.
                        val jsonCountryList = SerializationUtil.serialize(it)
                        val bottomSheet = CountryCodeBottomSheet.getInstance(jsonCountryList)
                        bottomSheet.show(childFragmentManager, "bottom_sheet")
                    } catch (e: IOException) {
                        ErrorLogger.logHandledException(e)
                    }
                }
            }
            mCountries?.let {
                try {
                    // If the SIM lookup throws, returns null, or the context is null, the fallback
                    // below selects the first country, it[0].
                    mSelectedCountry = context?.let { mContext ->
                        CountryCurrencyUtil.getCountryBySimCard(mContext, it)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logHandledException(e)
                }
                mSelectedCountry?.let { sc ->
                    setCountry(sc)
                } ?: setCountry(it[0])
            }
        }
        // False on first creation, so the picker is requested; after requestHint sets it to true
        // and it is saved, later recreations skip this.
        if(!again)
            requestHint()
    }

    private fun validateAndGetOtp() {
        val phoneStr: String
        val phoneStrWithoutCountryCode: String
        phoneStr = mTextPhone.text.toString()
        // strips leading and trailing whitespace and control characters
        val len = phoneStr.length
        // The loop scans forward from i until a character above ' ' fixes tailStart, then scans
        // back from tailStop until one is found. For example, "  987 65\n" gives tailStart 2 and
        // tailStop 7, so the result is "987 65" with its inner space kept. Empty input skips the
        // loop and yields "".
        var i = 0
        var tailStart = 0
        var tailStop = len - 1
        var nonSpaceFound = false
        while (i <= tailStop) {
            val character = phoneStr[if (nonSpaceFound) tailStop else i]
            val isSpace = character <= ' '
            if (!nonSpaceFound) {
                if (!isSpace) {
                    nonSpaceFound = true
                    tailStart = i
                } else {
                    i++
                }
            } else {
                if (!isSpace)
                    break
                tailStop--
            }
        }
        phoneStrWithoutCountryCode = phoneStr.subSequence(tailStart, tailStop + 1).toString()
        mPhone = phoneStrWithoutCountryCode
        // mPhone was just assigned a non-null string, so validateInput alone decides; an invalid
        // number returns without calling the listener.
        if (mPhone == null || !validateInput(mPhone!!))
            return
        listener?.let {
            it.saveContactDetailsAndGetOtp(mPhone, mSelectedCountry)
        }
    }

    private fun validateInput(phone: String): Boolean {
        var valid = false
        // valid stays false when no country is selected or the phone is empty, and validation is
        // not run in that case.
        if (mSelectedCountry != null && !TextUtils.isEmpty(phone)) {
            valid = validatePhoneAndCountryOrShowError(phone)
        }
        // This check runs independently of the branch above and only logs an analytics event when
        // the number fails; the return value still comes from valid.
        if (!validatePhoneAndCountryOrShowError(phone)) {
            AnalyticsEventLogger.logValue(
                "login_signup_flow_validation_mobile_login_details_loaded",
                "mobile_no_is_not_valid"
            )
        }
        return valid
    }

    private fun requestHint() {
        // Limits the picker's suggestions to phone numbers.
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        try {
            val intent = Auth.CredentialsApi.getHintPickerIntent(context?.let {
                GoogleApiClient.Builder(it).addApi(Auth.CREDENTIALS_API).build()
            }, hintRequest)
            // RESOLVE_HINT routes the picker's result to onActivityResult. Any exception is
            // logged, and again is still set to true, so the picker is not retried.
            startIntentSenderForResult(intent.intentSender, RESOLVE_HINT, null, 0, 0, 0, bundle)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        again = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESOLVE_HINT result with RESULT_OK and a Credential is used; the credential id
        // carries the number.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                if(data == null)
                    return
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if(credential != null) {
                    val num: String = credential.id
                    // For example, id "+15551234567" with a country whose dialCode is "+1" yields
                    // "5551234567" and selects that country; with no match this returns null and
                    // the field stays unchanged.
                    val numWithoutCountryCode: String? = getNumberWithoutCountryCode(num)
                    if (!TextUtils.isEmpty(numWithoutCountryCode)) {
                        mTextPhone.setText(numWithoutCountryCode)
                        ActivityUtils.closeKeyboard(context)
                    }
                }
            }
        }
        //check if the phone number is set or not
        val phoneNumberEnteredByUser: String = mTextPhone.text.toString()
        if (phoneNumberEnteredByUser.isEmpty()) {
            mTextPhone.requestFocus()
        }
    }

    private fun getCountryAndCities() {
        // The dialog is hidden in both callbacks unless the activity has already been destroyed,
        // in which case they return early.
        showProgressDialog()
        StateCountryCache.getInstance().loadStatesAndCountries(object : DataLoadListener {
            override fun onDataLoaded(states: java.util.ArrayList<States>, countries: java.util.ArrayList<Country>) {
                if (ActivityUtils.isActivityDestroyed(activity))
                    return
                mCountries = countries
                if (!mCountries.isNullOrEmpty()) {
                    // A successful non-empty load resets the selection to the first country,
                    // replacing any SIM-based choice.
                    mSelectedCountry = mCountries!![0]
                }
                mSelectedCountry?.let {
                    setCountry(it)
                }
                // The arrow is recomputed for the newly loaded list.
                setDropDownVisibility()
                hideProgressDialog()
            }

            override fun onDataLoadFailed() {
                if (ActivityUtils.isActivityDestroyed(activity))
                    return
                hideProgressDialog()
            }
        }, false)
    }

    private fun setDropDownVisibility() {
        // The arrow shows only when the list has more than one country, which is the same
        // threshold the picker click handler uses.
        mDropDownArrow.visibility = View.GONE
        mCountries?.let {
            if (mCountries!!.size > 1) {
                mDropDownArrow.visibility = View.VISIBLE
            }
        }
    }

    private fun setCountry(country: Country) {
       (mRoot.findViewById<View>(
            R.id.phone_number_code) as UCTextView).text = country.dialCode
        // The flag path is resolved to a URL by PhotoUtils and then loaded into mImgFlag.
        val flagUrl: String = PhotoUtils.getPhotoUrl(activity, country.flagUrl)
        PhotoUtils.loadFitCenterWithCache(activity, mImgFlag, flagUrl)
    }

    private fun validatePhoneAndCountryOrShowError(phone: String): Boolean {
        // Returns isValid from ValidationUtils for the current country, which may be null when
        // this is reached from the check in validateInput.
        return ValidationUtils.validatePhoneForCountry(activity, phone, mSelectedCountry).isValid
    }

    private fun getNumberWithoutCountryCode(number: String): String? {
        if (TextUtils.isEmpty(number))
            return null

        if (mCountries == null || mCountries!!.size == 0) return null
        // The first country in list order whose dial code prefixes the number wins, so when one
        // code is a prefix of another, the entry listed earlier is chosen.
        for (country: Country in mCountries!!) {
            if (number.startsWith(country.dialCode)) {
                mSelectedCountry = country
                setCountry(country)
                // Because startsWith matched, the first occurrence is the leading prefix, and
                // replaceFirst removes it literally; selecting the country here is a side effect.
                return number.replaceFirst(country.dialCode, "")
            }
        }
        return null
    }

    interface IFragmentGetNumber {
        /**
         * Called with the trimmed number and the selected country only after validation passes.
         */
        fun saveContactDetailsAndGetOtp(mPhone: String?, mSelectedCountry: Country?)
    }

    companion object {
        /**
         * Request code that ties the hint picker's result to onActivityResult.
         */
        const val RESOLVE_HINT = 1099
    }

    private fun shouldShowChangeServer() : Boolean = false

}
