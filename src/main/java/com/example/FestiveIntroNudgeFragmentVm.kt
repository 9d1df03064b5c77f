/*
 * Drives a festive intro nudge screen by loading a nudge model, recording celebrate or
 * not-celebrate answers and routing other button actions to the screen interface. Creation hides
 * the back button, shows progress and starts a load when a festival id is present. Each answer
 * click stores its question id's answer and submits the whole map. Every success and error
 * callback hides progress and shows back. After a successful save, the last recorded answer picks
 * between publishing the greeting nudge and asking the screen for the intro nudge.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models.FestiveNudgeModel
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import org.json.JSONObject
import java.util.HashMap

class FestiveIntroNudgeFragmentVm(
    private val festivalId: String?,
    private val disableBack: Boolean,
    val screen: IFestiveIntroNudgeFragmentVm,
) : ViewModel(), GetFestiveIntroNudgeInputOperation.IGetFestiveIntroNudgeInputOperation,
    SetFestiveIntroNudgeInputOperation.ISetFestiveIntroNudgeInputOperation {

    val onBackButtonClick = { screen.onBackButtonClicked() }
    var backButtonVisibility = MutableLiveData<Boolean>()
    var showProgressBar = MutableLiveData<Boolean>()
    private val CELEBRATING = "celebrating"
    private val NOT_CELEBRATING = "not_celebrating"
    private val MARK_CALENDAR = "mark_calendar"
    private val QUESTION_LIST_PAGE = "question_list_page"
    /**
     * Starts as true; a CELEBRATING click sets it true and a NOT_CELEBRATING click sets it false
     * before the answer is read.
     */
    private val isCelebrating = MutableLiveData<Boolean?>(true)
    val festiveNudgeModel = MutableLiveData<FestiveNudgeModel>()
    val greetingNudge = MutableLiveData<GenericVDLBottomSheetModel>().apply { value = null }

    private val isFesitveContainsQuestionList = MutableLiveData<Boolean>(false)

    var backgroundImageUrl = MutableLiveData<String>()

    /**
     * Answers build up across clicks, and a repeat click on the same question id overwrites its
     * entry; every save sends the full map, not just the latest answer.
     */
    val qidToAnswerMap = HashMap<String, Boolean>()

    init {
        this.backButtonVisibility.value = false
        this.showProgressBar.value = true
        // With a null festival id no load starts, so progress stays shown and back stays hidden
        // until an operation callback changes them.
        festivalId?.let { GetFestiveIntroNudgeInputOperation(it).attachContext(this) }
    }

    fun handleButtonClicks(button: ClickData?) {
        if (button?.action == CELEBRATING) {
            backButtonVisibility.value = false
            showProgressBar.value = true
            isCelebrating.value = true
            // If the click data has no question_id, no save starts and the progress state set
            // above is never cleared.
            button.data?.asJsonObject?.get("question_id")?.asString?.let {
                isCelebrating.value?.let { checked ->
                    qidToAnswerMap.put(it, checked)
                    SetFestiveIntroNudgeInputOperation(qidToAnswerMap, festivalId).attachContext(this)
                }
            }
        } else if (button?.action == NOT_CELEBRATING) {
            backButtonVisibility.value = false
            showProgressBar.value = true
            isCelebrating.value = false
            button.data?.asJsonObject?.get("question_id")?.asString?.let {
                isCelebrating.value?.let { checked ->
                    qidToAnswerMap.put(it, checked)
                    SetFestiveIntroNudgeInputOperation(qidToAnswerMap, festivalId).attachContext(this)
                }
            }
        } else if (button?.action == MARK_CALENDAR) {
            // festival_date is read as a long and handed to the screen unchanged.
            val ts = button.data?.asJsonObject?.get("festival_date")?.asLong as Long
            screen.showFestiveUtilisationScreen(ts)
        } else if (button?.action == QUESTION_LIST_PAGE) {
            // get question details from the nudge model
            festiveNudgeModel.value?.questionListPageDetails?.asJsonObject?.let {
                // The question details are rebuilt from their string form into an org.json object,
                // the type the screen method takes.
                val jsonObject = JSONObject(it.toString())
                screen.showFestiveMultiQnAScreen(jsonObject)
            }
        }
    }

    override fun onErrorSetFestiveIntroNudgeInputOperation(error: String?) {
        showProgressBar.value = false
        backButtonVisibility.value = true
    }

    override fun onSuccessSetFestiveIntroNudgeInputOperation(data: JSONObject) {
        showProgressBar.value = false
        backButtonVisibility.value = true

        // This reads the flag set by the most recent answer click, so a celebrating click shows
        // the greeting and a not-celebrating click returns to the intro nudge.
        if(isCelebrating.value == true) {
            // When the model has no greeting nudge, nothing is shown beyond the cleared progress.
            festiveNudgeModel.value?.introNudge?.greetingNudge?.let { greetingNudge.value = it }
        } else {
            screen.showIntroNudge()
        }
    }

    override fun onErrorGetFestiveIntroNudgeInputOperation(error: String?) {
        showProgressBar.value = false
        backButtonVisibility.value = true
    }

    /**
     * A null model keeps any earlier model and background, but the utilisation screen is still
     * requested.
     */
    override fun onSuccessGetFestiveIntroNudgeInputOperation(model: FestiveNudgeModel?) {
        showProgressBar.value = false
        backButtonVisibility.value = true
        model?.let { festiveNudgeModel.value = it }

        model?.introNudge?.background?.imageUrl?.let { backgroundImageUrl.value = it }

        // The flag is only ever set to true here, never reset when later details are absent.
        model?.questionListPageDetails?.let { isFesitveContainsQuestionList.value = true  }

        screen.showUtilisationScreen()
    }

    interface IFestiveIntroNudgeFragmentVm {
        fun showIntroNudge()
        fun showFestiveUtilisationScreen(date: Long)
        fun showFestiveMultiQnAScreen(questionListPageDetails: JSONObject?)
        fun showUtilisationScreen()
        fun onBackButtonClicked()
    }
}
