/*
 * Runs an add-helper screen on the widget composer base class, which draws whatever page data the
 * view model publishes in widgetsComposerLiveDataModel. The page is fetched from the section
 * endpoint in the fragment arguments, and the five widget types the page may contain are
 * registered in registerWidgets. The user's number reaches the fragment in two ways: typing it
 * fires "input_number_changed" events, and picking a contact writes the number into the input
 * widgets. The "verify_pro_helper" footer action shows a bottom sheet and asks the view model to
 * verify the number. "helper_verified_continue" hands the footer metadata back to the calling
 * activity and finishes it. The observers are attached in onCreate, so they are in place before
 * the first fetch can publish anything.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.addhelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.ActionCardMapper
import com.example.AddProHelperVM
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.AppUtils
import com.example.ComposableWidget
import com.example.ComposableWidgetsDataModel
import com.example.FlatBoldCardComposableWidget
import com.example.IFragmentWrapperBackPressed
import com.example.ImageWidgetModel
import com.example.ImageWidgetView
import com.example.ListActionCardComposableWidget
import com.example.LokiToast
import com.example.MobileNumberInputComposableWidget
import com.example.TextViewWidgetModel
import com.example.TextViewWidgetView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.components.UnorderedTextStack
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatBoldCardDataModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ListActionComposableDataModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.MobileNumberInputComposableDataModel
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import org.json.JSONObject

/**
 * Back presses reach this screen through wrapperBackPressed, which can return from a verification
 * result to the original page.
 */
class AddProHelperFragment : WidgetsComposerFragment(), IFragmentWrapperBackPressed {

    companion object

    /**
     * Set in onCreate. Every observer, footer handler and back-press path reads it, so touching it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var addProHelperVM: AddProHelperVM
    /**
     * Holds the sheet shown last, so that posting null to vdlBottomSheetData can dismiss it. Each
     * new sheet replaces the reference.
     */
    private var verifyProHelperBottomSheetFragment: GenericVDLBottomSheet? = null
    /**
     * Read from the arguments on first access. A missing argument gives null, which is passed to
     * the fetch unchanged.
     */
    private val apiSectionEndpoint: String? by lazy {
        arguments?.getString("section_endpoint")
    }
    private val requestId: String? by lazy {
        arguments?.getString("request_id")
    }
    /**
     * Changed only by "input_number_changed" widget events. An empty string counts as no number,
     * and the verify action answers it with an error toast.
     */
    private var enteredMobileNumber: String = ""

