/*
 * Keeps month-by-month booking calendar data in memory and hands it to a weakly held listener. A
 * fetch either serves a month already cached, keyed by the timestamp of day zero of the selected
 * date's month, or starts a GetBookingsCalendarOperation that later reports back through the two
 * operation callbacks. A successful response is stored under the same kind of key and then
 * forwarded.
 */
package com.example

import com.welbevia.designcomponents.genericModels.GenericTextModel
import java.lang.ref.WeakReference
import java.util.Calendar

class CalendarDataDelegate(val listener: WeakReference<ICalendarDataDelegate>) : GetBookingsCalendarOperation.IGetBookingsCalendarOperation {
    private var mCurrentDate = Calendar.getInstance()
    private var mSelectedDate: Calendar = Calendar.getInstance()
    /**
     * All four maps share one key, so a month's days, leaves, legends and free-leave entry are
     * stored and read together.
     */
    private val mDaysMap = HashMap<Long, List<CalendarDayModel>>()
    private val mLeavesMap = HashMap<Long, List<LeaveModel>>()
    private val mLegendsMap = HashMap<Long, List<LegendModel>>()
    /**
     * The value may be null, so fetch reads this map without asserting non-null.
     */
    private val mFreeLeaveMap = HashMap<Long, FreeLeaveModel?>()
    private var mbottomLinkTextDetails: GenericTextModel? = null
    private var festiveId : String? = null

    interface ICalendarDataDelegate {
        fun onSuccessGetBookingsCalendar(currentDate : Calendar, days: List<CalendarDayModel>,
                                         leaves: List<LeaveModel>,freeLeaveModel: FreeLeaveModel?,
                                         legends:List<LegendModel>,
                                         bottomLinkTextDetails: GenericTextModel?,
                                         festiveId:String?)
        fun onErrorGetBookingsCalendar()
    }

    fun fetch(selectedDate : Calendar) {

        // This is stored before any request, so the success callback keys its result by the date
        // most recently fetched.
        mSelectedDate = selectedDate
        // Day 0 rolls back to the previous month's last day; used as the cache key for the month
        val monthStartDate = mSelectedDate.clone() as Calendar
        monthStartDate.set(Calendar.DATE, 0)
        // Only the days map is checked; the non-null assertions below rely on the leaves and
        // legends maps holding that key as well.
        if (mDaysMap.containsKey(monthStartDate.timeInMillis)) {
            listener.get()?.onSuccessGetBookingsCalendar(mCurrentDate,
                    mDaysMap[monthStartDate.timeInMillis]!!,
                    mLeavesMap[monthStartDate.timeInMillis]!!,
                    mFreeLeaveMap[monthStartDate.timeInMillis],
                    mLegendsMap[monthStartDate.timeInMillis]!!,
                    mbottomLinkTextDetails,
                    festiveId)
        } else  {
            // Nothing is returned here; the result arrives later through the callbacks on this
            // delegate.
            GetBookingsCalendarOperation(mSelectedDate)
                    .attachContext(this)

        }
    }

    override fun onErrorGetBookingsCalendarOperation() {
        listener.get()?.onErrorGetBookingsCalendar()
    }

    override fun onSuccessGetBookingsCalendarOperation(
            currentDate: Calendar,
            days: List<CalendarDayModel>,
            leaves: List<LeaveModel>,
            freeLeaveModel: FreeLeaveModel?,
            legends: List<LegendModel>,
            bottomLinkTextData: List<BottomLinkTextData>?) {

        mCurrentDate = currentDate.clone() as Calendar
        // For example, selecting 15 March gives a key on the last day of February, with the time
        // of day of mSelectedDate kept.
        val monthStartDate = mSelectedDate.clone() as Calendar
        monthStartDate.set(Calendar.DATE, 0)
        mDaysMap[monthStartDate.timeInMillis] = days
        mLeavesMap[monthStartDate.timeInMillis] = leaves
        mLegendsMap[monthStartDate.timeInMillis] = legends
        mFreeLeaveMap[monthStartDate.timeInMillis] = freeLeaveModel
        // Only the first entry is read; when the list is null or empty, the earlier link text and
        // festive id are kept.
        if (bottomLinkTextData != null && bottomLinkTextData.isNotEmpty()) {
            val firstLinkTextData = bottomLinkTextData[0]
            firstLinkTextData?.let {
                mbottomLinkTextDetails = firstLinkTextData.textModel
                festiveId = firstLinkTextData.festivalData?.asJsonObject?.get("festival_id")?.asString
            }
        }

        // When the listener has been collected, the data is still cached but not delivered.
        listener.get()?.onSuccessGetBookingsCalendar(mCurrentDate, days, leaves, freeLeaveModel, legends, mbottomLinkTextDetails, festiveId)
    }

    fun invalidate() {
        // With the days map cleared, the next fetch misses the cache and requests the month again.
        mDaysMap.clear()
        mLeavesMap.clear()
    }
}
