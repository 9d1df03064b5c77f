/*
 * Parses date strings and epoch values and formats them, and turns time differences into short
 * phrases. Parsing with dateFormatParser uses SimpleDateFormat instances set to UTC, and a new one
 * is built on every access. Display helpers format in the default locale and zone through
 * getFormattedFromCalendar. formatElapsed sends a parsed ISO time through parseToMillis into
 * getElapsedStringFromDifference. getDaysElapsedString sends one through getDateDifference, which
 * compares local midnights. The convert helpers and getDay take epoch seconds, while the elapsed
 * and duration helpers take milliseconds.
 */
package com.example

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    val FORMAT_ISO = "yyyy-MM-dd'T'kk:mm:ss.SSSSSS'Z'"
    internal val formatStrings =
            arrayOf(FORMAT_ISO, "yyyy-MM-dd'T'HH:mm:ssZZ", "dd/MM/yyyy hh:mm aa", "dd/MM/yyyy")

    /**
     * Worked value: 3,600,000 ms. The product is computed as Int and then widened, which is exact
     * at this size.
     */
    val MILLISECON_PER_HOUR = (60 * 60 * 1000).toLong()

    @JvmStatic
    fun getDateFormatParser(pattern: String): SimpleDateFormat {
        // A fresh formatter is built on each call, so callers never share one mutable
        // SimpleDateFormat instance.
        return SimpleDateFormat(pattern, Locale.getDefault()).apply {
            // Parsing in UTC means a zone-less string is read as UTC, not as device-local time.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    @JvmStatic
    val dateFormatParser: SimpleDateFormat
        get() = getDateFormatParser(FORMAT_ISO)

    @JvmStatic
    fun getDateFromString(datetime: String?, dateFormat: SimpleDateFormat = dateFormatParser): Date? {
        // Any exception, including a null input or text that does not match, is swallowed and
        // gives null.
        try {
            return dateFormat.parse(datetime)
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun getCalendarFromString(datetime: String?): Calendar? {
        val date = getDateFromString(datetime)
        if (date != null) {
            // The calendar uses the default zone, so its fields show local time for the UTC-parsed
            // instant.
            val cal = Calendar.getInstance()
            cal.time = date
            return cal
        }
        return null
    }

    @JvmStatic
    fun getCalendarFromString(datetime: String, format: SimpleDateFormat): Calendar? {
        val date = getDateFromString(datetime, format)
        if (date != null) {
            val cal = Calendar.getInstance()
            cal.time = date
            return cal
        }
        return null
    }

    @JvmStatic
    fun getDateMonthString(context: Context, datetime: String): String {
        // Returns an empty string when the input does not parse; otherwise the day of month and
        // short month name fill the resource's two placeholders.
        val cal = getCalendarFromString(datetime) ?: return ""
        val day = cal[Calendar.DATE]
        val month = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        return context.getString(R.string.utils_date_month, day, month)
    }

    // eg: format: "dd MMM"
    @JvmStatic
    fun getFormattedFromCalendar(cal: Calendar?, format: String?): String {
        // A null calendar or pattern gives an empty string rather than an exception.
        if (cal == null || format == null) {
            return ""
        }

        try {
            // An invalid pattern makes this constructor throw IllegalArgumentException, which is
            // caught below and gives "".
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return sdf.format(cal.time)
        } catch (e: IllegalArgumentException) {
        }

        return ""
    }

    // eg: W(15 Nov)
    @JvmStatic
    fun convertDateTab(time: Long): String {

        val cal = Calendar.getInstance(Locale.getDefault())
        // The input is epoch seconds, so it is scaled to milliseconds.
        cal.timeInMillis = time * 1000

        val day = getFormattedFromCalendar(cal, "EEEEE")
        val date = getFormattedFromCalendar(cal, "dd MMM")

        // Only the first character of the weekday name is kept. If that name is empty, the result
        // starts directly with "(".
        return (if (day.isNotEmpty()) "" + day[0] else "") + "(" + date + ")"
    }

    // eg: Wed, 15 Nov
    @JvmStatic
    fun convertDateEddMMMFormat(time: Long): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = time * 1000

        return getFormattedFromCalendar(cal, "E, dd MMM")
    }

    // eg: 15 Nov
    @JvmStatic
    fun convertDateddMMM(time: Long): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = time * 1000

        return getFormattedFromCalendar(cal, "dd MMM")
    }

    // eg: 15 nov 2022
    @JvmStatic
    fun convertDateddMMMyyyy(time: Long): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = time * 1000

        return getFormattedFromCalendar(cal, "dd MMM yyyy")
    }

    // eg: 11:35 AM, 15 nov
    @JvmStatic
    fun convertDateTimehhmmddMMM(time: Long): String {
        // This uses the default-locale calendar like the helpers above, and formatting uses the
        // default zone.
        val cal = Calendar.getInstance()
        cal.timeInMillis = time * 1000

        return getFormattedFromCalendar(cal, "hh:mm a, dd MMM")
    }

    // eg: 10:35 AM
    @JvmStatic
    fun convertTimehhmmaa(time: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time * 1000


        return getFormattedFromCalendar(cal, "hh:mm aa")
    }

    // eg: 1 hour 10 mins
    @JvmStatic
    fun getTimeHrsMins(appContext: Context, time: Long): String {

        // Worked example: 4,200,000 ms gives 1 hour. The next lines take 70 total minutes minus
        // 60, giving 10, so the result is "1 hour 10 mins".
        val hrs = TimeUnit.MILLISECONDS.toHours(time).toInt()

        val mins = (TimeUnit.MILLISECONDS.toMinutes(time) -
                TimeUnit.HOURS.toMinutes(hrs.toLong())).toInt()

        // With zero hours, the hour text is left out and only the minutes phrase is returned.
        val hoursText: String = if (hrs > 0) {
            appContext.resources.getQuantityString(
                    R.plurals.utils_timer_hour, hrs, hrs)
        } else {
            ""
        }
        val minutesText = appContext.resources.getQuantityString(
                R.plurals.utils_timer_min, mins, mins)
        return if (hoursText.isBlank()) {
            minutesText
        } else if (minutesText.isBlank() && !hoursText.isBlank()) {
            hoursText
        } else {
            "$hoursText $minutesText"
        }
    }

    @JvmStatic
    fun getDateDifference(startDate: Date, endDate: Date): String {
        // Both dates are moved to local midnight, so only the calendar-day boundaries count, not
        // the time of day.
        val diffInMs: Long = getMidNightEpochFromDate(endDate) - getMidNightEpochFromDate(startDate)

        // Rounding absorbs days of 23 or 25 hours. For example, 23 h / 24 h = 0.958, which rounds
        // to 1. An end date before the start gives a value below 1 and so gives "Today".
        val diffInDays: Long = Math.round(diffInMs.toDouble() / (1000 * 60 * 60 * 24))

        if (diffInDays < 1) {
            return "Today"
        }

        return if (diffInDays == 1L) {
            "Yesterday"
        } else diffInDays.toString() + " days ago"
    }

    @JvmStatic
    fun getMidNightEpochFromDate(date: Date): Long {
        var cal = Calendar.getInstance()
        cal.time = date

        cal = resetCalendarToMidnight(cal)
        return cal.timeInMillis
    }

    @JvmStatic
    fun resetCalendarToMidnight(c: Calendar): Calendar {
        // Mutates the caller's calendar in place and then returns a clone of it, so both objects
        // hold midnight afterward.
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c.clone() as Calendar
    }


    // eg: $difference == 86400000 == 24 hrs == 1days ago
    @JvmStatic
    fun getElapsedStringFromDifference(context: Context, difference: Long): String {

        val millis = difference

        // Integer division truncates, so the largest whole unit wins. 5,400,000 ms is 0 days and 1
        // hr, giving "1 hr ago". Any negative difference falls through every branch to "just now".
        val millis_day = millis / (1000 * 60 * 60 * 24)
        if (millis_day < 1) {
            val millis_hr = millis / (1000 * 60 * 60)
            if (millis_hr < 1) {
                val millis_min = millis / (1000 * 60)

                if (millis_min < 1) {
                    return context.getString(R.string.utils_just_now)
                }

                return context.getString(R.string.utils_min_ago, "$millis_min")
            }

            return context.getString(R.string.utils_hr_ago, "$millis_hr")
        }

        // days
        return context.getString(R.string.utils_days_ago, "$millis_day")

    }

    // Elapsed days since the given epoch milliseconds; empty if it lies in the future
    fun getElapsedStringFromCurrentTime(context: Context, dateTime: String): String {
        // A non-numeric string throws NumberFormatException, which is not caught here.
        val time = dateTime.toLong()
        val currentCal = Calendar.getInstance()
        val currentTimeMillis = currentCal.timeInMillis
        val millis = currentTimeMillis - time
        if (millis < 0) {
            return ""
        }
        val calGivenTime = Calendar.getInstance()
        calGivenTime.timeInMillis = time
        // Days are counted as whole 24-hour spans, not calendar days. For example, 36 h is 1 day,
        // which gives the "yesterday" string.
        val millis_day = millis / (1000 * 60 * 60 * 24)
        if (millis_day < 1) {
            return context.getString(R.string.utils_today)
        } else if (millis_day < 2) {
            return context.getString(R.string.utils_yesterday_only)
        }
        return context.getString(R.string.utils_days_ago, "$millis_day")
    }

    // Days elapsed from an ISO date until now
    @JvmStatic
    @Throws(ParseException::class)
    fun getDaysElapsedString(datetime: String?): String {
        if (datetime == null) {
            return ""
        }
        // If the text does not match FORMAT_ISO, the ParseException propagates to the caller,
        // unlike in getDateFromString.
        val startDate = dateFormatParser.parse(datetime)
        return getDateDifference(startDate, Date())
    }

    @JvmStatic
    fun getMMSSformat(millis: Long): String {
        // Returns 00:00
        return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                                millis
                        )
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                        millis
                                )
                        )
        )
    }

    fun getGivenDateToAnotherFormat(
            dateTimeString: String,
            givenDateFormat: String,
            targetDateFormat: String
    ): String? {
        // Both formatters use the default locale and zone. A ParseException yields null; other
        // exceptions, such as an invalid pattern, are not caught.
        val sdf = SimpleDateFormat(givenDateFormat)
        val date: Date
        try {
            date = sdf.parse(dateTimeString)
            return SimpleDateFormat(targetDateFormat).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun isDateLiesInGivenDateRange(
            date: String,
            maxDate: String,
            minDate: String,
            dateFormat: String
    ): Boolean {
        val sdf = SimpleDateFormat(dateFormat)
        var dateToCheck: Date
        var dateMin: Date
        var dateMax: Date
        try {
            dateToCheck = sdf.parse(date)
            dateMin = sdf.parse(minDate)
            dateMax = sdf.parse(maxDate)
            // Both bounds are inclusive. Note that the parameter order is max before min. Any
            // ParseException gives false.
            return if (dateToCheck.compareTo(dateMin) >= 0 && dateToCheck.compareTo(dateMax) <= 0) {
                true
            } else false
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    fun getTimeMilliesFromDateTimeString(dateTime: String, dateTimeFormat: String): Long {
        val sdf = SimpleDateFormat(dateTimeFormat)

        // A ParseException is declared nowhere and propagates to the caller.
        val date = sdf.parse(dateTime)

        return date.time
    }

    /**
     * Epoch milliseconds of an ISO timestamp, or null when it is missing or does not parse.
     */
    fun parseToMillis(datetime: String?): Long? {
        return getDateFromString(datetime)?.time
    }

    // eg: Wednesday; the input is epoch seconds, like the other convert helpers
    @JvmStatic
    fun getDay(time: Long): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        // Worked example: 86,400 seconds becomes 86,400,000 ms.
        cal.timeInMillis = time * 1000
        return getFormattedFromCalendar(cal, "EEEE")
    }

    // How long ago an ISO start time was, eg: 5 min ago; empty when it does not parse
    @JvmStatic
    fun formatElapsed(context: Context, startTime: String?): String {
        val start = parseToMillis(startTime) ?: return ""
        // A start time in the future gives a negative difference, which is reported as "just now".
        return getElapsedStringFromDifference(context, System.currentTimeMillis() - start)
    }
}
