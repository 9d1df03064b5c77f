package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Loads the pages of one widget list screen (section type + its query params, page by page) and
 * runs the calls its widgets ask for. A failed page still reaches widgetLiveData, as a page with
 * only its error set.
 */
class WidgetListViewModel : ViewModel() {
    val widgetLiveData = MutableLiveData<WidgetDataModel?>()

    val bottomWidgetLiveData = MutableLiveData<BottomActionStripModel?>()

    private val navigationLiveData = UCLiveData<JSONObject, UCApiError>()

    private val pageCalls = ArrayList<Pair<UCLiveData<JSONObject, UCApiError>, Observer<Any?>>>()

    fun getNavigationLiveData(): UCLiveData<JSONObject, UCApiError> = navigationLiveData

    /** Asks the section for one page: the query params with "page" added, posted to the section. */
    fun loadWidgets(sectionType: String?, queryParams: String?, page: Int) {
        // A null or empty query string starts from an empty object; a malformed one throws
        // JSONException.
        val params = if (queryParams.isNullOrEmpty()) JSONObject() else JSONObject(queryParams)
        // Replaces any "page" already in the query params.
        params.put("page", page)
        val result = UCLiveData<JSONObject, UCApiError>()
        // One observer serves both the answer and the error; the value's type tells which arrived.
        val observer = Observer<Any?> { answer ->
            if (answer is JSONObject) {
                widgetLiveData.value = WidgetListParser.parseWidgetList(answer)
                answer.optJSONObject("bottom_widget")?.let {
                    // A page without bottom_widget leaves the last strip in place.
                    bottomWidgetLiveData.value = Gson().fromJson(it.toString(), BottomActionStripModel::class.java)
                }
            } else if (answer is UCApiError) {
                // Only error is set, so observers must check it before reading the widgets.
                widgetLiveData.value = WidgetDataModel().apply { error = answer }
            }
        }
        // observeForever has no lifecycle; onCleared removes these observers.
        result.liveData.observeForever(observer)
        result.errorLiveData.observeForever(observer)
        pageCalls.add(Pair(result, observer))
        // Page loads always use request method 1.
        SetWidgetListOperation(1, sectionType ?: "", params, result).execute()
    }

    /** A widget's own call (its method, section and data); the answer goes to the navigation data. */
    fun callApi(requestMethod: Int, sectionType: String, data: JSONObject?) {
        // Its answer goes to navigationLiveData, not to the page data.
        SetWidgetListOperation(requestMethod, sectionType, data ?: JSONObject(), navigationLiveData).execute()
    }

    override fun onCleared() {
        pageCalls.forEach { (result, observer) ->
            result.liveData.removeObserver(observer)
            result.errorLiveData.removeObserver(observer)
        }
        pageCalls.clear()
    }
}
