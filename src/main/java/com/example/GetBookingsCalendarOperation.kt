package com.example

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

/**
 * Loads the bookings calendar of the selected date's month: the server's current date (epoch
 * milliseconds), the days with bookings or leave, the leaves, free leave, legends and the link
 * under the calendar.
 */
class GetBookingsCalendarOperation(selectedDate: Calendar) : BaseOperation() {

    interface IGetBookingsCalendarOperation : ApiContext {
        fun onErrorGetBookingsCalendarOperation()
        fun onSuccessGetBookingsCalendarOperation(
            currentDate: Calendar,
            days: List<CalendarDayModel>,
            leaves: List<LeaveModel>,
            freeLeaveModel: FreeLeaveModel?,
            legends: List<LegendModel>,
            bottomLinkTextData: List<BottomLinkTextData>?
        )
    }

    init {
        val body = JSONObject()
        // Calendar.MONTH counts from 0, so March (2) is sent as month 3.
        body.put("month", selectedDate.get(Calendar.MONTH) + 1)
        body.put("year", selectedDate.get(Calendar.YEAR))
        request = AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/calendar/getBookingsCalendar", body, successListener, errorListener)
    }

    override fun doOnSuccess(responseJSON: JSONObject): Boolean {
        val gson = Gson()
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // "current_date" is required: getLong throws when it is missing or not a number, unlike
        // the optional fields below. The calendar is in UTC, so its fields read in UTC.
        currentDate.timeInMillis = responseJSON.getLong("current_date")
        // A missing array is read as "[]", so days, leaves and legends are never null.
        val days: List<CalendarDayModel> = gson.fromJson(responseJSON.optJSONArray("days")?.toString() ?: "[]",
            object : TypeToken<List<CalendarDayModel>>() {}.type)
        val leaves: List<LeaveModel> = gson.fromJson(responseJSON.optJSONArray("leaves")?.toString() ?: "[]",
            object : TypeToken<List<LeaveModel>>() {}.type)
        val legends: List<LegendModel> = gson.fromJson(responseJSON.optJSONArray("legends")?.toString() ?: "[]",
            object : TypeToken<List<LegendModel>>() {}.type)
        // Free leave and the bottom link stay null when their keys are absent.
        val freeLeave = responseJSON.optJSONObject("free_leave")?.let { gson.fromJson(it.toString(), FreeLeaveModel::class.java) }
        val bottomLink: List<BottomLinkTextData>? = responseJSON.optJSONArray("bottom_link_text")?.let {
            gson.fromJson(it.toString(), object : TypeToken<List<BottomLinkTextData>>() {}.type)
        }
        (context as? IGetBookingsCalendarOperation)?.onSuccessGetBookingsCalendarOperation(currentDate, days, leaves, freeLeave, legends, bottomLink)
        return true
    }

    /**
     * The error's details are not passed on.
     */
    override fun dispatchResult(uCApiError: UCApiError?) {
        (context as? IGetBookingsCalendarOperation)?.onErrorGetBookingsCalendarOperation()
    }
}
