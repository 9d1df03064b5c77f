/*
 * Models one welcome kit payment, made of a time in seconds and an amount string, parsed by Gson
 * and carried through Parcels. getFormattedPaymentTime turns the time into day-and-month text
 * through a UTC calendar.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.TimeZone;

public class WelcomeKitPayment implements Parcelable {
    @SerializedName(value = "payment_time")
    private long paymentTime;


    @SerializedName(value = "amount")
    public String amount;


    protected WelcomeKitPayment(Parcel in) {
        paymentTime = in.readLong();
        amount = in.readString();
    }

    public static final Creator<WelcomeKitPayment> CREATOR = new Creator<WelcomeKitPayment>() {
        @Override
        public WelcomeKitPayment createFromParcel(Parcel in) {
            return new WelcomeKitPayment(in);
        }

        @Override
        public WelcomeKitPayment[] newArray(int size) {
            return new WelcomeKitPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(paymentTime);
        parcel.writeString(amount);
    }

    public String getFormattedPaymentTime() {
        return formatTimestamp(paymentTime);
    }

    /**
     * Uses UTC rather than the device zone, so the day shown does not shift with the phone's time
     * zone. For example, 1700000000 seconds becomes 1700000000000 ms, which is 14 Nov 2023 22:13
     * UTC, and it is then formatted with "dd MMM".
     */
    private String formatTimestamp(long timeInSeconds) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInSeconds * 1000);
        return DateUtils.getFormattedFromCalendar(calendar, "dd MMM");
    }
}
