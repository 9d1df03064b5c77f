package com.example;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of bookings and payments as text. Times are epoch seconds, shown in the device's time zone.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    private static String format(long timeInSeconds, String pattern) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
        // Seconds times 1000 gives milliseconds, e.g. 1700000000 becomes 1700000000000.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInSeconds * 1000));
    }

    /** e.g. "05 Mar 2024" */
    public static String convertDateddMMMyyyy(long timeInSeconds) {
        return format(timeInSeconds, "dd MMM yyyy");
    }

    /** e.g. "05 Mar" */
    public static String convertDateddMMM(long timeInSeconds) {
        return format(timeInSeconds, "dd MMM");
    }

    /** e.g. "Tue, 05 Mar" */
    public static String convertDateEddMMMFormat(long timeInSeconds) {
        return format(timeInSeconds, "EEE, dd MMM");
    }

    /** e.g. "09:30 AM, 05 Mar" */
    public static String convertDateTimehhmmddMMM(long timeInSeconds) {
        // hh is the 12-hour clock, so midnight shows as 12 and the a marker tells AM from PM.
        return format(timeInSeconds, "hh:mm a, dd MMM");
    }

    /** The day of the week, e.g. "Tuesday". */
    public static String getDay(long timeInSeconds) {
        return format(timeInSeconds, "EEEE");
    }

    /** e.g. "05 March" */
    public static String getDateMonthString(Context context, long timeInSeconds) {
        return format(timeInSeconds, "dd MMMM");
    }

    public static String getFormattedFromCalendar(Calendar calendar, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        // This formats in the calendar's own zone, not the device zone that the seconds-based
        // methods use.
        formatter.setTimeZone(calendar.getTimeZone());
        return formatter.format(calendar.getTime());
    }
}
