/*
 * Lets the user pick a phone contact, normalizes its number, posts it as a referral and hands a
 * status back to the hosting activity. On Android 11 and above, onViewCreated first secures
 * READ_CONTACTS, and it or the permission listener opens the contact picker. The picker result
 * goes through onActivityResult to parseNameAndNumber, then to afterNameAndNumberSelected, which
 * starts PostReferralOperation. Its callbacks either finish at once or, when cross-category is
 * enabled, open category search, whose result drives PostUpdateCategoryOperation and then
 * finishActivity. The m-prefixed fields carry state between these asynchronous steps, so
 * mReferralContactId must be set before postCategory runs.
 */
package com.welbevia.provider.welbevia_android_provider.referral.v2

import analytics.baseClasses.UCBindingFragment
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import com.example.AppConfigRecord
import com.example.AppNavigator
import com.example.AppResources
import com.example.BasePermissionListener
import com.example.ErrorLogger
import com.example.PermissionManager
import com.example.PermissionUtils
import com.example.PostReferralOperation
import com.example.PostUpdateCategoryOperation
import com.example.ReferralLoadingFragmentVm
import com.example.ReferralLoadingFragmentVmFactory
import com.example.SessionManager2
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.categorysearch.CategorySearchFragment
import com.example.BaseBinding
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.ReferralInstructionBsModel

