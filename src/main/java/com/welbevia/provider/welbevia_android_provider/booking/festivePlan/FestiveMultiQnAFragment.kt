/*
 * Shows a list of festive yes/no questions through the widget composer, records the user's answer
 * to each one, and submits them once all are answered. On creation the fragment gets its view
 * model and observes two of its streams: loading toggles a progress dialog, and an empty
 * destroy-view message closes the host activity. Widget data comes from the view model's
 * festiveModel, which is filled by parsing the question list string argument. Widget clicks fill
 * the view model's answers map, and the footer update action compares its size with the widget
 * count before calling updatePlan.
 */
package com.welbevia.provider.welbevia_android_provider.booking.festivePlan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.ComposableWidget
import com.example.FestiveMultiQnAFragmentVm
import com.example.FlatActionCardComposableWidget
import com.example.FragmentUtils
import com.example.LokiToast
import com.example.R
import com.example.UCProgressDialog
import com.example.ComposableWidgetsDataModel
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models.FestiveMultiQnAModel
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models.QRESPONSE
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatActionCardDataModel
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes
import org.json.JSONObject

class FestiveMultiQnAFragment : WidgetsComposerFragment() {

    companion object {
        const val CALENDAR_INPUT_ACTIVITY = "CalendarInputActivity"
        const val DATE = "date"
        const val FESTIVAL_ID = "festival_id"
        const val QUESTION_LIST_PAGE_MODEL_STRING = "question_list_page_model_string"
        const val SOURCE = "source"
        const val UPDATE_FESTIVAL_PLAN = "update_festival_plan"
    }

    private lateinit var festiveMultiQnAFragmentVm: FestiveMultiQnAFragmentVm
    /**
     * Null when the argument is absent, in which case fetchWidgetsData loads nothing.
     */
    val questionListPageDetailsString by lazy { arguments?.getString("question_list_page_model_string") }
    val festivalId by lazy { arguments?.getString("festival_id") }
    private val mProgressDialog: UCProgressDialog? by lazy { UCProgressDialog(context) }
    val QUESTION_ANSWER = "question_answer"
    val source by lazy { arguments?.getString("source") }
    /**
     * Bundle.getLong yields 0 for a missing key, so this is null only when there are no arguments
     * at all, and 0 means no date to return.
     */
    val date by lazy { arguments?.getLong("date") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setObservers, which reads this lateinit field.
        festiveMultiQnAFragmentVm = ViewModelProvider(this)[FestiveMultiQnAFragmentVm::class.java]
        setObservers()
    }

    fun setObservers() {

        // Observers are tied to the fragment's lifecycle rather than the view's, and only an empty
        // message acts; any non-empty message is ignored here.
        festiveMultiQnAFragmentVm.destroyViewMessage.observe(this, {
            if (it.isEmpty()) {
                date.apply {
                    // For example, source "CalendarInputActivity" with date 1700 returns RESULT_OK
                    // carrying 1700, while the same source with date 0, or any other source, just
                    // finishes without a result.
                    if (source != null && source == "CalendarInputActivity" && this != null) {
                        if (this != 0L) {
                            setResultAndFinishActivity(this)
                        } else {
                            activity?.finish()
                        }
                    } else {
                        activity?.finish()
                    }
                }
            }
        })
        this.festiveMultiQnAFragmentVm.loading.observe(this, Observer<Boolean> {
            if (it) {
                showProgressDialog(msg = getString(R.string.Please_wait_))
            } else {
                dismissProgressDialog()
            }
        })
    }

    private fun showProgressDialog(msg: String?) {
        if (!FragmentUtils.isFragmentValid(this)) return
        mProgressDialog?.setMessage(msg)
        mProgressDialog?.show()
    }

    private fun dismissProgressDialog() {
        if (!FragmentUtils.isFragmentValid(this)) return
        mProgressDialog?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(getPageHeader()?.toolBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun enableLibraryLoader(): Boolean {
        return true
    }

    override fun enableStickyHeader(): Boolean {
        return true
    }

    override fun fetchWidgetsData(page: Int) {
        questionListPageDetailsString?.let {
            // The page number is not used, and a string that is not valid JSON makes the
            // JSONObject constructor throw.
            festiveMultiQnAFragmentVm.fetchWidgets(JSONObject(it))
        }
    }

    override fun registerWidgets(): MutableList<ComposableWidget> {
        // Only widgets of type "flat_action_card" have a renderer registered here.
        return mutableListOf(
            ComposableWidget(
                "flat_action_card",
                FlatActionCardDataModel(),
                FlatActionCardComposableWidget.FlatActionCardComposableRenderer(context)
            ),
        )
    }

    /**
     * Unchecked cast, relying on festiveModel holding a ComposableWidgetsDataModel subtype such as
     * FestiveMultiQnAModel.
     */
    override fun getWidgetsData(): MutableLiveData<ComposableWidgetsDataModel> =
        festiveMultiQnAFragmentVm.festiveModel as MutableLiveData<ComposableWidgetsDataModel>

    override fun getCustomHeaderView(): View? {
        return null
    }

    override fun getCustomFooterView(): View? {
        return null
    }

    override fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?) {

    }

    override fun onFooterButtonsClicked(clickData: ClickData?) {
        when (clickData?.action) {
            "update_festival_plan" -> {
                // Completeness is judged by count: answers is keyed by question id, so
                // re-answering a question overwrites its entry rather than adding one. With three
                // widgets and two answers, the error message is shown instead of submitting.
                val size = festiveMultiQnAFragmentVm.answers.size
                val messagearray =
                    (this.festiveMultiQnAFragmentVm.festiveModel.value as FestiveMultiQnAModel?)?.widgets

                if (messagearray != null && size == messagearray.size) {
                    // With no festival_id argument the update is silently skipped.
                    festivalId?.let {
                        festiveMultiQnAFragmentVm.updatePlan(festivalId = it)
                    }
                } else {
                    // Not every question has been answered yet
                    (this.festiveMultiQnAFragmentVm.festiveModel.value as FestiveMultiQnAModel?)?.errorMessage?.let {
                        showSnackBar(it)
                    }
                }
            }
        }
    }

    private fun showSnackBar(message: String) {
        context?.let {
            LokiToast.makeText(
                it,
                message,
                Toast.LENGTH_LONG,
                null,
                "dark_gray_3"
            ).show()
        }
    }

    override fun getLokiFooterSandWitchView(): View? {
        return null
    }

    /**
     * Builds the answer map that onFooterButtonsClicked checks before submitting.
     */
    override fun onWidgetClicked(actionType: String, clickedData: JSONObject?) {
        if (actionType == QUESTION_ANSWER) {
            val questionId = clickedData?.optJSONObject("meta_data")?.optString("question_id")
            val answer = clickedData?.optString("action_type")
            // Clicks lacking a question id or action type are ignored, so they never count toward
            // completeness.
            if (questionId != null && questionId.isNotEmpty() && answer != null && answer.isNotEmpty()) {
                // Stores true only when the action type equals QRESPONSE.YES's name, and false for
                // any other value, so "YES" gives true and "NO" gives false.
                festiveMultiQnAFragmentVm.answers[questionId] = answer == QRESPONSE.YES.name
            }
        }
    }

    /**
     * Hands the chosen date back to the calling activity under the DATE key with RESULT_OK before
     * closing it.
     */
    private fun setResultAndFinishActivity(date: Long?) {
        val intent = Intent()
        intent.putExtra(DATE, date)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
