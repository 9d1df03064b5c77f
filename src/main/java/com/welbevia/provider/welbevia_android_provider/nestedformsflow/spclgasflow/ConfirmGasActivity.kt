/*
 * Hosts a full-screen consent step that reads entity_id, request_id and rate_card_url from the
 * launching intent and passes them to ConfirmGasVm through its factory. onCreate sets up a bare
 * toolbar, asks the view model for data, then clears contentContainer. The IConfirmGc methods add
 * a heading block and question cards to contentContainer, start GetGcDetailInformation or
 * SaveGcAnswerOperation with the stored ids, and log yes or no analytics. Once an answer is saved,
 * the screen closes with RESULT_OK. Most of these methods first return early when ActivityUtils
 * reports the activity as invalid.
 */
package com.welbevia.provider.welbevia_android_provider.nestedformsflow.spclgasflow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.ScrollToolbarContentBinding
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.BaseTemplateButtonBinding
import com.example.BottomTextVm
import com.example.ConfirmGasVm
import com.example.ConfirmGasVmFactory
import com.example.DeepLinkRouter
import com.example.DividerBindingBase
import com.example.GetGcDetailInformation
import com.example.HeadingListVm
import com.example.IConfirmGc
import com.example.QuestionCardVm
import com.example.R
import com.example.ResourceProvider
import com.example.SaveGcAnswerOperation
import com.example.UCBindingActivity
import com.example.ViewModelHelper
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction
import widget.IconTextView
import widget.UCTextView

class ConfirmGasActivity : UCBindingActivity<ScrollToolbarContentBinding, ConfirmGasVm>(), IConfirmGc {

    /**
     * Each id is read lazily on first access and falls back to an empty string when the intent or
     * the extra is missing. createViewModel reads entityId and rateCardUrl this way.
     */
    val entityId: String by lazy { intent?.getStringExtra("entity_id") ?: "" }
    val requestId: String by lazy { intent?.getStringExtra("request_id") ?: "" }
    val rateCardUrl: String by lazy { intent?.getStringExtra("rate_card_url") ?: "" }

    override fun getLayout(): Int = R.layout.activity_gc

    override fun createViewModel(): ConfirmGasVm {
        return ViewModelHelper.getViewModel(this, ConfirmGasVm::class.java, ConfirmGasVmFactory(this, entityId, rateCardUrl, ResourceProvider.instance))
    }

    override fun sendAnalyticsOnCreate(source: String?) {}

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeTitleBar()
        getViewModel().getData()
        // The container is emptied after getData returns, so any view placed in contentContainer
        // before this line is removed.
        getBinding().contentContainer.removeAllViews()
    }

    private fun customizeTitleBar() {
        val toolbar = getBinding().toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(null)
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
            // The elevation setter runs only on Lollipop and later, and older versions leave
            // elevation unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 0f
            }
        }
    }

    override fun loadGcView(callback: GetGcDetailInformation.IGetGcDetailInformation, entityId: String?) {
        if (ActivityUtils.isActivityInvalid(this))
            return
        // Here entityId is the nullable parameter, which shadows the intent-derived property of
        // the same name.
        GetGcDetailInformation(requestId, entityId).attachContext(callback)
    }

    override fun loadHelpView() {
        if (ActivityUtils.isActivityInvalid(this))
            return
        // The request id is passed as a query-style string, so request R1 gives request_id=R1.
        openHelpPage("confirm_gas", "request_id=$requestId")
    }

    override fun dismissProgress() {
        if (ActivityUtils.isActivityInvalid(this))
            return
        hideProgress()
    }

    override fun showProgress() {
        if (ActivityUtils.isActivityInvalid(this))
            return
        super.showProgress()
    }

    override fun loadHeadingView(headingListVm: HeadingListVm?) {
        if (ActivityUtils.isActivityInvalid(this))
            return
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The heading binding is inflated without a parent and added to the container at the end.
        // It is therefore added even when headingListVm is null, just with no model and no rows.
        val bind = DataBindingUtil.inflate<DividerBindingBase>(inflater, R.layout.item_heading_list, null, false)
        if (headingListVm != null) {
            // One white dot row is added per point, in list order, so three points give three
            // rows. A null title source or a null points list adds no rows.
            headingListVm.titleSource?.points?.forEach { item ->
                val view = inflater.inflate(R.layout.item_dot_list, null) as RelativeLayout
                view.findViewById<UCTextView>(R.id.text)!!.text = item
                view.findViewById<UCTextView>(R.id.text)!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                view.findViewById<IconTextView>(R.id.icon)!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                bind.container.addView(view)
            }

            bind.setModel(headingListVm)
        }
        getBinding().contentContainer.addView(bind.root)
    }

    override fun loadBottomHelperView(bottonText: BottomTextVm?) {
        if (ActivityUtils.isActivityInvalid(this))
            return
    }

    override fun destoryAllView() {
        if (ActivityUtils.isActivityInvalid(this))
            return
        getBinding().contentContainer.removeAllViews()
    }

    override fun loadQuestionsView(questions: ArrayList<QuestionCardVm>?) {
        if (ActivityUtils.isActivityInvalid(this))
            return
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        questions?.forEach {
            // attachToParent is true, so each card is appended to contentContainer as soon as it
            // is inflated, in list order. A null list adds nothing.
            val bind = DataBindingUtil.inflate<BaseTemplateButtonBinding>(inflater, R.layout.item_question_card, getBinding().contentContainer, true)
            bind.setActionModel(it)
        }
    }

    override fun loadRateCardView(rateCardUrl: String) {
        if (ActivityUtils.isActivityInvalid(this))
            return
        DeepLinkRouter.openWebView(this, "ongoing_lead_page", rateCardUrl, getString(R.string.rate_card))
    }

    override fun fireGcScreenSuccessEvent() {
        // Success and failure log the same event name and differ only in the YES or NO value.
        // Unlike the view callbacks, these two methods do not check whether the activity is valid.
        AnalyticsEventLogger.logSectionValueLead("gc_screen_customer_consent_clicked", YES, entityId, requestId)
    }

    override fun loadAction(buttonAction: ButtonAction?, tasks: List<String>?) {
        if (ActivityUtils.isActivityInvalid(this))
            return
    }

    override fun loadActionView(buttonAction: ButtonAction?, tasks: List<String>?, callback: SaveGcAnswerOperation.ISaveGcAnswerOperation) {
        if (ActivityUtils.isActivityInvalid(this))
            return
        // If buttonAction is null, the save operation receives a null key.
        SaveGcAnswerOperation(requestId, entityId, buttonAction?.key, tasks).attachContext(callback)
    }

    override fun onGCAnswerSave() {
        if (ActivityUtils.isActivityInvalid(this))
            return
        // The result is set before finish so that the screen that launched this one receives
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun fireGcScreenFailureEvent() {
        AnalyticsEventLogger.logSectionValueLead("gc_screen_customer_consent_clicked", NO, entityId, requestId)
    }

    companion object {
        const val REQUEST_CODE = 4322

        val YES = "yes"
        val NO = "no"
    }
}
