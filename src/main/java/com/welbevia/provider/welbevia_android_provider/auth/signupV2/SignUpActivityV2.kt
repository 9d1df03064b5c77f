/*
 * Runs a provider sign-up flow made of steps listed in a server-supplied JSON array of groups,
 * where each group is an array of step objects with a "key". On create it reads the intent extras,
 * then loads the step array from SharedPreferences or fetches it. Once the array is present,
 * initSignupFlow syncs phone, country and token with preferences, picks the saved or first step,
 * launches it and saves its key. Screen results and fragment callbacks move a single cursor,
 * mActiveSignupState, forward or back through the array. Account creation shows a loader bottom
 * sheet, swaps it for an account-created sheet and then hands off to LoginPresenter.
 */
package com.welbevia.provider.welbevia_android_provider.auth.signupV2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import branch.model.BranchIOIntent

import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppManager
import com.example.AppNavigator
import com.example.AppUtils
import com.example.BaseActivity
import com.example.DeepLinkRouter
import com.example.ErrorLogger
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener as GenericVdlBottomSheetClickListener
import com.example.GetStatesArrayOperation
import com.example.LocalPrefs
import com.example.LoginPresenter
import com.example.ProfileNavigator
import com.example.ProviderCommunications
import com.example.R
import com.example.RequestTags
import com.example.SignUpOperationV2
import com.example.SignupPageNames
import com.example.StringEquality
import com.example.SubmitLanguageOperation
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiProgressBarDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel
import com.welbevia.provider.welbevia_android_provider.auth.signUpV3.SignUpV3Activity
import com.welbevia.provider.welbevia_android_provider.auth.signup.ProviderInfoFragmentV2
import com.welbevia.provider.welbevia_android_provider.categorysearch.CategorySearchFragment
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralAttributionFragment

import org.json.JSONArray

/**
 * The activity implements the callback interfaces of the operations, presenter, fragment and
 * bottom sheet it uses, and passes itself to each of them.
 */
class SignUpActivityV2 : BaseActivity(), LoginPresenter.LoginView, GetStatesArrayOperation.IGetStatesArrayOperation, SignUpOperationV2.ISignUpOperationV2, GenericVdlBottomSheetClickListener, ProviderInfoFragmentV2.IProviderInfoFragmentV2 {

    /**
     * Preference keys live in the same preferences file as SignUpV3Activity, because PREFS_NAME is
     * taken from that class.
     */
    companion object {
        val PREFS_NAME = SignUpV3Activity.PREFERENCES_NAME
        val SIGNUP_STATES_PRESENT = "signup_states_present"
        val ACTIVE_SIGNUP_STATE = "active_signup_state"
        val IS_SIGNUP_STARTED = "is_signup_started"
        val IS_SIGNUP_PROCESS_PENDING = "is_signup_process_pending"
        val TAG_BACK_STACK_ROOT = "tag_back_stack_root"
        val SIGNUP_FLOW = "signup"
        val DATA_PHONE = "data_phone"
        val DATA_COUNTRY_ID = "data_country_id"
        val DATA_OTP_VERIFIED_TOKEN = "data_otp_verified_token"
        val DATA_PRIMARY_CATEGORY_KEY = "data_primary_category_key"
        val CANONICAL_CLASS_NAME = SignUpActivityV2::class.java.canonicalName
        /**
         * ACCOUNT_CREATED_DELAY is the wait in milliseconds between sign-up success and the
         * account-created sheet. SIGNUP_LOADER_DELAY is passed as that sheet's timer value.
         */
        val ACCOUNT_CREATED_DELAY: Long = 4000
        val SIGNUP_LOADER_DELAY: Long = 2500
        /**
         * One sheet instance carries both tags over its life. It is created with the loader tag,
         * and updateData later switches it to the account-created tag. The callbacks below branch
         * on that tag.
         */
        val LOADER_BOTTOM_SHEET_TAG = "LOADER_BOTTOM_SHEET_TAG"
        val ACCOUNT_CREATED_BOTTOM_SHEET_TAG = "ACCOUNT_CREATED_BOTTOM_SHEET_TAG"
    }

