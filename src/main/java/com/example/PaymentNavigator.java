/*
 * Opens the payment screens with the intent extras each one reads: one job's payments by request
 * id, a week's payments between two timestamps, or a list of daily amounts with one position to
 * expand. Each method builds an explicit intent and starts it on the given context at once,
 * tagging it with the calling screen's source.
 */
package com.example;

import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.JobPaymentActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment.DailyPaymentsActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.weeklypayment.WeeklyPaymentActivity;

import java.util.ArrayList;

import models.bookingpayments.WeeklyAmount;

public class PaymentNavigator {
    public static void openJobPayment(Context context, String requestId, String source) {
        // A null context makes the call do nothing, with no error.
        if (context == null)
            return;

        Intent intent = new Intent(context, JobPaymentActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void openWeeklyPayment(Context context, long startDate, long endDate, String source) {
        if (context == null)
            return;

        Intent intent = new Intent(context, WeeklyPaymentActivity.class);
        // The dates go in as long extras, so the receiving screen has to read them as longs.
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void openDailyPayments(Context launchedContext, ArrayList<WeeklyAmount> dailyPayments, String screenSource, int expandPosition) {
        // This method has no null check, so launchedContext must be non-null.
        Intent intent = new Intent(launchedContext, DailyPaymentsActivity.class);
        // The list is passed as Parcelable extras under "data", alongside the index of the entry
        // to expand under "position".
        intent.putParcelableArrayListExtra("data", dailyPayments);
        intent.putExtra("position", expandPosition);
        intent.putExtra("source", screenSource);
        launchedContext.startActivity(intent);
    }
}
