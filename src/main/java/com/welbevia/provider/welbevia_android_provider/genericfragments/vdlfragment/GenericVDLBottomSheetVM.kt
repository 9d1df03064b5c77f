package com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ActionCardMapper
import com.example.FlatBoldCardViewDataModel
import com.example.IconWithTextStackDataModel
import com.example.LokiButtonViewDataModel
import com.example.LokiCounterDataModel
import com.example.LokiTextViewDataModel
import com.example.LokiTimerModel
import com.example.Selection
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.atoms.LokiCounter

/**
 * Turns a GenericVDLBottomSheetModel into what the sheet's layout shows and reports what happens
 * on it: a button tap (its click data), the timer running out (the timer's click data), the
 * counter's new value. A tapped button without click data closes the sheet.
 *
 * The layout's binding (BoldCardActionBinding) reads the shown parts under its own names: title is
 * the footer button, subtitle the bold card, selection the footer text, footer the timer,
 * footerVisibility the loading button, items the icon stack, buttonLabel the icon stack's label.
 */
class GenericVDLBottomSheetVM : ViewModel() {
    val title = MutableLiveData<LokiButtonViewDataModel?>()
    val subtitle = MutableLiveData<FlatBoldCardViewDataModel?>()
    val selection = MutableLiveData<LokiTextViewDataModel?>()
    val footerVisibility = MutableLiveData<Selection?>()
    val items = MutableLiveData<IconWithTextStackDataModel?>()
    val footer = MutableLiveData<LokiTimerModel?>()
    val loading = MutableLiveData<Boolean?>()
    val buttonLabel = MutableLiveData<String?>()
    /**
     * A fixed value for the layout to read. Nothing here ever changes it.
     */
    val buttonLabelSpacing: Int = 0

    private val primaryClick = MutableLiveData<ClickData?>()
    private val secondaryClick = MutableLiveData<ClickData?>()
    private val cancelable = MutableLiveData<Boolean>()
    private val counterDataModel = MutableLiveData<LokiCounterDataModel?>()
    private val valueChange = MutableLiveData<Double>()
    private val dismiss = MutableLiveData<Unit>()
    private val sound = MutableLiveData<String?>()

    fun primaryClickEvent(): LiveData<ClickData?> = primaryClick
    fun secondaryClickEvent(): LiveData<ClickData?> = secondaryClick
    fun cancelableEvent(): LiveData<Boolean> = cancelable
    fun counterDataModelEvent(): LiveData<LokiCounterDataModel?> = counterDataModel
    fun valueChangeEvent(): LiveData<Double> = valueChange
    fun dismissEvent(): LiveData<Unit> = dismiss
    fun soundEvent(): LiveData<String?> = sound

    fun setBottomSheetModel(model: GenericVDLBottomSheetModel?) {
        // A null model leaves every value as it was, so the sheet keeps showing what it had.
        if (model == null) return
        // Shared by every button. A payload that is not ClickData, null included, closes the sheet
        // instead of reporting a tap.
        val onButton: (Any?) -> Unit = { payload ->
            if (payload is ClickData) primaryClick.value = payload else dismiss.value = Unit
        }
        // Both card buttons go through the same callback, so the host cannot tell them apart
        // except by their click data.
        subtitle.value = ActionCardMapper.map(model.mFlatBoldCardDataModel, onButton, onButton)
        title.value = ActionCardMapper.map(model.mFooterButtonDataModel, onButton)
        selection.value = ActionCardMapper.map(model.mFooterTextDataModel)
        // timeInMillis wins when set. Otherwise the time left is endTime minus now, taken once
        // here, so endTime 10000 ms ahead gives 10000. An endTime already passed gives a negative
        // time.
        footer.value = model.mTimerDataModel?.let { timer ->
            LokiTimerModel(
                textColor = timer.textColor,
                textSize = timer.textSize,
                time = timer.timeInMillis ?: timer.endTime?.let { it - System.currentTimeMillis() },
                timerText = timer.text,
                tag = timer.clickData,
                timeFinished = { secondaryClick.value = timer.clickData }
            )
        }
        // Set only when the server sends it. A missing flag keeps the earlier value, and before
        // any it has none.
        model.cancelable?.let { cancelable.value = it }
        // The counter is copied with a callback that forwards each new value. maxValueReached is
        // ignored.
        counterDataModel.value = model.mCounterDataModel?.copy(callback = object : LokiCounter.ICounterButtonCallback {
            override fun valueChanged(value: Double, increased: Boolean) {
                valueChange.value = value
            }

            override fun maxValueReached() {
            }
        })
        // Like cancelable, a missing sound leaves the last one in place.
        model.sound?.let { sound.value = it }
    }
}