    private var mPhone: String? = null
    private var mCountryId: String? = null
    private var mOtpVerifiedToken: String? = null
    private var mSource: String? = null
    private var mSharedPreference: SharedPreferences? = null
    /**
     * This is a Gson copy of the stored array, for example [[{"key":..},{"key":..}],[{"key":..}]].
     * Every navigation method scans it.
     */
    private var mSignupStatesArray: JsonArray? = null
    private var mActiveSignupState: SignupState? = null
    /**
     * It is built at construction with this activity as both arguments. It is set to null in
     * onDestroy, so later calls through it do nothing.
     */
    private var mAuthDelegate: LoginPresenter? = LoginPresenter(this, this)
    private var mCity: String? = null
    private var mPrimaryCategoryKey: String? = null
    private var mSignUpSuccess = false
    /**
     * The deeplink receiver fills this. It stays null when no referral broadcast arrives, and it
     * is passed on in onAccountCreatedFinished.
     */
    private var mReferralCode: String? = null
    /**
     * This stays null until settingUpAccountVDLBottomSheet runs. Until then the dismiss and update
     * calls on it have no effect.
     */
    private var genericVDLBottomSheet: GenericVDLBottomSheet? = null

    /**
     * parseIntent must run first, because checkStateArray uses the intent token when it has to
     * fetch the step array.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        checkStateArray()
    }

    /**
     * Data is synced before a step is launched, because the CATEGORY_SELECT and CREATE_ACCOUNT
     * launches read the phone, country and token fields.
     */
    private fun initSignupFlow() {
        syncSignupData()
        restoreActiveState()
        persistActiveState()
    }

    /**
     * When source is "login", the intent values are taken as current and written to preferences.
     * For any other source, or a null one, they are read back from preferences, with "" as the
     * default.
     */
    private fun syncSignupData() {
        if (mSource != null && StringEquality.equalsIgnoreCase(mSource, "login")) {
            mSharedPreference?.edit()?.let { editor ->
                editor.putString(DATA_PHONE, mPhone)
                editor.putString(DATA_COUNTRY_ID, mCountryId)
                editor.putString(DATA_OTP_VERIFIED_TOKEN, mOtpVerifiedToken)
                editor.apply()
            }
        } else {
            mPhone = mSharedPreference?.getString(DATA_PHONE, "")
            mCountryId = mSharedPreference?.getString(DATA_COUNTRY_ID, "")
            mOtpVerifiedToken = mSharedPreference?.getString(DATA_OTP_VERIFIED_TOKEN, "")
        }
    }

    /**
     * The screen for the step is launched before its key is saved. The saved key therefore names
     * the last launched step, and a later restoreActiveState resumes there. A null state does
     * nothing.
     */
    private fun persistActiveState() {
        mActiveSignupState?.let { signupState ->
            launchSignupState(signupState.key)
            mSharedPreference?.edit()?.let { editor ->
                editor.putString(ACTIVE_SIGNUP_STATE, signupState.key)?.apply()
            }
        }
    }

    /**
     * Keys match exactly. A key that matches none of these five branches launches nothing and
     * leaves the flow where it is. The language, referral and category screens pass request codes
     * that onActivityResult checks.
     */
    private fun launchSignupState(key: String) {
        when (key) {
            SignupPageNames.LANGUAGE -> {
                DeepLinkRouter.openChangeLanguageForResult(this, false, SIGNUP_FLOW, true, true, ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE)
            }
            SignupPageNames.REFERRAL_ATTRIBUTION -> {
                ProfileNavigator.startReferralAttributionForResult(this, 0, ReferralAttributionFragment.REQUEST_CODE_REFERRAL_ATTRIBUTION)
            }
            SignupPageNames.SCHEDULE_EVENT -> {
                DeepLinkRouter.openDaySlotSelection(this, CANONICAL_CLASS_NAME)
            }
            SignupPageNames.CATEGORY_SELECT -> {
                AnalyticsEventLogger.logEvent("login_signup_flow_proceed_category_select_page_clicked")
                AppNavigator.openCategorySearchForResult(this, CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE,
                        CategorySearchFragment.ONBOARDING_SCREEN, mOtpVerifiedToken)
            }
            SignupPageNames.CREATE_ACCOUNT -> {
                // The empty tag is used as the fragment tag. The fragment reports back through
                // onProviderInfoValidated and setCityKeyAndCategory.
                addFragmentWithBackStack(ProviderInfoFragmentV2.newInstance(mPhone, mCountryId, mOtpVerifiedToken), "")
            }
        }
    }

