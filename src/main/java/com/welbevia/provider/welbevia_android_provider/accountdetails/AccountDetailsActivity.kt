/*
 * Shows a provider's grouped finance details (bank account, GST, PAN) as one fragment per returned
 * section, and can add a footer button that asks for a refund on a rejected account. The launch
 * intent supplies the source, the JSON extra, the section type and the section names. onStart then
 * starts GetGroupedFinanceDetailsOperation, whose callbacks switch between the progress, content
 * and error views. A successful load replaces the shared sections list, which is used both to
 * build the fragments and, later, by the footer click to check each section's filledStatus before
 * the refund operation runs.
 */
package com.welbevia.provider.welbevia_android_provider.accountdetails

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import com.example.ActionCardMapper
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppUtils
import com.example.BaseActivity
import com.example.ButtonGroupDataModel
import com.example.GetGroupedFinanceDetailsOperation
import com.example.InitiateRefundForRejectedOperation
import com.example.LokiFooterDataModel
import com.example.LokiToast
import com.example.ProfileSection
import com.example.ProviderCommunications
import com.example.R
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.provider.welbevia_android_provider.ErrorFragment
import org.json.JSONObject

/**
 * Receives callbacks from the finance-details load, the refund request and the retry button on the
 * error fragment.
 */
class AccountDetailsActivity : BaseActivity(), GetGroupedFinanceDetailsOperation.Callback2,
        InitiateRefundForRejectedOperation.Callback,ErrorFragment.RetryListener {

    private var fromNotification: Boolean = false

    private var gatewayServiceName: String = ""

    private lateinit var toolbar: Toolbar

    private lateinit var progressBar: ProgressBar

    private lateinit var containerScroll: ScrollView

    private lateinit var container: View

    private lateinit var containerError: View

    private lateinit var footer: LokiFooter

    /**
     * Holds the most recent successful load only; it is cleared and refilled on each success and
     * read by the refund footer listener.
     */
    private val sections = ArrayList<ProfileSection>()

    /**
     * Parsed from the extra_data string; when the key is absent this is an empty object.
     */
    private var jsonExtra = JSONObject()

    /**
     * Only the value "reject_refund" changes behaviour, by showing the refund footer.
     */
    private var source = ""

    companion object {
        @JvmField
        var sectionTypeKey = "section_type"
        @JvmField
        var sectionNameKey = "section_name"
        @JvmField
        var extraDataKey = "extra_data"
        @JvmField
        var lokiFooterKey = "loki_footer_button_model"
        /**
         * The four doc values are the filledStatus strings that the footer listener compares
         * sections against.
         */
        @JvmField
        var docApproved = "approved"
        @JvmField
        var docFailed = "failed"
        @JvmField
        var docInProcess = "in_process"
        @JvmField
        var docNotAdded = "not_added"
    }

    override fun sendAnalyticsOnCreate(statusCode: String?) {
        AnalyticsEventLogger.logSource("account_details_load_page_loaded", statusCode)
    }

    /**
     * Clearing the menu on every prepare keeps any items added by the base class out of this
     * screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * handleExtra must run before checkRejectRefundSource because it sets source and jsonExtra,
     * and the footer setup also needs the views bound in inflateUI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleExtra()
        checkRejectRefundSource()
        customizeTitleBar()
    }

    private fun checkRejectRefundSource() {
        when (source) {
            "reject_refund" -> configFooterForRejectRefund()
        }
    }

    private fun configFooterForRejectRefund() {
        footer.visibility =  View.VISIBLE
        // Both getJSONObject calls throw JSONException if the extra lacks the
        // loki_footer_button_model or error_messages key.
        val lokiFooterObject = jsonExtra.getJSONObject(lokiFooterKey)
        val errorObject = jsonExtra.getJSONObject("error_messages")
        val lokiFooterModel: GenericFooterActionButtonDataModel = Gson().fromJson(lokiFooterObject.toString(),GenericFooterActionButtonDataModel::class.java)
        // The listener reads sections when the button is clicked, not when the footer is built, so
        // it sees whatever the latest load stored.
        footer.setDataModel(LokiFooterDataModel(buttonGroupDataModel = ButtonGroupDataModel(ActionCardMapper.map(model = lokiFooterModel, listener = {
            var errorMessage:String? = docNotAdded

            // Only widget sections decide the refund status; the last one wins
            sections.forEach { section->
                if (section.displayType == "widgets") {
                    // For example, widget sections with statuses approved and then failed leave
                    // the error_messages "failed" text, so a toast is shown; if there are no
                    // widget sections, the value stays the literal "not_added".
                    errorMessage = when (section.filledStatus) {
                        docNotAdded -> errorObject?.optString(docNotAdded)
                        docFailed -> errorObject?.optString(docFailed)
                        docInProcess -> errorObject?.optString(docInProcess)
                        else -> docApproved
                    }
                }
            }
            when(errorMessage){
                // Only reached when every widget section has an unknown or approved status, or at
                // least the last one does.
                docApproved -> {
                    AnalyticsEventLogger.logEvent("account_details_get_refund_clicked_clicked")
                    InitiateRefundForRejectedOperation()
                            .attachContextSilently(this)
                    // Reloading right after starting the refund shows the progress view, and the
                    // refund callbacks then hide progress.
                    getData()
                }
                else -> {
                    LokiToast.makeText(this, errorMessage!!, 0, "icon_warning", "danger_dark").show()
                }
            }
        }))))

    }

    override fun inflateUI() {
        setContentView(R.layout.activity_account_details)
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        containerScroll = findViewById<ScrollView>(R.id.container_scroll)!!
        container = findViewById<View>(R.id.container)!!
        containerError = findViewById<View>(R.id.container_error)!!
        footer = findViewById<LokiFooter>(R.id.footer)!!
    }

    private fun handleExtra() {
        // A null intent leaves the defaults: not from a notification, an empty source and an empty
        // JSON object.
        val intent = intent ?: return
        fromNotification = intent.getBooleanExtra("GCM", false)
        source = intent.getStringExtra("source") ?: ""
        jsonExtra = JSONObject(intent.getStringExtra(extraDataKey) ?: "{}")
    }

    private fun customizeTitleBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = resources.getString(R.string.comm_account_detail)
        }

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen refetches the data and refreshes the
        // existing fragments.
        getData()
    }

    private fun getData() {
        showProgressView()

        var sectionType : SectionTypes? = null

        if (intent.getSerializableExtra(sectionTypeKey) != null) {
            sectionType = intent.getSerializableExtra(sectionTypeKey) as SectionTypes
        }

        var sectionName = "bank_account,gst,pan"

        // For example, SELECTED with section_name "gst" requests "gst". All always requests
        // "bank_account,gst,pan". A missing type with an empty name also falls back to the full
        // default list.
        if (sectionType == null || sectionType != SectionTypes.All) {
            if (!intent.getStringExtra(sectionNameKey).isNullOrEmpty()) {
                sectionName = intent.getStringExtra(sectionNameKey)!!
            }
        }

        GetGroupedFinanceDetailsOperation(sectionName).attachContext(this)
    }

    private fun showProgressView() {
        progressBar.visibility = View.VISIBLE
        containerScroll.visibility = View.GONE
        containerError.visibility = View.GONE
    }

    /**
     * The error view is skipped when the activity is finishing or is not in the resumed state, so
     * a late failure leaves the screen as it is.
     */
    override fun onErrorGetAccountDetailsOperation() {
        if (ActivityUtils.DimensionConverter.isFinishingOrDestroyed(this)) return
        if (!isResumed) return
        showErrorView()
    }

    private fun showErrorView() {
        progressBar.visibility = View.GONE
        containerScroll.visibility = View.GONE
        containerError.visibility = View.VISIBLE
        val fragment = ErrorFragment.newInstance(this)
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // and each retry swaps in a new ErrorFragment.
        supportFragmentManager.beginTransaction().replace(containerError.id, fragment).commitAllowingStateLoss()
    }

    override fun onRetry() {
        getData()
    }

    /**
     * The finishing check comes first, so a response that arrives after the screen closes does not
     * touch the views or fragments.
     */
    override fun onSuccessGetAccountDetailsOperation(sections: List<ProfileSection>, gatewayServiceName: String) {
        if (ActivityUtils.DimensionConverter.isFinishingOrDestroyed(this)) return
        this.gatewayServiceName = gatewayServiceName
        this.sections.clear()
        this.sections.addAll(sections)
        showContentView()
        updateUI()
    }

    private fun showContentView() {
        progressBar.visibility = View.GONE
        containerScroll.visibility = View.VISIBLE
        containerError.visibility = View.GONE
    }

    private fun updateUI() {
        sections.forEach {
            updateSectionUI(it)
        }
    }

    private fun updateSectionUI(section: ProfileSection) {
        // Fragments are tagged with sectionKey, so a reload reuses and refreshes the existing
        // fragment instead of adding a duplicate to the container.
        val fragment = supportFragmentManager.findFragmentByTag(section.sectionKey) as AccountDetailsFragment?
        if (fragment == null) {
            val fragmentNew = AccountDetailsFragment()
            fragmentNew.setSectionData(section)
            fragmentNew.setGatewayServiceName(gatewayServiceName)
            supportFragmentManager
                    .beginTransaction()
                    .add(container.id, fragmentNew, section.sectionKey)
                    .commitAllowingStateLoss()
        } else {
            fragment.setSectionData(section)
            fragment.setGatewayServiceName(gatewayServiceName)
            fragment.refresh()
        }
    }

    /**
     * When launched with the GCM extra set to true, back routes by user state instead of simply
     * finishing.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            AppUtils.routeBasedOnUserState()
            return
        }
        super.onBackPressed()
    }

    enum class SectionTypes {
        /**
         * Get all the sections
         */
        All,
        /**
         * Get the selected sections only
         */
        SELECTED
    }

    /**
     * The server_error_text communication string is preferred, and the local something_went_wrong
     * resource is the fallback.
     */
    override fun onErrorInitiateRefundForRejectedOperation() {
        hideProgress()
        val error = ProviderCommunications.getTextOrDefault("server_error_text", getString(R.string.something_went_wrong))
        LokiToast.makeText(this, error, 0, "icon_warning", "danger_dark").show()
    }

    /**
     * A successful refund request leaves this screen for the default screen.
     */
    override fun onSuccessInitiateRefundForRejectedOperation() {
        hideProgress()
        AppNavigator.openDefaultScreen()
    }

}
