/*
 * Drives a provider screen where a job count for a calendar date is raised or lowered with buttons
 * and then submitted. The count lives inside the CalendarInputModel held in calendarInputModel,
 * and each button press recomputes doneButtonVisibility against two bounds read once at
 * construction. Pressing done with the count in range shows the progress bar and starts a
 * SetCalendarInputDetailsOperation, to which this view model is attached as its callback. The
 * success callback parses the response and asks the screen to open the complete, calendar or nudge
 * view; both callbacks hide the progress bar.
 */
package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.loki.widgets.models.ImageSize
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel
import org.json.JSONArray
import org.json.JSONObject

class CalendarProviderInputFragmentVm(
    val calendarInputModel_: CalendarInputModel?,
    val disableBack: Boolean,
    val screen: ICalendarProviderInputFragmentVm,
    val slotsJSONArray: JSONArray?,
    val isJobsPaused: Boolean
) : ViewModel(), SetCalendarInputDetailsOperation.ISetCalendarInputDetailsOperation {

    /**
     * The model is changed in place through updateJobsCount, so observers hear of a change only
     * when the same object is assigned again.
     */
    var calendarInputModel: MutableLiveData<CalendarInputModel> = MutableLiveData()
    var doneButtonVisibility = MutableLiveData<Boolean>()
    /**
     * Read from the constructor argument once, so later edits to the live model never move these
     * bounds.
     */
    val maxJobsThreshold: Int? = calendarInputModel_?.jobsInput()?.maxJobsThreshold()
    val minJobsThreshold: Int? = calendarInputModel_?.jobsInput()?.minJobsThreshold()
    var showCompleteScreen: MutableLiveData<Boolean> = MutableLiveData()
    var successMessage : MutableLiveData<SubTitleModel> = MutableLiveData()
    var showProgressBar : MutableLiveData<Boolean> = MutableLiveData()
    val cardDataModel : ListCardViewDataModel?

    init {
        showProgressBar.value = false
        showCompleteScreen.value = false
        calendarInputModel.value = calendarInputModel_
        // Done is shown only when the count lies between maxJobsThreshold and minJobsThreshold
        // inclusive: with bounds 2 and 5, counts 2 through 5 show it and 1 or 6 hide it. If the
        // count or either bound is null, the visibility is left unset.
        if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt() != null && maxJobsThreshold != null && minJobsThreshold != null)
        {

            if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! < maxJobsThreshold || calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! > minJobsThreshold)
            {

                doneButtonVisibility.value = false
            }
            else{

                doneButtonVisibility.value = true
            }

        }

        val model = calendarInputModel_?.jobsInput()?.cardDataModel()
        // Stays null when the model has no card or the mapper returns none.
        cardDataModel = getCardViewDataModel(model)

    }

    private fun getCardViewDataModel(
        cardDataModel: GenericListCardViewDataModel?
    ): ListCardViewDataModel? {

        // Keeps the mapped card and replaces only its body with a progress section that shows a
        // small tip drawable.
        return ActionCardMapper.map(cardDataModel)?.run {

            copy(bodyData =
                ProgressSectionModel(
                    "right",
                    progressBar = ProgressBarModel(
                        "image",
                        LokiImageViewDataModel(
                            imageType = "drawable",
                            imageSource = "ic_tip_icon",
                            imageSize = ImageSize.SMALL,
                            null,
                            null
                        )
                    )
                )
            )
        }
    }

    /**
     * Implemented by the hosting screen; the view model calls these to navigate and to go back.
     */
    interface ICalendarProviderInputFragmentVm
    {
        fun onShowCalendarScreen(date: Long)
        fun onShowNudgeScreen(bottomSheetData: BottomSheetModel)
        fun onShowCompleteScreen(message: SubTitleModel)
        fun onBackButtonClicked()
    }

    /**
     * There is no upper cap here; a count above the range only hides the done button through the
     * repeated range check.
     */
    val onIncreaseBtnClicked: () -> Unit = {
        calendarInputModel.value?.jobsInput()?.updateJobsCount(calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()?.plus(1).toString())


        calendarInputModel.value = calendarInputModel.value

        if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt() != null && maxJobsThreshold != null && minJobsThreshold != null)
        {

            if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! < maxJobsThreshold || calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! > minJobsThreshold)
            {

                doneButtonVisibility.value = false
            }
            else{

                doneButtonVisibility.value = true
            }

        }
    }

    /**
     * The range check below runs after every press, even when the count stayed at zero.
     */
    val onDecreaseBtnClicked: () -> Unit = {
        // The count is not lowered once it has reached zero
        if (calendarInputModel.value == null || calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!=0) {
            calendarInputModel.value?.jobsInput()?.updateJobsCount(calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()?.minus(1).toString())

            // Assigning the same object back is what makes LiveData notify observers of the
            // in-place update.
            calendarInputModel.value = calendarInputModel.value
        }

        if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt() != null && maxJobsThreshold != null && minJobsThreshold != null)
        {

            if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! < maxJobsThreshold || calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! > minJobsThreshold)
            {

                doneButtonVisibility.value = false
            }
            else{

                doneButtonVisibility.value = true
            }

        }

    }

    val onBackButtonClick: () -> Unit = {
        screen.onBackButtonClicked()
    }

    /**
     * The same inclusive range is checked again, so a press does nothing while the count is out of
     * range or any bound is null.
     */
    val onDoneButtonClick: () -> Unit = {

        if (calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!=null && maxJobsThreshold != null && minJobsThreshold != null){
        if (
            calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! >= maxJobsThreshold && calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt()!! <= minJobsThreshold ) {
            setCalendarInputOperation()
        }
        }

    }

    private fun setCalendarInputOperation()
    {
        showProgressBar.value = true

        // Without a date the operation still runs, with 0 sent as the date; without slots no
        // operation is started.
        if(calendarInputModel.value?.date() != null && slotsJSONArray != null ){
            // This view model implements ISetCalendarInputDetailsOperation and is passed to
            // attachContext.
            SetCalendarInputDetailsOperation(
                slotsJSONArray,
                calendarInputModel.value?.date() as Long,
                calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt(),
                isJobsPaused
            ).attachContext(this)
        }
        else
        {
            if (slotsJSONArray != null) {
                SetCalendarInputDetailsOperation(
                    slotsJSONArray,
                    0,
                    calendarInputModel.value?.jobsInput()?.jobsCount()?.toInt(),
                    isJobsPaused
                ).attachContext(this)
            }
        }
    }

    companion object {}

    override fun onSuccessSetCalendarInputDetailsOperation(
        nextScreenType: String,
        data: JSONObject
    ) {

        showProgressBar.value = false

        // Each branch parses a different part of data with Gson: "complete" reads the "message"
        // object, "calendar" reads the "action" object and forwards its date, and "nudge" maps the
        // whole payload. Any other type only hides the progress bar.
        when (nextScreenType){

            "complete" -> {

                val message = Gson().fromJson(
                    data.optJSONObject("message").toString(),
                    SubTitleModel::class.java
                )
                screen.onShowCompleteScreen(message)

            }

            "calendar" ->
            {

                val newCalendarDate = Gson().fromJson(
                    data.optJSONObject("action").toString(),
                    ActionModel2.CalendarAction::class.java
                )
                screen.onShowCalendarScreen(newCalendarDate.date())
            }

            "nudge" -> {

                val bottomSheetData = Gson().fromJson(
                data.toString(),
                BottomSheetModel::class.java
                )
                screen.onShowNudgeScreen(bottomSheetData)

            }
        }

    }

    /**
     * The error text is not used; only the progress bar is reset.
     */
    override fun onErrorSetCalendarInputDetailsOperation(error: String?) {
        showProgressBar.value = false
    }

}