    /**
     * A saved key is used only if it is non-empty and searchState finds it in the current array.
     * Otherwise the first step of the first group becomes the default.
     */
    private fun restoreActiveState() {
        if (mSharedPreference?.contains(ACTIVE_SIGNUP_STATE) == true && !TextUtils.isEmpty(mSharedPreference?.getString(ACTIVE_SIGNUP_STATE, null))) {
            mSharedPreference?.let { sharedPref ->
                sharedPref.getString(ACTIVE_SIGNUP_STATE, null)?.let { activeStateKey ->
                    mActiveSignupState = searchState(activeStateKey)
                }
            }
        }

        if (mActiveSignupState == null) {
            mActiveSignupState = getDefaultState()
        }
    }

    /**
     * For [[{"key":"x"},...],...] this returns step "x". If the array exists but its first element
     * is not a non-empty group starting with an object, the pending flag is cleared, routing is
     * handed off, and null is returned. A null array returns null with no reset.
     */
    private fun getDefaultState(): SignupState? {
        //Get the first signup state
        mSignupStatesArray?.let { jsonArray ->
            if (jsonArray.size() > 0 && jsonArray[0] != null && jsonArray[0] is JsonArray) {
                if (jsonArray[0].asJsonArray.size() > 0 && jsonArray[0].asJsonArray[0] is JsonObject) {
                    return getSignupStateFromJson(jsonArray[0].asJsonArray[0].asJsonObject)
                }
            }
            resetSignupPendingFlag()
        }
        return null
    }

    /**
     * Gson maps the step object's fields onto SignupState by going through the JSON text.
     */
    private fun getSignupStateFromJson(json: JsonObject): SignupState = Gson().fromJson(json.toString(), SignupState::class.java)