    /**
     * The same tag names the sheet in newInstance and in show.
     */
    private var GENERIC_VDL_BOTTOM_SHEET_TAG: String = "generic_vdl_bottom_sheet_tag"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData and cached page models
        // outlive a configuration change.
        addProHelperVM = ViewModelProvider(this).get(AddProHelperVM::class.java)
        // The fragment itself is the lifecycle owner, so these observers are registered once per
        // fragment instance.
        setObservers()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(getPageHeader()?.toolBar)
    }

    private fun setObservers() {
        addProHelperVM.errorToastLiveData.observe(this, Observer {
            it?.let {
                showLokiToast(it)
            }
        })

        // A non-null model opens a fresh sheet. Null dismisses the sheet shown last, if one
        // exists.
        addProHelperVM.vdlBottomSheetData.observe(this, Observer {
            it?.let {
                showVDLBottomSheet(it)
            } ?: run {
                verifyProHelperBottomSheetFragment?.dismissAllowingStateLoss()
            }
        })

        // The name field falls back to the error message and then to an empty string. With
        // helperName null and errorMessage "Invalid", the logged value is "Invalid".
        addProHelperVM.verifyHelperNumberLiveData.observe(this, Observer {
            it?.let {
                AnalyticsEventLogger.logSectionValueLead(
                    "add_helper_page_helper_verification_result_loaded",
                    it.status ?: "",
                    it.helperName ?: it.errorMessage ?: "",
                    requestId ?: ""
                )
            }
        })
    }

    override fun enableStickyHeader(): Boolean {
        return false
    }

    /**
     * The page number is ignored, so every call refetches the same endpoint.
     */
    override fun fetchWidgetsData(page: Int) {
        addProHelperVM.fetchAddProHelperData(apiSectionEndpoint)
    }

    /**
     * Each entry pairs a type key with an empty data model and a renderer built on the current
     * context, for the composer base class to use when drawing page data.
     */
    override fun registerWidgets(): MutableList<ComposableWidget> {
        val composableWidgets = mutableListOf<ComposableWidget>()
        composableWidgets.add(
            ComposableWidget(
                "image",
                ImageWidgetModel(),
                ImageWidgetView.ImageWidgetRenderer(context)
            )
        )
        composableWidgets.add(
            ComposableWidget(
                "text_view",
                TextViewWidgetModel(),
                TextViewWidgetView.TextViewWidgetRenderer(context)
            )
        )
        composableWidgets.add(
            ComposableWidget(
                "mobile_number_input_card",
                MobileNumberInputComposableDataModel(),
                MobileNumberInputComposableWidget.MobileNumberInputComposableRenderer(context)
            )
        )
        composableWidgets.add(
            ComposableWidget(
                "flat_bold_card",
                FlatBoldCardDataModel(),
                FlatBoldCardComposableWidget.FlatBoldCardComposableRenderer(context)
            )
        )
        composableWidgets.add(
            ComposableWidget(
                "list_action_card",
                ListActionComposableDataModel(),
                ListActionCardComposableWidget.ListActionCardComposableRenderer(context)
            )
        )
        return composableWidgets
    }

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        return addProHelperVM.widgetsComposerLiveDataModel
    }

    private fun showVDLBottomSheet(genericVDLBottomSheetModel: GenericVDLBottomSheetModel) {
        // A detached fragment shows no sheet.
        if (activity != null) {
            verifyProHelperBottomSheetFragment =
                GenericVDLBottomSheet.newInstance(
                    GENERIC_VDL_BOTTOM_SHEET_TAG,
                    genericVDLBottomSheetModel
                )
            // Using childFragmentManager attaches the sheet to this fragment and not to the
            // activity.
            verifyProHelperBottomSheetFragment?.show(
                childFragmentManager,
                GENERIC_VDL_BOTTOM_SHEET_TAG
            )
        }
    }

    private fun showLokiToast(errorMessage: String) {
        context?.let {
            LokiToast.makeText(
                it,
                errorMessage,
                1,
                "icon_warning",
                "danger_dark"
            ).show()
        }
    }

    /**
     * With null metadata the intent carries no extra, but the result is still RESULT_OK.
     */
    private fun setResultAndFinishActivity(metaData: JSONObject?) {
        val intent: Intent = Intent()
        metaData?.let {
            intent.putExtra("meta_data", metaData.toString())
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 matches the contact picker started in onWidgetClicked.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A null number is logged as an empty string and also becomes the text of every
            // mobile-number model.
            val number = AppUtils.parseMobileNumberFromIntent(activity, intent)
            AnalyticsEventLogger.logSectionValueLead(
                "add_helper_page_helper_from_contacts_clicked",
                "add_helper_page",
                number ?: "",
                requestId ?: ""
            )
            // The adapter's models are changed in place, and notifyDataSetChanged then rebinds
            // every row so the inputs show the new number.
            getComposableWidgetListAdapter().widgets.forEach {
                if (it is MobileNumberInputComposableDataModel) {
                    it.editTextData?.also { mobileNumberInputModel ->
                        mobileNumberInputModel.text = number
                    }
                }
            }
            getComposableWidgetListAdapter().notifyDataSetChanged()
        }
    }

    override fun getCustomHeaderView(): View? {
       return null
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    override fun getLokiFooterSandWitchView(): View? {
        // Reads the info-bar metadata of the current page. If any link in the chain is null, or
        // there is no "instructions_list" key, the method returns null.
        addProHelperVM.widgetsComposerLiveDataModel.value?.lokiFooterData?.infoBarData?.metaData?.also { jsonObject ->
            if (jsonObject.has("instructions_list")) {
                val instructionsListElement: JsonElement = jsonObject.get("instructions_list")
                // Gson's asJsonArray throws IllegalStateException unless the element is a JSON
                // array.
                instructionsListElement.asJsonArray?.toString()?.also { jsonStrIntructionsList ->
                    val instructionsList: List<GenericTextModel> =
                        Gson().fromJson(jsonStrIntructionsList, FooterItemsTypeToken().type)
                    // The footer is expanded before the instruction stack is returned for it to
                    // hold.
                    getFooter()?.expandFooter()
                    return UnorderedTextStack(context).bind(
                        ActionCardMapper.map(instructionsList)
                    )
                }
            }
        }
        return null
    }

    override fun onFooterButtonsClicked(clickData: ClickData?) {
        // A null clickData matches no branch, so nothing happens.
        when (clickData?.actionType) {
            "verify_pro_helper" -> {
                val endpoint: String? =
                    clickData.metaData?.asJsonObject?.get("section_endpoint")?.asString
                // Without a "section_endpoint" in the metadata the click does nothing.
                endpoint?.let {
                    if (enteredMobileNumber.isNotEmpty()) {
                        AnalyticsEventLogger.logSectionValueLead(
                            "add_helper_page_verify_new_helper_clicked",
                            "add_helper_page",
                            enteredMobileNumber,
                            requestId ?: ""
                        )
                        // Gson returns null for a null JSON string. If
                        // "verifying_number_bottom_sheet" is absent, no sheet is posted, but
                        // verification still starts.
                        Gson().fromJson(
                            clickData.metaData?.asJsonObject
                                ?.get("verifying_number_bottom_sheet")?.asJsonObject?.toString(),
                            GenericVDLBottomSheetModel::class.java
                        )?.also {
                            // Setting the value runs the observer, which opens the sheet before
                            // the verification request is made.
                            addProHelperVM.vdlBottomSheetData.value =
                                it
                        }

                        addProHelperVM.verifyProHelperNumber(
                            endpoint,
                            enteredMobileNumber,
                            requestId
                        )
                    } else {
                        // The toast text comes from the metadata's "invalid_number_error_message",
                        // or from a string resource if that key is missing. The errorToastLiveData
                        // observer then shows it.
                        addProHelperVM.errorToastLiveData.value =
                            clickData.metaData?.asJsonObject?.get("invalid_number_error_message")
                                ?.asString ?: getString(AppResources.StringIds.validateInputNotEmpty)
                    }

                }
            }

            "helper_verified_continue" -> {
                // With no verification result, the logged status is empty and the name is "Proceed
                // without helper".
                AnalyticsEventLogger.logSectionValueLead(
                    "add_helper_page_add_helper_for_verification_flow_complete_clicked",
                    addProHelperVM.verifyHelperNumberLiveData.value?.status ?: "",
                    addProHelperVM.verifyHelperNumberLiveData.value?.helperName ?: "Proceed without helper",
                    requestId ?: ""
                )
                // The whole footer metadata goes back as the "meta_data" extra. If there is no
                // metadata, the activity stays open.
                clickData.metaData?.asJsonObject?.toString()?.also {
                    setResultAndFinishActivity(JSONObject(it))
                }
            }
        }
    }

    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
        when (actionType) {
            "search_from_contacts" -> {
                // ACTION_PICK with the phone content type opens a picker of contact phone numbers.
                // Its result returns through onActivityResult with request code 1.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                this@AddProHelperFragment.startActivityForResult(intent, 1)
            }
            "input_number_changed" -> {
                metaData?.also {
                    // JSONObject.getString throws JSONException if "entered_mobile_number" is
                    // missing.
                    enteredMobileNumber = it.getString("entered_mobile_number")
                }
            }
        }

    }

    override fun wrapperBackPressed(): Boolean {
        // Both models exist only when a verification result has replaced the original page.
        // Clearing the verification model and republishing the page model restores the first
        // screen.
        if (addProHelperVM.verifyProHelperNumberDataModel != null && addProHelperVM.addProHelperDataModel != null) {
            addProHelperVM.verifyProHelperNumberDataModel = null
            addProHelperVM.widgetsComposerLiveDataModel.value = addProHelperVM.addProHelperDataModel
            // The wrapper receives false when the page was restored here, and true in every other
            // case.
            return false
        }
        return true
    }

    override fun enableLibraryLoader(): Boolean {
        return true
    }

    /**
     * Composer events are not logged from this screen.
     */
    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {
    }
}