class ReferralLoadingFragment : UCBindingFragment<BaseBinding, ReferralLoadingFragmentVm>(),
        PostUpdateCategoryOperation.IPostUpdateCategoryOperation,
        PostReferralOperation.IPostReferralOperation,
        ReferralLoadingFragmentVm.IReferralLoadingFragmentVm {


    /**
     * Read once, on first access. A missing arguments bundle or key yields false, and then a
     * successful referral finishes immediately instead of opening category search.
     */
    val crossCategoryEnabled: Boolean by lazy {
        arguments?.getBoolean(CROSS_CATEGORY_ENABLED)?:false
    }
    /**
     * These hold values across callbacks: mNumber may later be replaced by the server-cleaned
     * number, and finishActivity reads mNumber and mErrorMsg.
     */
    var mName = ""
    var mNumber = ""
    var mErrorMsg = ""
    var mReferralContactId = ""

    override fun createViewModel(): ReferralLoadingFragmentVm {
        return createReferralLoadingViewModel()
    }

    override fun getLayout(): Int {
        return AppResources.LayoutIds.fragment_referral_loading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission check only happens on API 30 and above; on older versions the picker is
        // launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isContactPermissionGiven()) {
            askedForPermissionFromSettings = false
            askForContactPermission()
        } else {
            selectContactFromContactBook()
        }

    }
    /**
     * Set only when the listener redirects to system settings, so that onResume can continue the
     * flow once the user comes back.
     */
    var askedForPermissionFromSettings = false

    private val permissionManager by lazy { PermissionManager.create(this) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required so that the listener registered in askForContactPermission
        // receives its grant or denial callback.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showProgressBar() {
        showProgressDialog()
    }

    override fun hideProgressBar() {
        hideProgressDialog()
    }

    fun isContactPermissionGiven() : Boolean{
        return PermissionUtils.hasPermissions(context, READ_CONTACTS)
    }

    fun askForContactPermission() {
        permissionManager.request(READ_CONTACTS)
                .withListener(object : BasePermissionListener(activity) {
                    // A denial or a failed request closes the activity without calling setResult,
                    // so the caller gets no status extra.
                    override fun onPermissionDenied() {
                        super.onPermissionDenied()
                        activity?.finish()
                    }


                    override fun onSettingsRedirect() {
                        super.onSettingsRedirect()
                        askedForPermissionFromSettings = true
                    }

                    // Does not call super and goes straight on to the picker.
                    override fun onPermissionGranted() {
                        selectContactFromContactBook()
                    }
                    override fun onPermissionRequestFailed() {
                        super.onPermissionRequestFailed()
                        activity?.finish()
                    }
                })
                .execute()
    }
    fun selectContactFromContactBook() {
        val intent = Intent(Intent.ACTION_PICK)
        // Picking from the phone data directory returns the URI of a single phone row, which
        // parseNameAndNumber queries for its number and display name.
        intent.type = "vnd.android.cursor.dir/phone_v2"
        startActivityForResult(intent, ContactFetchingRequestCode)
    }

    override fun onResume() {
        super.onResume()
        // Both branches clear the flag, so each return from settings is handled only once. If
        // permission is still missing, it asks again, which may redirect to settings again.
        if (askedForPermissionFromSettings && isContactPermissionGiven()) {
            askedForPermissionFromSettings = false
            selectContactFromContactBook()

        } else if (askedForPermissionFromSettings && !isContactPermissionGiven()) {
            askedForPermissionFromSettings = false
            askForContactPermission()
        }
    }

    /**
     * If the intent, its data or the query result is null, nothing is posted and no progress
     * dialog is shown.
     */
    fun parseNameAndNumber(intent: Intent?) {
        var number = ""
        var name = ""

        val contactUri = intent?.data
        val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

        var contactCursor: Cursor? = null
        contactUri?.let {
            contactCursor = activity?.contentResolver?.query(contactUri, projection, null, null, null)
        }
        contactCursor?.apply {
            // The return value is ignored. On an empty cursor, getString throws
            // CursorIndexOutOfBoundsException, which is caught, and number stays "".
            moveToFirst()
            val numberIndex = getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val nameIndex = getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            try {
                number = getString(numberIndex)

                try {
                    // Nested so that a failed number read skips the name read, while a failed name
                    // read still keeps the number.
                    name = getString(nameIndex).trim()
                } catch (e: CursorIndexOutOfBoundsException) {
                    ErrorLogger.logHandledException(e)
                }
            } catch (e: CursorIndexOutOfBoundsException) {
                ErrorLogger.logHandledException(e)
            }
            // Leading zeros are trimmed before formatting is stripped. For example, " 098-765 43"
            // becomes "98-765 43" and then "9876543".
            number = number.trim().trimStart('0')
            // Strip formatting characters from the picked number
            val replacableStrings = arrayOf("(", ")", "[", "]", "{", "}", " ", "-", ".", ",", "\$", "@", "/", "\\", "e", "x", "t")
            replacableStrings.forEach {
                number = number.replace(it, "")
            }

                // Prefix the country dial code when the number has none
                val appConfig: AppConfigRecord? = SessionManager2.getInstance().getAppConfig()
                // A number containing '+' is left unchanged. Otherwise the dial code is prepended
                // with no separator; for example, "+1" and "5550100" give "+15550100". A missing
                // config, country or dial code leaves the number as it is.
                if (number.contains('+') || appConfig == null) {
                } else {
                    appConfig.getCountry()?.getDialCode()?.let { number = it + number }
                }
            afterNameAndNumberSelected(name, number)
        }
        // Closed outside apply, so the cursor is released after the referral has been started.
        contactCursor?.close()
    }

    private fun afterNameAndNumberSelected(name: String, number: String) {
        this.mName = name
        this.mNumber = number
        // The progress dialog is shown after execute, and both PostReferralOperation callbacks
        // hide it.
        PostReferralOperation(this.mNumber, this.mName).execute(this)
        showProgressBar()

    }
    /**
     * The result code is always RESULT_OK; the STATUS extra tells success from error. A success
     * result carries the current mNumber, the optional instruction model and the message, while an
     * error result carries mErrorMsg.
     */
    fun finishActivity(status: String, referralInstructionBsModel: ReferralInstructionBsModel? = null, referralMsg: String? = null) {
        val intent = Intent()
        intent.putExtra(STATUS, status)
        if (status == REFERRAL_SUCCESS_STATUS) {
            intent.putExtra(CONTACT_NUMBER, mNumber)
            intent.putExtra("instruction_bottom_sheet",referralInstructionBsModel)
            intent.putExtra("referral_message",referralMsg)
        } else if (status == REFERRAL_ERROR_STATUS) {
            intent.putExtra(ERROR_MSG, mErrorMsg)

        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
    override fun onErrorPostReferralOperation() {
        hideProgressBar()
        finishActivity(REFERRAL_ERROR_STATUS)
    }

    /**
     * An empty errorMsg means the referral was accepted. A non-empty cleanedPhoneNumber replaces
     * mNumber so the caller receives the server's form of the number.
     */
    override fun onSuccessPostReferralOperation(errorMsg: String, referralContactId: String, cleanedPhoneNumber: String) {
        hideProgressBar()
        if (!TextUtils.isEmpty(cleanedPhoneNumber)) {
           mNumber = cleanedPhoneNumber
        }
        if (TextUtils.isEmpty(errorMsg)) {
            if (crossCategoryEnabled) {
                mReferralContactId = referralContactId
                // mReferralContactId is stored first because the category search result, which
                // arrives via CATEGORY_SEARCH_FRAGMENT_CODE, is posted against it.
                AppNavigator.openCategorySearch(activity, CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE,CategorySearchFragment.REFERRALS_SCREEN)
            } else {
                finishActivity(REFERRAL_SUCCESS_STATUS)
            }
        } else {
            mErrorMsg = errorMsg
            finishActivity(REFERRAL_ERROR_STATUS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any result other than RESULT_OK, whether from the picker or from category search,
        // cancels the whole flow and passes the returned intent through.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    ContactFetchingRequestCode -> {
                        parseNameAndNumber(intent)
                    }
                    CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE -> {
                        postCategory(intent?.extras?.getString(CategorySearchFragment.SELECTED_CATEGORY))
                    }
                }
            }
            else -> {
                activity?.setResult(Activity.RESULT_CANCELED,intent)
                activity?.finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    fun postCategory(categoryKey: String?) {
        // A null or empty category still finishes as a success, just without a category update.
        if (!TextUtils.isEmpty(categoryKey)) {
            PostUpdateCategoryOperation(mReferralContactId, categoryKey).execute(this)
        } else {
            finishActivity(REFERRAL_SUCCESS_STATUS)
        }
    }

    /**
     * The referral itself was already posted, so a failed category update is still reported as
     * success, only without an instruction or message.
     */
    override fun onErrorPostUpdateCategoryOperation() {
        hideProgressBar()
        finishActivity(REFERRAL_SUCCESS_STATUS)
    }

    override fun onSuccessPostUpdateCategoryOperation(referralInstructionBsModel: ReferralInstructionBsModel?, referralMsg: String?) {
        hideProgressBar()
        finishActivity(REFERRAL_SUCCESS_STATUS,referralInstructionBsModel,referralMsg)
    }

    private fun createReferralLoadingViewModel(): ReferralLoadingFragmentVm {
        // The fragment passes itself to the factory as the view model's callback interface.
        return ViewModelHelper.getViewModel(this, ReferralLoadingFragmentVm::class.java, ReferralLoadingFragmentVmFactory(this))
    }

    companion object {
        // The name AppNavigator.openFragment opens this screen by
        @JvmField
        val TAG: String = ReferralLoadingFragment::class.java.name
        /**
         * Must stay distinct from CategorySearchFragment.CATEGORY_SEARCH_FRAGMENT_CODE, because
         * onActivityResult dispatches on the request code.
         */
        const val ContactFetchingRequestCode = 2019
        const val REFERRAL_LOADING_FRAGMENT_CODE = 1111
        /**
         * Argument key read by crossCategoryEnabled; the keys and status values below are the
         * extras the caller reads from the result intent.
         */
        const val CROSS_CATEGORY_ENABLED = "cross_category_enabled"
        const val REFERRAL_ERROR_STATUS = "referral_error_status"
        const val REFERRAL_SUCCESS_STATUS = "referral_success_status"
        const val ERROR_MSG = "error_msg"
        const val STATUS = "status"
        const val CONTACT_NUMBER = "contact_number"
    }

}
