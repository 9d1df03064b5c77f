/*
 * Shows a server-driven list of helpers for one request and returns the user's choice to the
 * calling activity: an existing helper, a newly added one, or none. The base composer fragment
 * drives the flow. fetchWidgetsData asks the view model to load the section for the request id and
 * endpoint taken from the arguments, getWidgetsData exposes the view model's live data, and
 * registerWidgets maps each widget type key to a model and a renderer. Widget clicks, footer
 * clicks and the add-helper result all end in setResultAndFinishActivity, which finishes the host
 * with RESULT_OK. The view model is assigned in onCreate, so the lateinit field is read only after
 * that.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.selecthelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.example.ActionCardMapper
import com.example.AnalyticsEventLogger
import com.example.FlatBoldCardComposableWidget
import com.example.HelperCardComposableWidget
import com.example.ImageWidgetModel
import com.example.ImageWidgetView
import com.example.ListActionCardComposableWidget
import com.example.TextViewWidgetModel
import com.example.TextViewWidgetView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.components.UnorderedTextStack
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.addhelper.AddProHelperFragment
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatBoldCardDataModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.HelperCardComposableDataModel
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ListActionComposableDataModel
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.example.ComposableWidget
import com.example.ComposableWidgetsDataModel
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes

import org.json.JSONObject

class SelectHelperListingFragment : WidgetsComposerFragment() {

  /**
   * Null when there are no arguments or the key is absent; it is passed to the view model, to
   * analytics and on to the add-helper screen.
   */
  val requestId: String? by lazy { arguments?.getString(REQUEST_ID) }

  private val apiSectionEndpoint by lazy {
    arguments?.getString(API_SECTION_ENDPOINT)
  }

  private lateinit var selectHelperListingVM: SelectHelperListingVM

  /**
   * These values serve as argument keys, click action names, the analytics page name and the
   * request code that links startActivityForResult to onActivityResult.
   */
  companion object {
    const val ADD_HELPER_REQUEST_CODE = 1
    const val ADD_PRO_HELPER = "add_pro_helper"
    const val API_SECTION_ENDPOINT = "section_endpoint"
    const val DELIVER_JOB_WITHOUT_HELPER = "deliver_job_without_helper"
    const val REQUEST_ID = "request_id"
    const val SELECT_HELPER_LISTING_PAGE = "select_helper_listing_page"
    const val TAKE_PHOTO_ACTION = "take_photo"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoping the view model to this fragment keeps the loaded data across configuration changes.
    selectHelperListingVM = ViewModelProvider(this)[SelectHelperListingVM::class.java]
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (activity as AppCompatActivity).setSupportActionBar(getPageHeader()?.getToolBar())
  }

  override fun fetchWidgetsData(page: Int) {
    // The page number is ignored, so every call loads the whole section for the request.
    selectHelperListingVM.fetchWidgetsData(requestId, apiSectionEndpoint)
  }

  override fun registerWidgets(): MutableList<ComposableWidget> {
    // Each key must match a widget type in the response. It pairs an empty model, used to parse
    // that widget's data, with its renderer.
    return arrayListOf(
      ComposableWidget(
        "image",
        ImageWidgetModel(),
        ImageWidgetView.ImageWidgetRenderer(context)
      ),
      ComposableWidget(
        "text_view",
        TextViewWidgetModel(),
        TextViewWidgetView.TextViewWidgetRenderer(context)
      ),
      ComposableWidget(
        "helper_card",
        HelperCardComposableDataModel(),
        HelperCardComposableWidget.HelperCardComposableRenderer(context)
      ),
      ComposableWidget(
        "flat_bold_card",
        FlatBoldCardDataModel(),
        FlatBoldCardComposableWidget.FlatBoldCardComposableRenderer(context)
      ),
      ComposableWidget(
        "list_action_card",
        ListActionComposableDataModel(),
        ListActionCardComposableWidget.ListActionCardComposableRenderer(context)
      )
    )
  }

  override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
    return selectHelperListingVM.widgetsData as MutableLiveData<ComposableWidgetsDataModel>
  }

  override fun getCustomFooterView(): View? {
    return null
  }

  override fun getCustomHeaderView(): View? {
    return null
  }

  override fun enableLibraryLoader(): Boolean {
    return true
  }

  override fun enableStickyHeader(): Boolean {
    return false
  }

  // Renders the footer's "instructions_list" entries as a bulleted text stack.
  override fun getLokiFooterSandWitchView(): View? {
    // If the footer metadata holds an instructions_list of two text objects, the footer expands
    // and shows a two-bullet stack. Without that list the method returns null and no sandwich view
    // is added.
    val jsonArray = selectHelperListingVM.widgetsData.value?.lokiFooterData?.infoBarData?.metaData
    if (jsonArray?.has("instructions_list") == true) {
      (jsonArray?.get("instructions_list")?.asJsonArray)?.toString()?.let {
        val type = object : TypeToken<MutableList<GenericTextModel>>() {}.type
        val list = Gson().fromJson<List<GenericTextModel>>(it, type)
        getFooter()?.expandFooter()
        return UnorderedTextStack(context)
          .bind(ActionCardMapper.map(list))
      }
    }
    return null
  }

  override fun onFooterButtonsClicked(clickData: ClickData?) {
    // Only DELIVER_JOB_WITHOUT_HELPER is handled. It finishes without a meta_data extra, so the
    // caller can tell it apart from a helper selection.
    when (clickData?.action) {
      DELIVER_JOB_WITHOUT_HELPER -> {
        setResultAndFinishActivity(null)
      }
    }

  }

  /**
   * Composer events are not logged here.
   */
  override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {}

  override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
    when (actionType) {
      TAKE_PHOTO_ACTION -> {
        if (metaData != null) {
          // The helper id defaults to "Not Available" when the key is absent, so the analytics
          // event still fires. The metadata is returned afterwards even when it is null.
          val helperId = metaData.optString("helper_id", "Not Available") ?: ""
          AnalyticsEventLogger.logPageValueLead(
            "helper_listing_page_verified_helper_clicked",
            SELECT_HELPER_LISTING_PAGE,
            helperId,
            requestId.orEmpty()
          )
        }
        setResultAndFinishActivity(metaData)
      }
      ADD_PRO_HELPER -> {
        metaData?.let {
          // With an empty endpoint the click does nothing, and no add-helper screen opens.
          val addPageEndpoint = it.getString("api_endpoint") ?: ""
          if (addPageEndpoint.isNotEmpty()) {
            AnalyticsEventLogger.logRequest(
              "helper_listing_page_add_new_helper_cta_clicked",
              requestId ?: ""
            )
            startAddProHelperActivity(addPageEndpoint)
          }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Only a successful add-helper result counts. The new helper's meta_data is relayed
      // unchanged, so the added helper becomes the selection. A cancelled result leaves this list
      // open.
      resultCode == Activity.RESULT_OK && requestCode == ADD_HELPER_REQUEST_CODE -> {
        data?.getExtras()?.getString("meta_data")?.let {
          setResultAndFinishActivity(JSONObject(it))
        }
      }
    }
  }

  private fun startAddProHelperActivity(apiEndpoint: String) {
    val intent = Intent(context, FragmentWrapperActivity::class.java)
    intent.putExtra(
      "fragment", AddProHelperFragment::class.java.canonicalName
    )
    // The extras reuse the key names this fragment reads its own arguments from.
    intent.putExtra(API_SECTION_ENDPOINT, apiEndpoint)
    intent.putExtra(REQUEST_ID, requestId)
    intent.putExtra("no_toolbar", true)
    intent.putExtra("title", "No title")
    intent.putExtra("disable_back", false)
    startActivityForResult(intent, ADD_HELPER_REQUEST_CODE)
  }

  private fun setResultAndFinishActivity(metaData: JSONObject?) {
    val resultIntent = Intent()
    metaData?.let {
      resultIntent.putExtra(
        "meta_data",
        metaData.toString()
      )
    }
    // The result is set before finish() so that it reaches the calling activity.
    activity?.setResult(Activity.RESULT_OK, resultIntent)
    activity?.finish()
  }
}
