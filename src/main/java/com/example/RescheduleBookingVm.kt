package com.example

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.leads.DateSlot
import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot.TimeSlot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reschedule screen: a strip of days (the one the server marks selected first), the time
 * slots of the chosen day, and the button that reschedules to the chosen slot. The layout's
 * binding reads title/items over the day strip, subtitle over the slots, and the button's text,
 * click and visibility.
 */
class RescheduleBookingVm(
    private val rescheduleSlotModel: RescheduleSlotModel?,
    val viewProvider: ViewProvider2,
    private val screen: IReschedule
) : ViewModel(), IOnSelectedTime {

    /**
     * A null model gives no days, so onResume never selects one.
     */
    private val dateSlots: List<DateSlot> = rescheduleSlotModel?.getDateSlots() ?: emptyList()

    /**
     * -1 means no day chosen yet. onResume picks one only then, so coming back to the screen keeps
     * the user's day.
     */
    private var selectedDate = -1

    private var selectedTimeSlot: TimeSlot? = null

    private var timeItems = ArrayList<TimeItemVm>()

    val items: List<DateItemVm> = dateSlots.mapIndexed { index, dateSlot ->
        val day = dateOf(dateSlot.getDate())
        DateItemVm(
            day?.let { SimpleDateFormat("EEE", Locale.getDefault()).format(it) } ?: "",
            day?.let { SimpleDateFormat("dd", Locale.getDefault()).format(it) } ?: (dateSlot.getDate() ?: "")
        ) { selectDate(index) }
    }

    val title: String get() = screen.getDateSelectMsg()

    val subtitle: String get() = screen.getTimeSelectMsg()

    val creditCostInfo: String get() = screen.getRescheduleButtonMsg()

    /** The button text shows once a slot is picked. */
    val count = MutableLiveData(View.GONE)

    /**
     * Passes null when no slot has been picked.
     */
    val breakupInfoClick: () -> Unit = { screen.rescheduleBooking(selectedTimeSlot) }

    init {
        // Every day starts unselected; onResume then paints the chosen one.
        items.forEach { paint(it, false) }
    }

    /** Opens on the day the server marks selected, else the first day. */
    fun onResume() {
        if (selectedDate < 0 && dateSlots.isNotEmpty()) {
            // indexOfFirst gives -1 when no day is marked, and coerceAtLeast turns that into the
            // first day.
            selectDate(dateSlots.indexOfFirst { it.isSelected() }.coerceAtLeast(0))
        }
    }

    private fun selectDate(index: Int) {
        // Tapping the chosen day again keeps its picked slot.
        if (index == selectedDate) return
        if (selectedDate >= 0) paint(items[selectedDate], false)
        selectedDate = index
        paint(items[index], true)
        // A new day drops the picked slot and hides the button text until one of its slots is
        // chosen.
        selectedTimeSlot = null
        count.value = View.GONE
        // A day with null slots gets an empty list.
        timeItems = ArrayList(dateSlots[index].getSlots().orEmpty().map { TimeItemVm(dateSlots[index], it, this) })
        screen.setupTimeSlotsRecyclerView(timeItems)
        screen.notifyDataChangedForDateSlotsAdapter()
    }

    override fun onSelectedTime(timeItemVm: TimeItemVm) {
        // One slot at a time: other selected slots of the day are cleared first.
        timeItems.forEach { if (it !== timeItemVm && it.isSelected) it.unSelectTimeItemVm() }
        timeItemVm.selectTimeItemVm()
        selectedTimeSlot = timeItemVm.timeSlot
        count.value = View.VISIBLE
        screen.notifyDataChangedForTimeSlotsAdapter()
    }

    private fun paint(item: DateItemVm, selected: Boolean) {
        item.count.value = if (selected) Color.WHITE else Color.BLACK
        item.quantity.value = if (selected) Color.WHITE else Color.BLACK
        // total always takes the opposite color to count and quantity.
        item.total.value = if (selected) Color.BLACK else Color.WHITE
    }

    /**
     * A date string is read as epoch milliseconds. One that is not a number gives an empty
     * weekday, and the day label shows its raw text.
     */
    private fun dateOf(value: String?): Date? = value?.toLongOrNull()?.let { Date(it) }
}
