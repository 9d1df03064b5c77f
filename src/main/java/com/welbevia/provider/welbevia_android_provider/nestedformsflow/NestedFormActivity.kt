package com.welbevia.provider.welbevia_android_provider.nestedformsflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.example.ActivityUtils
import com.example.AppResources
import com.example.DataItem
import com.example.DynamicWidget
import com.example.DynamicWidgetPresenter
import com.example.DynamicWidgetSection
import com.example.FormHost
import com.example.FormNavigator
import com.example.FormScreen
import com.example.GetBaseFormOperation
import com.example.GetDeliveryDataCollectionQnaOperation
import com.example.GetGenericQnaOperation
import com.example.NestedFormViewModel
import com.example.R
import com.example.ScrollFormBinding
import com.example.SectionCache
import com.example.SubmitDeliveryDataQnAOperation
import com.example.SubmitFormOperation
import com.example.SubmitGenericQnaOperation
import com.example.WidgetListener
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.UCGenericDialog

import org.json.JSONArray
import org.json.JSONObject

/**
 * The questionnaire screen (AppNavigator's QUESTIONNAIRE). The "questionnaire_type" extra says
 * which questionnaire it loads and where the answers go: GENERIC_QNA from "endpoint" with
 * "qna_key", DELIVERY_DATA_QNA by "form_id" for "request_id"; the diagnosis, which names no type,
 * loads the request's form (GetBaseFormOperation) and has no send of its own. The first tag of "tags" (or of
 * "request_labels") names the first questions; NestedFormViewModel then walks the screens the
 * answers lead to, and the footer's continue hands each screen's answers to it. The result goes
 * back to the caller's request code: RESULT_OK with the type once a delivery questionnaire is
 * sent, and for a generic one the "type" and "meta_data" the widget list acts on.
 */