    /**
     * The scan covers every group in order and compares keys without regard to case. With
     * duplicate keys the earliest one wins, and non-array or non-object elements are skipped.
     */
    private fun searchState(stateKey: String): SignupState? {
        mSignupStatesArray?.forEach { steps ->
            //check if it is a json array
            if (steps is JsonArray) {
                steps.withIndex().forEach { step ->
                    //check if it is a json object
                    if (step.value is JsonObject) {
                        val key = step.value.asJsonObject.get("key").asString
                        if (StringEquality.equalsIgnoreCase(key, stateKey)) {
                            return getSignupStateFromJson(step.value.asJsonObject)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * If the stored text is missing or does not parse to a JSON array, the exception is logged and
     * an empty JsonArray is returned.
     */
    fun getJsonArray(tag: String): JsonArray {
        var jsonArray = JsonArray()
        try {
            val parser = JsonParser()
            val parsedElement = parser.parse(mSharedPreference?.getString(tag, ""))
            jsonArray = parsedElement.asJsonArray
        } catch (e: Exception) {
            ErrorLogger.logHandledException(e)
        }

        return jsonArray
    }


    /**
     * The preferences are assigned here, so any preference access before this call sees null. When
     * the array is cached, the network is skipped. Otherwise the flow continues in
     * onSuccessGetStatesArrayOperation.
     */
    private fun checkStateArray() {
        mSharedPreference = AppManager.getApplication().applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        if (mSharedPreference?.contains(SIGNUP_STATES_PRESENT) == true) {
            mSignupStatesArray = getJsonArray(SIGNUP_STATES_PRESENT)
            initSignupFlow()
        } else {

            showProgress()
            // A missing intent token is sent as an empty string.
            val operation = GetStatesArrayOperation(mOtpVerifiedToken ?: "")
            operation.attachContext(this)
        }
    }

    /**
     * Any extra that is absent comes back null.
     */
    private fun parseIntent() {
        intent.let { intent ->
            mPhone = intent.getStringExtra("phone_number")
            mCountryId = intent.getStringExtra("country_id")
            mOtpVerifiedToken = intent.getStringExtra("token")
            mSource = intent.getStringExtra("source")
        }
    }

    /**
     * On failure only the progress indicator is hidden. No step is started, so the screen stays
     * empty.
     */
    override fun onErrorGetStatesArrayOperation() {
        hideProgress()
    }

    override fun onFinished() {
        hideProgress()
    }

    /**
     * The array must be saved before initSignupFlow, because restoring and choosing a default both
     * read mSignupStatesArray.
     */
    override fun onSuccessGetStatesArrayOperation(signupStatesArray: JSONArray) {
        saveStateArray(signupStatesArray)
        saveUserDataIfAvailable(signupStatesArray)
        hideProgress()
        mSharedPreference?.edit()?.let { editor -> editor.putBoolean(IS_SIGNUP_STARTED, true)?.apply() }
        initSignupFlow()
    }

    /**
     * The presence of SIGNUP_STATES_PRESENT is what checkStateArray tests next time. The org.json
     * array becomes a Gson array by going through its text.
     */
    private fun saveStateArray(array: JSONArray) {
        val parser = JsonParser()
        mSharedPreference?.edit()?.let { editor -> editor.putString(SIGNUP_STATES_PRESENT, array.toString())?.apply() }
        mSharedPreference?.edit()?.let { editor -> editor.putBoolean(IS_SIGNUP_PROCESS_PENDING, true)?.apply() }
        mSignupStatesArray = parser.parse(array.toString()).asJsonArray
    }

    /**
     * Only the first CREATE_ACCOUNT step is used, and the method returns after it even if that
     * step has no "data". Here org.json's getJSONArray and getJSONObject throw on elements of the
     * wrong type instead of skipping them.
     */
    private fun saveUserDataIfAvailable(array: JSONArray) {

        for (j in 0 until array.length()) {
            val jsonArray = array.getJSONArray(j)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (jsonObject.optString("key") == SignupPageNames.CREATE_ACCOUNT) {
                    jsonObject.optJSONObject("data")?.let { data ->
                        mSharedPreference?.edit()?.let { editor ->
                            editor.putString("name", data.optString("name"))
                            editor.putString("city_key", data.optString("city_key"))
                            // This is the same preference key that onActivityResult overwrites
                            // when a category is picked.
                            editor.putString(DATA_PRIMARY_CATEGORY_KEY, data.optString("category_key"))
                            editor.apply()

                        }
                    }
                    return
                }
            }
        }
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_sign_up)
    }

    /**
     * A fragment that ActivityUtils reports as not ready is removed first. Commits allow state
     * loss so that they also go through after the instance state is saved. The !! throws if the
     * layout has no container_fragment.
     */
    private fun addFragmentWithBackStack(fragment: Fragment, tag: String) {

        if (!ActivityUtils.isFragmentReady(fragment))
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()

        val transaction = supportFragmentManager.beginTransaction()
        val frameLayout = findViewById<FrameLayout>(R.id.container_fragment)
        transaction.add(frameLayout!!.id, fragment, tag)
                .addToBackStack(TAG_BACK_STACK_ROOT)
                .commitAllowingStateLoss()
    }

    /**
     * The LoginView result always advances to the next step, whatever the status.
     */
    override fun onResult(status: Boolean) {
        moveToNextFlow()
    }

    /**
     * The loader is dismissed and the provider info fragment stays on screen.
     */
    override fun onErrorSignUpOperation() {
        if (ActivityUtils.isActivityDestroyed(this)) return
        mSignUpSuccess = false
        genericVDLBottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * The stored language is submitted without waiting. The account-created sheet appears 4000 ms
     * later. The post is not cancelled, so showAccountCreatedSheet checks for destruction itself.
     */
    override fun onSuccessSignUpOperation(response: String) {
        if (ActivityUtils.isActivityDestroyed(this)) return
        AnalyticsEventLogger.logCategoryCity("login_signup_flow_create_new_account_signup_details_successful", mPrimaryCategoryKey, mCity)
        mSignUpSuccess = true
        val languageKey = LocalPrefs.getString("language_key", "")
        val localeCode = LocalPrefs.getString("locale_code", "")
        SubmitLanguageOperation(languageKey, localeCode).executeSilently()

        Handler().postDelayed({
            showAccountCreatedSheet()
        }, ACCOUNT_CREATED_DELAY)
    }

    /**
     * The existing sheet is updated in place under the account-created tag. If no sheet was ever
     * created, nothing is shown.
     */
    private fun showAccountCreatedSheet() {
        if (ActivityUtils.isActivityDestroyed(this)) return
        val accountCreatedTitle = ProviderCommunications.getTextOrDefault("account_created", getString(R.string.account_created))
        // "{{time}}" is left in the text for the timer model to fill with its countdown.
        val takingYouToApp = ProviderCommunications.getTextOrDefault("taking_you_to_app", getString(R.string.taking_you_in_app, "{{time}}"))

        val textsList = arrayListOf<GenericTextModel>()
        textsList.add(GenericTextModel(null, "black_dark", "xlarge", "bold", null, accountCreatedTitle, null))
        val loaderDataModel = GenericLokiProgressBarDataModel(100f, 100f, null, null, "medium", null, false, null, null)
        val cardDataModel = GenericFlatBoldCardViewDataModel(loaderDataModel, null, 1, textsList, null, null)

        val timerDataModel = GenericTimerDataModel(null, "information_base", "medium", null, null, null, "s", SIGNUP_LOADER_DELAY, null, takingYouToApp, null)

        val genericVDLBottomSheetModel = GenericVDLBottomSheetModel(cardDataModel, null, timerDataModel, null, null, null, null, null)

        genericVDLBottomSheet?.updateData(ACCOUNT_CREATED_BOTTOM_SHEET_TAG, genericVDLBottomSheetModel)
    }

    /**
     * The call uses the referral code received so far, which may be null.
     */
    private fun onAccountCreatedFinished() {
        if (ActivityUtils.isActivityDestroyed(this)) return
        mAuthDelegate?.requestLanguageSelection(mReferralCode)
    }

    /**
     * The sheet is stored in genericVDLBottomSheet so that the sign-up callbacks can update or
     * dismiss it later.
     */
    private fun settingUpAccountVDLBottomSheet() {

        val settingUpAccountTitle = ProviderCommunications.getTextOrDefault("signup_load__bottomsheet_title", getString(R.string.setting_up_your_account))
        val doNotCloseTheAppMessage = ProviderCommunications.getTextOrDefault("signup_load__bottomsheet_subtitle", getString(R.string.do_not_close_the_app))

        val textsList = arrayListOf<GenericTextModel>()
        textsList.add(GenericTextModel(null, "black_dark", "xlarge", "bold", null, settingUpAccountTitle, null))
        textsList.add(GenericTextModel(null, "dark_gray_1", "medium", "regular", null, doNotCloseTheAppMessage, null))
        val loaderDataModel = GenericLokiProgressBarDataModel(null, null, null, null, "medium", null, true, null, null)
        val cardDataModel = GenericFlatBoldCardViewDataModel(loaderDataModel, null, 1, textsList, null, null)

        val genericVDLBottomSheetModel = GenericVDLBottomSheetModel(cardDataModel, null, null, null, null, null, null, null)

        genericVDLBottomSheet = GenericVDLBottomSheet.newInstance(LOADER_BOTTOM_SHEET_TAG, genericVDLBottomSheetModel)

        genericVDLBottomSheet?.show(supportFragmentManager, "ON_CREATE_BOTTOM_SHEET")
    }

    /**
     * The fragment has already validated the fields. The sign-up operation is attached before the
     * loader sheet is shown.
     */
    override fun onProviderInfoValidated(name: String?, email: String?, city: String?, phone: String?, countryId: String?, isdCode: String?, category: String?, otpVerifiedToken: String?) {
        val signUpOperation = SignUpOperationV2(name, email, city, phone, countryId, isdCode, category, otpVerifiedToken)
        signUpOperation.attachContext(this)
        settingUpAccountVDLBottomSheet()
    }

    /**
     * Only the first category from this callback is kept. A category picked in the CATEGORY_SELECT
     * step replaces it without any check. The city is always replaced. Both feed the success
     * analytics event.
     */
    override fun setCityKeyAndCategory(cityKey: String, category_key: String) {

        if (mPrimaryCategoryKey == null) {
            mPrimaryCategoryKey = category_key
        }
        mCity = cityKey
    }

    /**
     * RESULT_OK advances and RESULT_CANCELED steps back for the four request codes, including
     * 18943. Other result codes only reach super, and the early returns on a destroyed activity
     * skip super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE) {
                mPrimaryCategoryKey = data?.extras?.getString(CategorySearchFragment.SELECTED_CATEGORY)

                mSharedPreference?.edit()?.let { editor -> editor.putString(DATA_PRIMARY_CATEGORY_KEY, mPrimaryCategoryKey)?.apply() }
                moveToNextFlow()
            }

            if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToNextFlow()
            }

            if (requestCode == ReferralAttributionFragment.REQUEST_CODE_REFERRAL_ATTRIBUTION) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToNextFlow()
            }

            if (requestCode == 18943) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToNextFlow()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE) {
                moveToPreviousFlow()
            }

            if (requestCode == ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToPreviousFlow()
            }

            if (requestCode == ReferralAttributionFragment.REQUEST_CODE_REFERRAL_ATTRIBUTION) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToPreviousFlow()
            }

            if (requestCode == 18943) {
                if (ActivityUtils.isActivityDestroyed(this)) return
                moveToPreviousFlow()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The active key is found with an exact match. The next step is the following object in the
     * same group, or else the first object of the next group. For [[A,B],[C]], A goes to B, B goes
     * to C, and C has no successor. A null state or an unknown key also falls through.
     */
    fun moveToNextFlow() {
        //Search Current State in Signup States Array
        //Get the next State after the current state
        mActiveSignupState?.let { activeState ->
            val stateArrayListSize = mSignupStatesArray?.size() ?: 0
            mSignupStatesArray?.forEachIndexed { outerIndex, signupState ->
                if (signupState is JsonArray) {
                    signupState.forEachIndexed { innerIndex, state ->
                        if (signupState[innerIndex] is JsonObject) {
                            val activeSignupState = (signupState[innerIndex] as JsonObject).get("key").asString
                            if (activeSignupState == activeState.key) {
                                if (innerIndex + 1 < signupState.size()) {
                                    mActiveSignupState = getSignupStateFromJson(signupState[innerIndex + 1] as JsonObject)
                                    persistActiveState()
                                    // These returns leave moveToNextFlow itself, because
                                    // forEachIndexed is inline, so the reset below is skipped.
                                    return
                                } else {
                                    if (outerIndex + 1 < stateArrayListSize) {
                                        mSignupStatesArray?.let { statesArray ->
                                            mActiveSignupState = getSignupStateFromJson(statesArray[outerIndex + 1].asJsonArray[0] as JsonObject)
                                            persistActiveState()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //No next state: the signup flow is over
        resetSignupPendingFlag()
    }

    /**
     * The cursor only moves back within a group and never into an earlier group. For [[A,B],[C]],
     * B goes back to A, C quits the app, and A reaches exitActivityToLoggedOutFlow because it is
     * in group 0 of two groups. For [[A]], A quits.
     */
    fun moveToPreviousFlow() {
        //Search Current State in Signup States Array
        //Get the previous State before the current state
        mActiveSignupState?.let { activeState ->
            val stateArrayListSize = mSignupStatesArray?.size() ?: 0
            mSignupStatesArray?.forEachIndexed { outerIndex, signupState ->
                if (signupState is JsonArray) {
                    signupState.forEachIndexed { innerIndex, state ->
                        if (signupState[innerIndex] is JsonObject) {
                            val activeSignupState = (signupState[innerIndex] as JsonObject).get("key").asString
                            if (activeSignupState == activeState.key) {
                                if (0 <= innerIndex - 1) {
                                    mActiveSignupState = getSignupStateFromJson(signupState[innerIndex - 1] as JsonObject)
                                    persistActiveState()
                                    return
                                } else {
                                    // First state of its group: quit the app instead of going back to the logged-out flow
                                    if (stateArrayListSize == 1 || (outerIndex - 1) >= 0) {
                                        quitApplication()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        exitActivityToLoggedOutFlow()
    }

    /**
     * On API 16 to 20 only the task's activities finish. From API 21 the task is removed and
     * System.exit also ends the process. Below API 16 nothing happens.
     */
    fun quitApplication() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity()
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
            System.exit(0)
        }
    }

    /**
     * RESULT_OK is set for the caller after the logged-out flow is opened. The method is skipped
     * once the activity is destroyed.
     */
    private fun exitActivityToLoggedOutFlow() {
        if (ActivityUtils.isActivityDestroyed(this)) return
        AppNavigator.openLoggedOutFlow(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * This runs when no step follows or the array has no usable first step. The method clears
     * IS_SIGNUP_PROCESS_PENDING, and AppUtils then chooses the next screen.
     */
    private fun resetSignupPendingFlag() {
        mSharedPreference?.edit()?.let { editor -> editor.putBoolean(IS_SIGNUP_PROCESS_PENDING, false)?.apply() }
        AppUtils.routeBasedOnUserState()
    }

    /**
     * Only a "branch" extra whose endpoint contains the referral endpoint, ignoring case, sets the
     * code. The sticky broadcast is then removed so that it is not delivered again.
     */
    private val deeplinked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without extras is ignored.
            val extras = intent.extras ?: return
            val message = extras.getParcelable<BranchIOIntent>("branch")
            if (message != null) {
                if (message.endpoint.contains(RequestTags.referEndpoint, true)) {
                    mReferralCode = message.referralCode
                    removeStickyBroadcast(intent)
                }
            }

        }
    }

    /**
     * The step change runs first, and then the default back handling still runs. That handling may
     * pop the provider info fragment or finish the activity.
     */
    override fun onBackPressed() {
        moveToPreviousFlow()
        super.onBackPressed()
    }

    /**
     * The receiver is active only between onResume and onPause. From Android 13 registration needs
     * an export flag, and RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
     */
    override fun onResume() {
        super.onResume()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(deeplinked, IntentFilter("handleBranchDeeplink"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(deeplinked, IntentFilter("handleBranchDeeplink"))
        }
    }

    override fun onPause() {
        unregisterReceiver(deeplinked)
        super.onPause()
    }


    /**
     * Setting the presenter to null here makes a late onAccountCreatedFinished do nothing.
     */
    override fun onDestroy() {
        mAuthDelegate = null
        super.onDestroy()
    }

    /**
     * A button on the loader sheet shows the account-created content at once, without waiting for
     * the delayed post.
     */
    override fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        when (tag) {
            ACCOUNT_CREATED_BOTTOM_SHEET_TAG -> {
                onAccountCreatedFinished()
            }
            LOADER_BOTTOM_SHEET_TAG -> {
                showAccountCreatedSheet()
            }
        }

    }

    /**
     * The account-created sheet has no button: the end of its countdown goes on into the app.
     */
    override fun onTimerFinished(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        // The timer is tied to the account-created content. A timer finishing on the loader sheet
        // has no effect here.
        if (tag == ACCOUNT_CREATED_BOTTOM_SHEET_TAG) {
            onAccountCreatedFinished()
        }
    }

    /**
     * Counter changes, dismissals and onSignUpSuccessful are not acted on.
     */
    override fun onCounterValueChange(counterValue: Double) {}

    override fun onBottomSheetDismissed(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
    }

    override fun onSignUpSuccessful(_refCode: String?) {

    }

}
