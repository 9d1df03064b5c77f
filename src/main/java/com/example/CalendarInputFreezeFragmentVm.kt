package com.example

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The freeze step of the calendar flow: loads the day's slots (getUtilization), lets the provider
 * mark the slots he works or take leave, and saves them, or hands them to the jobs step when the
 * day asks for a jobs count.
 */
class CalendarInputFreezeFragmentVm(
    private val date: Long?,
    private val disableBack: Boolean,
    val headerHidden: MutableLiveData<Boolean>,
    val datesProvider: ViewProvider2,
    val screen: ICalendarInputFreezeFragmentVm
) : ViewModel(), GetCalendarInputDetailsOperation.IGetCalendarInputDetailsOperation,
    SetCalendarInputDetailsOperation.ISetCalendarInputDetailsOperation, SlotItemVm.ISlotItemVm {

    val calendarInput = MutableLiveData<CalendarInputModel>()
    val slotItems = MutableLiveData<List<SlotItemVm>>()
    /**
     * Starts true, because the constructor begins the first load.
     */
    val loading = MutableLiveData(true)
    val flowCloseEvent = MutableLiveData<Boolean>()
    val leaveSelected = MutableLiveData(false)
    val leaveEnabled = MutableLiveData(false)
    val slotSelected = MutableLiveData(false)
    val successState = MutableLiveData(false)
    val completeMessage = MutableLiveData<SubTitleModel>()
    val isJobsPaused = MutableLiveData(false)
    val retryEnabled = MutableLiveData(true)

    // Read by the screen's binding: bottom button label, info line, provider line, status line and
    // the section switches; the server's day model fills the labels.
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val details = MutableLiveData<ProviderInfo2>()
    val status = MutableLiveData<LokiTextViewDataModel>()
    val description = MutableLiveData<Spanned>()
    val visible = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
    val expanded = MutableLiveData<Boolean>()
    val active = MutableLiveData<Boolean>()
    val checked = MutableLiveData<Boolean>()

    /** Back is hidden when the flow was opened with back disabled. */
    val isBackHidden: Boolean = disableBack

    /** Title of the confirmed slot the server sent with the "confirm_working" answer. */
    var slotTitle: String? = null
        set(value) {
            field = value
            // Marks the first slot whose title matches and reruns the selection rules. If nothing
            // matches, or the slots have not loaded yet, nothing changes.
            slotItems.value?.firstOrNull { it.model.title == value }?.let {
                it.selected.value = true
                onSlotStateChanged()
            }
        }

    /**
     * The slot waiting on its confirmation sheet. onProceed marks this slot instead of saving.
     */
    private var pendingSlot: MutableLiveData<Boolean>? = null

    /**
     * onCardClick and onSecondaryClick both toggle leave; onStatusClick and onActionClick both
     * reload.
     */
    val onBackClick: () -> Unit = { screen.onBackButtonClicked() }
    val onBottomButtonClick: () -> Unit = { onConfirmClicked() }
    val onFestiveClick: () -> Unit = { screen.gotoIntroNudgeFragment(calendarInput.value?.festiveBlockerDetails?.festivalId) }
    val onCardClick: () -> Unit = { onLeaveClicked() }
    val onSecondaryClick: () -> Unit = { onLeaveClicked() }
    val onStatusClick: () -> Unit = { reload() }
    val onActionClick: () -> Unit = { reload() }

    init {
        // Loading starts as soon as the view model is built; a null date is sent as 0.
        GetCalendarInputDetailsOperation(date ?: 0L).attachContext(this)
    }

    /** Loads the day again; allowed once per answer of the festive nudge (retryEnabled). */
    private fun reload() {
        // This class never sets retryEnabled back to true, so only the first reload is sent.
        if (retryEnabled.value != true) return
        retryEnabled.value = false
        loading.value = true
        GetCalendarInputDetailsOperation(date ?: 0L).attachContext(this)
    }

    override fun onSuccessGetCalendarInputDetailsOperation(calendarInputModel: CalendarInputModel) {
        loading.value = false
        calendarInput.value = calendarInputModel
        isJobsPaused.value = calendarInputModel.jobsPaused == true
        // Missing slots give an empty list; each slot reports back through this view model.
        slotItems.value = calendarInputModel.slots.orEmpty().map { SlotItemVm(it, this) }
        leaveSelected.value = calendarInputModel.leave == true
        title.value = calendarInputModel.primaryDetails?.button?.label?.text
        details.value = calendarInputModel.providerTag
        // Runs after leaveSelected is set, so a day that arrives with marked slots drops the
        // server's leave flag.
        onSlotStateChanged()
    }

    override fun onErrorGetCalendarInputDetailsOperation(str: String?) {
        loading.value = false
        // A null message shows no snackbar, but the screen still hears of the error.
        str?.let { screen.onShowSnackBar(it) }
        screen.onErrorGetCalendarOperation()
    }

    override fun onSlotStateChanged() {
        val anySelected = slotItems.value.orEmpty().any { it.selected.value == true }
        slotSelected.value = anySelected
        // Leave can be taken only while no slot is marked; marking a slot clears it.
        if (anySelected) leaveSelected.value = false
        // Confirm is enabled while a slot is marked or leave is taken.
        leaveEnabled.value = anySelected || leaveSelected.value == true
    }

    override fun showSlotConfirmBottomSheet(bottomSheet: GenericVDLBottomSheetModel, selected: MutableLiveData<Boolean>) {
        // Held until proceed; a second sheet before that replaces the earlier slot.
        pendingSlot = selected
        screen.onShowBottomSheet(bottomSheet)
    }

    override fun onBookingSlotClicked() {
        calendarInput.value?.bookingSlotMessage?.let { screen.onShowSnackBar(it) }
    }

    private fun onLeaveClicked() {
        val leave = leaveSelected.value != true
        // Taking leave unmarks only slots without a booking. Booked slots stay marked, so leave
        // and slots can both be on.
        if (leave) slotItems.value.orEmpty().filter { !it.model.hasBooking }.forEach { it.selected.value = false }
        slotSelected.value = slotItems.value.orEmpty().any { it.selected.value == true }
        leaveSelected.value = leave
        leaveEnabled.value = leave || slotSelected.value == true
    }

    /** Confirm asks first when the day carries a confirmation sheet; its "proceed" comes back to onProceed. */
    private fun onConfirmClicked() {
        // Nothing to save while neither a slot nor leave is chosen.
        if (leaveEnabled.value != true) return
        val nudge = calendarInput.value?.confirmNudge
        if (nudge != null) screen.onShowBottomSheet(nudge) else onProceed()
    }

    fun onProceed() {
        // A pending slot confirmation takes precedence: proceed then marks that slot and saves
        // nothing.
        pendingSlot?.let {
            it.value = true
            pendingSlot = null
            onSlotStateChanged()
            return
        }
        // A day that asks for a jobs count goes on to the jobs step instead of saving, unless
        // leave is taken.
        if (calendarInput.value?.jobsInput() != null && leaveSelected.value != true) {
            screen.gotoNextFragment()
            return
        }
        val slots = JSONArray()
        // Every slot is sent, marked or not, together with its selection flag.
        slotItems.value.orEmpty().forEach { slots.put(it.model.getSlotJson(it.selected.value == true)) }
        loading.value = true
        // The date used is the day model's date, then the date the flow opened with, then 0.
        SetCalendarInputDetailsOperation(slots, calendarInput.value?.date() ?: date ?: 0L, null, isJobsPaused.value).attachContext(this)
    }

    override fun onSuccessSetCalendarInputDetailsOperation(str: String, jSONObject: JSONObject) {
        loading.value = false
        // "complete" shows the message, "calendar" opens the action's date, and "nudge" reads the
        // whole answer as a sheet. Any other answer, or an absent message or action, only ends
        // loading.
        when (str) {
            "complete" -> Gson().fromJson(jSONObject.optJSONObject("message")?.toString(), SubTitleModel::class.java)
                ?.let {
                    subtitleText.value = it.subtitle
                    screen.onShowCompleteScreen(it)
                }
            "calendar" -> Gson().fromJson(jSONObject.optJSONObject("action")?.toString(), ActionModel2.CalendarAction::class.java)
                ?.let { screen.onShowCalendarScreen(it.date()) }
            "nudge" -> screen.onShowNudgeScreen(Gson().fromJson(jSONObject.toString(), BottomSheetModel::class.java))
        }
    }

    override fun onErrorSetCalendarInputDetailsOperation(str: String?) {
        // A failed save shows the message only; the slots stay as chosen.
        loading.value = false
        str?.let { screen.onShowSnackBar(it) }
    }

    interface ICalendarInputFreezeFragmentVm {
        fun onShowCalendarScreen(date: Long)
        fun onShowCompleteScreen(message: SubTitleModel)
        fun onShowNudgeScreen(bottomSheetData: BottomSheetModel)
        fun onShowSnackBar(message: String)
        fun onShowBottomSheet(bottomNudge: GenericVDLBottomSheetModel)
        fun onBackButtonClicked()
        fun onErrorGetCalendarOperation()
        fun gotoNextFragment()
        fun gotoIntroNudgeFragment(festivalId: String?)
    }
}

class CalendarInputFreezeViewModelFactory(
    private val date: Long?,
    private val disableBack: Boolean,
    private val headerHidden: MutableLiveData<Boolean>,
    private val viewProvider: ViewProvider2,
    private val screen: CalendarInputFreezeFragmentVm.ICalendarInputFreezeFragmentVm
) : androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Builds a CalendarInputFreezeFragmentVm whatever modelClass is asked for. Its constructor
     * starts loading at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CalendarInputFreezeFragmentVm(date, disableBack, headerHidden, viewProvider, screen) as T
}