class NestedFormActivity : BaseFormActivity(), FormScreen, FormHost,
        UCGenericDialog.IGenericDialogAcknowledgement, IGenericVdlBottomSheetClickListener {

    /**
     * Lazy, so the extras are read only once the activity has its intent. A missing or unknown
     * type leaves null, which loads the diagnosis form.
     */
    private val type: BaseFormActivity.QuestionnaireType? by lazy { intent.getSerializableExtra("questionnaire_type") as BaseFormActivity.QuestionnaireType? }
    private val qnaKey: String? by lazy { intent.getStringExtra("qna_key") }
    private val endpoint: String? by lazy { intent.getStringExtra("endpoint") }
    private val formId: String? by lazy { intent.getStringExtra("form_id") }
    private val requestId: String? by lazy { intent.getStringExtra("request_id") }
    private val disableBack: Boolean by lazy { intent.getBooleanExtra("disable_back", false) }
    private val requestLabels: ArrayList<String>? by lazy { intent.getStringArrayListExtra("request_labels") }
    /**
     * "tags" wins over "request_labels"; an empty or missing list leaves no first tag.
     */
    private val initialTag: String? by lazy { (intent.getStringArrayListExtra("tags") ?: requestLabels)?.firstOrNull() }

    private lateinit var binding: ScrollFormBinding
    private lateinit var viewModel: NestedFormViewModel
    private val presenter by lazy { SectionPresenter() }

    /** Set while the answers are with the server; a refresh that ends it without an error closes the screen. */
    private var submitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form)
        // The view model calls back into this screen (attachListener, submitForm, refreshUi), so
        // the binding is in place before it starts.
        viewModel = NestedFormViewModel(this, intent.getStringExtra("title"), initialTag, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        presenter.attach(findViewById(R.id.container_widgets), null)
        // Every new section replaces the widgets and jumps back to the top, so a screen never
        // opens scrolled partway down.
        viewModel.dynamicWidgetSectionLiveData.observe(this, Observer { section ->
            presenter.show(section)
            binding.activityScrollContainer.scrollTo(0, 0)
        })
        // Last, after the presenter and the observer it feeds are set up.
        viewModel.attachScreen()
    }

    override fun attachListener(listener: GetBaseFormOperation.IBaseFormOperation) {
        // Hidden again in refreshUi.
        showProgress()
        when (type) {
            BaseFormActivity.QuestionnaireType.DELIVERY_DATA_QNA ->
                GetDeliveryDataCollectionQnaOperation(formId.orEmpty(), requestId).attachContext(listener)
            BaseFormActivity.QuestionnaireType.GENERIC_QNA ->
                GetGenericQnaOperation(endpoint.orEmpty(), qnaKey.orEmpty()).attachContext(listener)
            // The diagnosis (AppNavigator.openDiagnosis) names no type: its form is the request's.
            else -> GetBaseFormOperation(requestLabels ?: ArrayList(), requestId, formId,
                    intent.getStringExtra("form_source"), intent.getIntExtra("question_count", 0)).attachContext(listener)
        }
    }

    /** The answers of the screen shown go to the view model, which shows the next screen or sends the form. */
    override fun onContinueClicked() {
        presenter.submit(navigator)
    }

    override fun submitForm(widgets: JSONArray, listener: SubmitFormOperation.ISubmitFormOperation, qnaId: String?) {
        // Set before the send, so the refresh that follows it closes the screen. For a type other
        // than these two nothing is sent and the flag stays set.
        submitting = true
        showProgress()
        when (type) {
            BaseFormActivity.QuestionnaireType.DELIVERY_DATA_QNA ->
                SubmitDeliveryDataQnAOperation(widgets, qnaId, requestId).attachContext(listener)
            BaseFormActivity.QuestionnaireType.GENERIC_QNA ->
                SubmitGenericQnaOperation(widgets, qnaId, endpoint).attachContext(listener)
            else -> {}
        }
    }

    override fun refreshUi() {
        hideProgress()
        // Loads end here too; only a send that set the flag closes the screen.
        if (submitting) {
            finishWith(Intent().putExtra("questionnaire_type", type))
        }
    }

    override fun showErrorMessage() {
        // Cleared so a later refresh, such as the next load, keeps the screen open.
        submitting = false
        ActivityUtils.showToast(this, getString(AppResources.StringIds.error_message))
    }

    override fun showBottomSheet(model: GenericVDLBottomSheetModel) {
        GenericVDLBottomSheet.newInstance(TAG_CONFIRMATION, model).show(supportFragmentManager, TAG_CONFIRMATION)
    }

    override fun showDialog(model: GenericDialogModel) {
        UCGenericDialog.newInstance(model, TAG_CONFIRMATION).show(supportFragmentManager, TAG_CONFIRMATION)
    }

    /** The confirmation's "cancel" keeps the form open; its other actions send it. */
    override fun onBottomSheetButtonClicked(bottomSheet: GenericVDLBottomSheet, tag: String, clickData: ClickData?) {
        // Allowing state loss keeps a tap that comes after the state was saved from throwing.
        bottomSheet.dismissAllowingStateLoss()
        // A missing click data counts as an action other than cancel, so the form is sent.
        if (clickData?.action != "cancel") {
            viewModel.processFormForSending()
        }
    }

    override fun onPositiveClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismissAllowingStateLoss()
        viewModel.processFormForSending()
    }

    override fun onNegativeClicked(ucGenericDialog: UCGenericDialog, dialogStatus: String) {
        ucGenericDialog.dismissAllowingStateLoss()
    }

    override fun onDismiss(ucGenericDialog: UCGenericDialog, dialogStatus: String) {}

    override fun showHandshake(handshakeConfig: HandshakeConfig) {
        // The result names INVOICE whatever questionnaire was shown, and carries the handshake
        // config for the caller.
        finishWith(Intent().putExtra("questionnaire_type", BaseFormActivity.QuestionnaireType.INVOICE).putExtra("handshake_config", handshakeConfig))
    }

    /** The widget list shows the section named in the config with its button screen. */
    override fun showWidgetWithButton(widgetConfig: JSONObject?) {
        finishWith(result("dismiss_and_show_with_button", widgetConfig))
    }

    /** The widget list opens the section named in the config in its own place. */
    override fun showWidgetWithButtonRelaunch(widgetConfig: JSONObject?) {
        finishWith(result("dismiss_and_show", widgetConfig))
    }

    override fun showFeedback(feedbackConfig: JSONObject?) {
        finishWith(result("feedback", feedbackConfig))
    }

    /**
     * The config goes as a JSON string; with no config "meta_data" is null.
     */
    private fun result(resultType: String, metaData: JSONObject?): Intent =
        Intent().putExtra("questionnaire_type", type).putExtra("type", resultType).putExtra("meta_data", metaData?.toString())

    private fun finishWith(data: Intent) {
        // Cleared first, so nothing left to refresh can try to close the screen a second time.
        submitting = false
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /** Back goes to the previous screen of questions; from the first it leaves, unless back is disabled. */
    override fun onBackPressed() {
        // The view model gets back first; when it has no previous screen and back is disabled, the
        // press is dropped.
        if (!viewModel.onBackPressed() && !disableBack) {
            super.onBackPressed()
        }
    }

    override fun onFormDataChanged(incompleteCount: Int, firstIncompleteIndex: Int) {}

    override fun onWidgetEvent(widget: DynamicWidget, itemData: DataItem?) {}

    override fun onWidgetChanged(widget: DynamicWidget) {}

    /**
     * Builds the widgets of the screen the view model shows and collects their answers. The view
     * model keeps the answers, so nothing is cached between screens.
     */
    private inner class SectionPresenter : DynamicWidgetPresenter(this@NestedFormActivity, this@NestedFormActivity) {
        /**
         * Nothing is kept between screens; answers go to the view model through saveSection.
         */
        private val cache = SectionCache("nested_form")

        fun show(section: DynamicWidgetSection?) = bindSection(section)

        override fun loadData() {}

        override fun getCache(): SectionCache = cache

        override fun getCallback(): WidgetListener? = null

        override fun getSourceKey(): String = ""

        override fun saveSection(section: DynamicWidgetSection, widgetList: JSONArray) {
            // The list of widgets for the screen just answered; the view model decides what comes
            // next.
            viewModel.updateWidgets(widgetList)
        }

        override fun saveDraft(section: DynamicWidgetSection, widgetList: JSONArray) {}
    }

    /** A screen with an unanswered required question scrolls to it instead of going on. */
    private val navigator = object : FormNavigator {
        override fun onInvalidWidget(index: Int, errorView: View?) {
            // The index is the child's position in container_widgets; with no such child the
            // screen stays where it is.
            findViewById<ViewGroup>(R.id.container_widgets).getChildAt(index)?.let {
                binding.activityScrollContainer.smoothScrollTo(0, it.top)
            }
        }

        override fun onNext() {}
        override fun onSkip() {}
        override fun onSaved(dialogTextsModel: DialogTextsModel?) {}
        override fun onFinished() {}
        override fun onErrorSaveDraft() {}
        override fun onValidated() {}
    }

    companion object {
        private const val TAG_CONFIRMATION = "confirmation"
    }
}
