/*
 * Shows a form for one fulfilment step of a lead. It reads the request id, state key, source,
 * flags and an optional list of states from the launching Intent, draws those states as a step
 * bar, and hands the widget container to an InputFormWidgetManager that loads and drives the form.
 * Callbacks from that manager switch the screen between loader, form and error layouts. Saving
 * validates first, then shows an optional confirmation dialog, then submits. After that an
 * acknowledgement dialog closes the screen with RESULT_OK. Photo widgets open a picker, upload the
 * chosen file and write the returned url back into the widget that asked for it.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.ApiConfig
import com.example.AppResources
import com.example.BaseActivity
import com.example.DataItem
import com.example.DynamicWidget
import com.example.ErrorLogger
import com.example.FormCallback
import com.example.FormHost
import com.example.FormNavigator
import com.example.ImagePicker
import com.example.InputFormManager
import com.example.InputFormWidgetManager
import com.example.StepViewAdapter
import com.example.PhotoUploadManager2
import com.example.UploadCallback
import com.example.UploadListener
import com.example.WidgetEventHandler
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel

import norteFen.PicturePickerBottomSheet

import extras.CustomProgressBar

import java.io.File

import org.json.JSONObject

import widget.stepview.StepProgressView

class InputFormActivity : BaseActivity(), FormCallback, FormHost, UploadListener, FormNavigator,
        UploadCallback, ConfirmationDialog.IDialogAction {

    companion object {
        /**
         * These tags tell onPositiveAction and onNegativeAction which dialog the user answered.
         */
        private const val TAG_CONFIRMATION = "tag_confirmation"
        private const val TAG_ACKNOWLEDGEMENT = "tag_acknowledgement"

        /**
         * The picker receives this request code, and onActivityResult accepts any code at or above
         * it; a camera capture is read from a file named after the code, so 11 gives 11.jpg.
         */
        private const val REQUEST_CODE_GET_PHOTO = 11
    }

    /**
     * Each extra is read from the Intent on first use; a missing string gives null and a missing
     * flag gives false.
     */
    private val mRequestId: String? by lazy { intent.getStringExtra("request_id") }
    private val mStateKey: String? by lazy { intent.getStringExtra("state_key") }
    private val mSource: String? by lazy { intent.getStringExtra("source") }
    private val mComplete: Boolean by lazy { intent.getBooleanExtra("complete",false) }
    /**
     * When this is null, populateUI leaves the step bar's views as the layout sets them.
     */
    private val mStates: List<LeadStateModel>? by lazy { intent.getParcelableArrayListExtra<LeadStateModel>("states") }
    private val mFromFreeze: Boolean by lazy { intent.getBooleanExtra("from_freeze",false) }
    /**
     * Set by showSectionDialog; when it stays null, showConfirmation submits without asking the
     * user.
     */
    private var mDialogConfirmation: DialogTextsModel? = null
    /**
     * Remembers which widget asked for a photo, so onSuccess can put the uploaded url into that
     * same widget.
     */
    private var mWidgetKey: String? = null

    override fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logPageSectionSourceLead("input_form_load_page_loaded", "input_form", mStateKey, mSource, mRequestId)
    }

    private var widgetEventHandler: WidgetEventHandler? = null
    private lateinit var mToolbar: Toolbar
    private lateinit var mStatesView: StepProgressView
    private lateinit var mContainerStatesView: HorizontalScrollView
    private lateinit var mContainerScroll: ScrollView
    private lateinit var mContainerWidgets: ViewGroup
    private lateinit var mDivider: View
    private lateinit var mButtonSave: View
    private lateinit var mProgressBar: CustomProgressBar
    private lateinit var mErrorContainer: LinearLayout

    /**
     * customizeTitleBar reads lateinit views, so inflateUI must have bound them before this point.
     * The handler is built before populateUI and getData because both call it; if it were null,
     * their safe calls would quietly do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeTitleBar()
        initFields()
        populateUI()
        getData()
    }

    override fun inflateUI() {
        setContentView(AppResources.LayoutIds.activity_input_form)
        mToolbar = findViewById(AppResources.ViewIds.toolbar)
        mStatesView = findViewById(AppResources.ViewIds.states)
        mContainerStatesView = findViewById(AppResources.ViewIds.container_states)
        mContainerScroll = findViewById(AppResources.ViewIds.container_scroll)
        mContainerWidgets = findViewById(AppResources.ViewIds.container_widgets)
        mDivider = findViewById(AppResources.ViewIds.divider)
        mButtonSave = findViewById(AppResources.ViewIds.button_save)
        mProgressBar = findViewById(AppResources.ViewIds.progress_bar)
        mErrorContainer = findViewById(AppResources.ViewIds.error_container)
    }

    private fun customizeTitleBar() {
        mToolbar.title = ""
        mToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initFields() {
        // A missing request id is passed on as an empty string; the other values are passed
        // through as they are.
        widgetEventHandler = InputFormWidgetManager(this, mRequestId.orEmpty(), mStateKey, mComplete, mFromFreeze)
    }

    private fun populateUI() {
        // The bar and its scroll container are made visible only when the states extra is present.
        mStates?.let { states ->
            mStatesView.visibility = View.VISIBLE
            mContainerStatesView.visibility = View.VISIBLE

            val adapter = StepViewAdapter(this, states, null, null)
            with(mStatesView) {
                setStepViewAdapter(adapter)
                render()
            }
        }

        // Validation reports back through onInvalidWidget, which scrolls to the bad field, or
        // onValidated, which goes on to confirmation.
        mButtonSave.setOnClickListener {
            widgetEventHandler?.validateAndNext(this)
            AnalyticsEventLogger.logPageSectionSourceLead("input_form_submit_form_clicked", "input_form", mStateKey, mSource, mRequestId)
        }

        // The retry button runs the same load again from the start.
        mErrorContainer.findViewById<TextView>(AppResources.ViewIds.button_refresh).setOnClickListener { getData() }
    }

    /**
     * The loader stays up until the manager calls showSectionDialog, which shows the form, or
     * showError, which shows the retry view.
     */
    private fun getData() {
        showLoaderView()
        widgetEventHandler?.attach(mContainerWidgets, this)
    }

    /**
     * The three show methods set the same five views so that only one state is visible at a time:
     * form, loader or error.
     */
    private fun showFormView() {
        mContainerScroll.visibility = View.VISIBLE
        mDivider.visibility = View.VISIBLE
        mButtonSave.visibility = View.VISIBLE
        mProgressBar.visibility = View.GONE
        mErrorContainer.visibility = View.GONE
    }

    private fun showLoaderView() {
        mContainerScroll.visibility = View.GONE
        mDivider.visibility = View.GONE
        mButtonSave.visibility = View.GONE
        mProgressBar.visibility = View.VISIBLE
        mErrorContainer.visibility = View.GONE
    }

    private fun showErrorView() {
        mContainerScroll.visibility = View.GONE
        mDivider.visibility = View.GONE
        mButtonSave.visibility = View.GONE
        mProgressBar.visibility = View.GONE
        mErrorContainer.visibility = View.VISIBLE
    }

    /**
     * The error text is not shown; the user only sees the generic error layout with its retry
     * button.
     */
    override fun showError(error: String) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        showErrorView()
    }

    /**
     * The loaded form brings its title and confirmation texts with it; they are stored here before
     * the form becomes visible.
     */
    override fun showSectionDialog(title: String?, model: DialogTextsModel?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return

        mToolbar.title = title
        mDialogConfirmation = model
        showFormView()
    }

    /**
     * onStop refreshes the handler by default. Back press turns this off because it has already
     * refreshed, and onSaved turns it off after stored data has been cleared.
     */
    private var refreshOnStop = true
    override fun onStop() {
        if(refreshOnStop) {
            widgetEventHandler?.refresh()
        }
        super.onStop()
    }

    /**
     * Refreshes once here and turns off the onStop refresh so it does not run a second time.
     */
    override fun onBackPressed() {
        widgetEventHandler?.refresh()
        refreshOnStop = false
        finish()
    }

    /**
     * A stored confirmation model shows a Cancel/Proceed dialog first; without one, the form is
     * submitted at once.
     */
    private fun showConfirmation() {
        mDialogConfirmation?.let {
            ConfirmationDialog.getInstance(
                it.title,
                it.message,
                null,
                negative = getString(AppResources.StringIds.ongoing_lead_form_cancel),
                positive = getString(AppResources.StringIds.ongoing_lead_form_proceed)
            ).commitFragment(supportFragmentManager, TAG_CONFIRMATION)
        } ?: kotlin.run {
            sendDataToServer()
        }
    }

    override fun onNegativeAction(tag: String?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        // A blank tag returns before logging, so no analytics event is sent.
        if (tag.isNullOrBlank()) return
        AnalyticsEventLogger.logPageValueLead("click_cancel_clicked", "input_form", tag, mRequestId)
    }

    override fun onPositiveAction(tag: String?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        if (tag.isNullOrBlank()) return
        AnalyticsEventLogger.logPageValueLead("click_confirm_clicked", "input_form", tag, mRequestId)

        // Proceed on the confirmation dialog submits the form, and Continue on the acknowledgement
        // closes the screen with RESULT_OK; any other tag is logged and nothing more.
        when (tag) {
            TAG_CONFIRMATION -> sendDataToServer()
            TAG_ACKNOWLEDGEMENT -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The progress stays up until onSaved, onErrorSaveDraft or onInvalidWidget hides it.
     */
    private fun sendDataToServer() {
        showProgress()
        widgetEventHandler?.submit(this)
    }

    // region Listeners
    override fun onInvalidWidget(errorViewIndex: Int, errorView: View) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        hideProgress()

        // Scrolls to the child at the reported index, using its y offset inside the widget
        // container.
        val childAt = mContainerWidgets.getChildAt(errorViewIndex)
        mContainerScroll.smoothScrollTo(0, childAt.y.toInt())
    }

    override fun onValidated() {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        showConfirmation()
    }

    override fun onSaved(dialogAcknowledgement: DialogTextsModel?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        // Stored form values are cleared before the acknowledgement is shown.
        InputFormManager.getPrefs().clearAll()
        refreshOnStop = false
        hideProgress()
        showAcknowledgement(dialogAcknowledgement)
    }

    /**
     * The dialog cannot be cancelled, so the user must press Continue to reach RESULT_OK; with a
     * null model the screen closes without setting a result.
     */
    private fun showAcknowledgement(model: DialogTextsModel?) {
        model?.let {
            ConfirmationDialog.getInstance(
                it.title,
                it.message,
                null,
                negative = null,
                positive = getString(AppResources.StringIds.ongoing_lead_form_continue))
                .apply { isCancelable = false }
                .commitFragment(supportFragmentManager, TAG_ACKNOWLEDGEMENT)
        } ?: kotlin.run {
            finish()
        }
    }

    override fun onErrorSaveDraft() {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        hideProgress()
    }

    override fun onNext() {}
    override fun onSkip() {}


    // endregion

    // region UploadCallback

    override fun onFormDataChanged(count: Int, firstEmptyViewIndex: Int) {}
    fun onUploadStart() {}
    override fun onWidgetEvent(dynamicWidgetData: DynamicWidget, recentSelectedOption: DataItem?) {}
    override fun onWidgetChanged(dynamicWidget: DynamicWidget) {}
    fun onDocClearClicked(dynamicWidget: DynamicWidget?) {}
    fun onDocPickerClicked() {}

    /**
     * The key is stored before the picker opens, because the upload result arrives later through
     * onSuccess.
     */
    override fun requestPhotoUpload(key: String?, url: String?) {
        if(ActivityUtils.isFinishingOrDestroyed(this))return
        mWidgetKey = key
        val picker: PicturePickerBottomSheet.Companion = PicturePickerBottomSheet.Companion
        picker.getInstance(REQUEST_CODE_GET_PHOTO)
            .show(supportFragmentManager,PicturePickerBottomSheet::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns unless the result is OK and the code is 11 or higher; for example, code 11 with
        // RESULT_OK goes on.
        if (resultCode != Activity.RESULT_OK || requestCode < REQUEST_CODE_GET_PHOTO) return
        // Returned data with a Uri means a gallery pick, turned into a file path; null data means
        // a camera capture, read from the Pictures file named after the code.
        if (data != null) {
            if (data.data != null) {
                uploadPhoto(ImagePicker.getRealPathFromUri(this, Uri.parse(data.data.toString())))
            }
        } else {
            uploadPhoto(getImageUrlForCamera(requestCode))
        }
    }

    private fun getImageUrlForCamera(requestCode: Int): String {
        return File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$requestCode.jpg").toString()
    }

    /**
     * A null or blank path is skipped; otherwise the file is posted to the photo endpoint for this
     * request id.
     */
    private fun uploadPhoto(uri: String?) {
        if (uri.isNullOrBlank()) return
        PhotoUploadManager2.getInstance(this).sendRequest(this, ApiConfig.BASE_URL + "fulfillment/providers/form/photo/add/$mRequestId", this, uri)
    }

    /**
     * onFinished shows the progress overlay and onResult hides it.
     */
    override fun onFinished() {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        showProgress()
    }

    override fun onResult(isSuccess: Boolean, bitmap: Bitmap?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        hideProgress()
    }

    override fun onSuccess(response: JSONObject?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return

        // The url is read from success data, then form_photo, then url; only a non-blank url is
        // written into the widget stored in mWidgetKey.
        ErrorLogger.getSuccessData(response)?.let { successData ->
            if (successData.has("form_photo")) {
                val formPhoto = successData.getJSONObject("form_photo")
                if (formPhoto != null) {
                    val uploadedImageUrl = formPhoto.getString("url")
                    if (uploadedImageUrl.isNullOrBlank()) {
                    } else {
                        if (widgetEventHandler is InputFormWidgetManager) {
                            (widgetEventHandler as InputFormWidgetManager).updateWidgetValue(uploadedImageUrl, mWidgetKey)
                        }
                    }
                }
            }
        }
        // The progress overlay is hidden whether or not a url was found.
        hideProgress()
    }

    // endregion
}
