package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models.FestiveMultiQnAModel
import org.json.JSONObject

/**
 * Drives the festival's question list: builds the page from the question list the nudge handed
 * on, collects the answers by question id and sends them as the festival plan. An empty
 * destroyViewMessage tells the screen to close.
 */
class FestiveMultiQnAFragmentVm : ViewModel(), SetFestiveIntroNudgeInputOperation.ISetFestiveIntroNudgeInputOperation {

    val festiveModel = MutableLiveData<FestiveMultiQnAModel>()
    val loading = MutableLiveData<Boolean>()
    val destroyViewMessage = MutableLiveData<String>()

    /** Question id to whether the pro answered YES. */
    val answers = HashMap<String, Boolean>()

    fun fetchWidgets(questionList: JSONObject) {
        // Gson skips the page's transient fields (widgets, error message); they are set below.
        val model = Gson().fromJson(questionList.toString(), FestiveMultiQnAModel::class.java)
        val widgets = ArrayList<ComposableWidgetDataModel>()
        // With no "widgets" array, the page gets an empty widget list.
        val widgetsArray = questionList.optJSONArray("widgets")
        for (i in 0 until (widgetsArray?.length() ?: 0)) {
            // Entries that are not objects are skipped, as are types the parser does not know.
            val widget = widgetsArray?.optJSONObject(i) ?: continue
            val dataModel = ComposableWidgetListParser.getWidgetComponent(widget) ?: continue
            // optString gives "" for a missing id or key, never null.
            dataModel.widgetId = widget.optString("widget_id")
            dataModel.widgetKey = widget.optString("widget_key")
            widget.optJSONObject("widget_data")?.let {
                dataModel.widgetData = it
                // meta_data is read from inside widget_data, not from the widget itself.
                dataModel.metaData = it.optJSONObject("meta_data")
            }
            widgets.add(dataModel)
        }
        model.widgets = widgets
        festiveModel.value = model
    }

    fun updatePlan(festivalId: String) {
        // This stays true until one of the two callbacks below clears it.
        loading.value = true
        SetFestiveIntroNudgeInputOperation(answers, festivalId).attachContext(this)
    }

    override fun onErrorSetFestiveIntroNudgeInputOperation(error: String?) {
        loading.value = false
        // A null error becomes "error", so it can never read as the empty success message.
        destroyViewMessage.value = error ?: "error"
    }

    override fun onSuccessSetFestiveIntroNudgeInputOperation(data: JSONObject) {
        loading.value = false
        destroyViewMessage.value = ""
    }
}
