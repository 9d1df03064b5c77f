/*
 * Builds a form screen from a JSON string passed in the fragment arguments, then gathers the
 * user's answers into a JSON object that is returned to the calling activity. onViewCreated parses
 * that string into a ComposableWidgetsDataModel, fills in each widget's type, key, data, meta data
 * and action type, and publishes the result through inputFormLiveData. getWidgetsData hands that
 * LiveData to the WidgetsComposerFragment base. Widget clicks go through onWidgetClicked into
 * inputJson, where single-value inputs store a string and checkboxes keep a JSONArray of checked
 * values. A "submit" footer click that passes validateInputForm returns inputJson as the
 * "input_data" extra with RESULT_OK and finishes the activity.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.inputform

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.example.ComposableWidget
import com.example.ComposableWidgetDataModel
import com.example.ComposableWidgetListParser
import com.example.ComposableWidgetsDataModel
import com.example.CheckableListCardWidgetDataModel
import com.example.CheckableListCardWidgetView
import com.example.TwoOptionsQuestionWidgetDataModel
import com.example.TwoOptionsQuestionWidgetView
import com.google.gson.GsonBuilder
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import java.lang.reflect.Modifier
import org.json.JSONArray
import org.json.JSONObject

class InputFormComposableFragment : WidgetsComposerFragment() {

    companion object {
        /**
         * Argument key under which the caller supplies the form definition JSON.
         */
        const val INPUT_FORM_JSON_DATA = "input_form_json_data"
    }

    /**
     * Read once, on first access. It is null when the arguments or the key are missing, and then
     * onViewCreated publishes nothing.
     */
    val inputFormJsonData: String? by lazy { arguments?.getString(INPUT_FORM_JSON_DATA) }
    val inputFormLiveData = MutableLiveData<ComposableWidgetsDataModel>()
    /**
     * Collects answers keyed by each widget's input_key for the life of this fragment instance,
     * and is exactly what submit returns.
     */
    val inputJson = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(getPageHeader()?.getToolBar())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(getPageHeader()?.getToolBar())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputFormJsonData?.let { formJson ->
            val jsonResponse = JSONObject(formJson)
            // Transient fields are skipped, so those model fields keep their defaults instead of
            // being read from the JSON.
            val gson =
                GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()
            val widgetModel =
                gson.fromJson(jsonResponse.toString(), ComposableWidgetsDataModel::class.java)
            // If "total_page" is missing or not numeric, totalPages becomes Int.MAX_VALUE.
            widgetModel.totalPages = jsonResponse.optInt("total_page", Int.MAX_VALUE)
            val widgetsArray = jsonResponse.optJSONArray("widgets")
            // Only a non-empty "widgets" array replaces the widgets Gson produced; otherwise
            // Gson's list is kept.
            if (null != widgetsArray && widgetsArray.length() > 0) {
                val count = widgetsArray.length()
                val widgets: MutableList<ComposableWidgetDataModel> = arrayListOf()
                for (i in 0 until count) {
                    val widgetJsonObject = widgetsArray.optJSONObject(i)
                    if (null != widgetJsonObject) {
                        // The parser may return null, and such entries are dropped at the add
                        // below.
                        var widgetDataModel =
                            ComposableWidgetListParser.getWidgetComponent(widgetJsonObject)
                        if (null != widgetDataModel) {
                            // optString gives "" when the field is absent.
                            val type = widgetJsonObject.optString("widget_type")
                            widgetDataModel.widgetType = type
                        }
                        if (null != widgetDataModel) {
                            val key = widgetJsonObject.optString("widget_key")
                            widgetDataModel.widgetKey = key
                        }
                        val widgetDataJsonObject =
                            widgetJsonObject.optJSONObject("widget_data")
                        // widgetData, metaData and actionType are set only when "widget_data" is
                        // an object. metaData can still be null.
                        if (widgetDataJsonObject != null) {
                            widgetDataModel?.widgetData = widgetDataJsonObject
                            val metaDataJsonObject =
                                widgetDataJsonObject.optJSONObject("meta_data")
                            widgetDataModel?.metaData = metaDataJsonObject
                            val actionType = widgetDataJsonObject.optString("action_type")
                            widgetDataModel?.actionType = actionType
                        }
                        widgetDataModel?.let { widget -> widgets.add(widget) }
                    }
                }
                // For example, three entries where one is not an object give a list of two
                // widgets.
                widgetModel.widgets = widgets
            }
            inputFormLiveData.value = widgetModel
        }
    }

    override fun registerWidgets(): MutableList<ComposableWidget> {
        val widgetRegistryList = mutableListOf<ComposableWidget>()
        // Two widget types are registered, each pairing a type string with a prototype data model
        // and a renderer built with the current context.
        widgetRegistryList.add(
            ComposableWidget(
                "checkable_list_card",
                CheckableListCardWidgetDataModel(),
                CheckableListCardWidgetView.CheckableListCardWidgetRenderer(context)
            )
        )
        widgetRegistryList.add(
            ComposableWidget(
                "two_options_question",
                TwoOptionsQuestionWidgetDataModel(),
                TwoOptionsQuestionWidgetView.TwoOptionsQuestionWidgetRenderer(context)
            )
        )
        return widgetRegistryList
    }

    override fun getCustomHeaderView(): View? {
        return null
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    override fun getLokiFooterSandWitchView(): View? {
        return null
    }

    override fun enableLibraryLoader(): Boolean {
        return false
    }

    /**
     * Empty because all form data comes from the arguments, so no page is fetched.
     */
    override fun fetchWidgetsData(page: Int) {
    }

    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {
    }

    override fun enableStickyHeader(): Boolean = false

    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> {
        return inputFormLiveData
    }

    /**
     * Only the "submit" action is handled. Other actions, and a null clickData, do nothing.
     */
    override fun onFooterButtonsClicked(clickData: ClickData?) {
        val eventName = clickData?.action
        when (eventName) {
            "submit" -> {
                // If validation fails, the activity stays open and no result is set.
                if (validateInputForm()) {
                    val intent = Intent()
                    intent.putExtra("input_data", inputJson.toString())
                    activity?.setResult(AppCompatActivity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * "inputbox" and "toggle" share the single-value handler; any other action type is ignored.
     */
    override fun onWidgetClicked(actionType: String, metaData: JSONObject?) {
        when (actionType) {
            "checkbox" -> insertCheckBoxInputDataToJsonBody(metaData)
            "inputbox",
            "toggle" -> insertInputboxOrToggeleDataToJsonbody(metaData)
        }
    }

    /**
     * Overwrites any earlier value for the same key with the string form of "value", which is ""
     * if it is missing.
     */
    private fun insertInputboxOrToggeleDataToJsonbody(data: JSONObject?) {
        if (null != data && data.has("input_key")) {
            val inputKey = data.optString("input_key")
            val value = data.optString("value")
            inputJson.put(inputKey, value)
        }
    }

    /**
     * Keeps one JSONArray of checked values per key. Trace: check "a", then check "b", gives
     * ["a","b"]; unchecking "a" leaves ["b"]; unchecking "b" removes the key.
     */
    private fun insertCheckBoxInputDataToJsonBody(data: JSONObject?) {
        if (null != data && data.has("input_key")) {
            val inputKey = data.optString("input_key")
            val isChecked = data.optBoolean("checked")
            val value = data.optString("value")
            if (inputJson.has(inputKey)) {
                var inputValue: JSONArray? = inputJson.optJSONArray(inputKey)
                if (isChecked) {
                    // Checking the same value twice appends it twice.
                    inputValue?.put(value)
                    inputJson.put(inputKey, inputValue)
                } else {
                    var isFound = false
                    // Only the first matching entry is removed.
                    for (index in 0 until (inputValue?.length() ?: 0)) {
                        val tempValue = inputValue?.optString(index)
                        if (tempValue == value) {
                            isFound = true
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                inputValue?.remove(index)
                            }
                            break
                        }
                    }
                    if (isFound) {
                        // An emptied array is dropped, so a group with nothing checked leaves no
                        // key in inputJson.
                        if (inputValue?.length() == 0) {
                            inputJson.remove(inputKey)
                        } else {
                            inputJson.put(inputKey, inputValue)
                        }
                    }
                }
            } else if (isChecked) {
                val inputValue = JSONArray()
                inputValue.put(value)
                inputJson.put(inputKey, inputValue)
            }
        }
    }

}
