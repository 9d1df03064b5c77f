/*
 * Models one week's payment total, with a start time in seconds and an end time. Gson parses it,
 * or code builds it with the no-arg constructor, and it is carried through Parcels. getYear
 * computes the year from startTime and stores it in year, which is parceled with note, and
 * getTimeRange formats the week span.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class WeekPayment implements Parcelable {


    @SerializedName(value = "start_time")
    public long startTime;
    @SerializedName(value = "end_time")
    public long endTime;

    @SerializedName(value = "total_amount")
    public String totalAmount;

    private String year;
    public String note;


    public WeekPayment() {
    }

    protected WeekPayment(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        totalAmount = in.readString();
        year = in.readString();
        note = in.readString();
    }

    public static final Creator<WeekPayment> CREATOR = new Creator<WeekPayment>() {
        @Override
        public WeekPayment createFromParcel(Parcel in) {
            return new WeekPayment(in);
        }

        @Override
        public WeekPayment[] newArray(int size) {
            return new WeekPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(totalAmount);
        parcel.writeString(year);
        parcel.writeString(note);
    }

    /**
     * Multiplies seconds by 1000 and reads the year in the default time zone. For example, a
     * startTime of 1704067200 is 1 Jan 2024 00:00 UTC, so it yields "2023" in zones west of UTC.
     */
    public String getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime * 1000);
        year = String.valueOf(calendar.get(Calendar.YEAR));
        return year;
    }


    /**
     * Both ends go through convertDateddMMM and are joined by " - ".
     */
    public String getTimeRange() {
        return DateUtils.convertDateddMMM(startTime) + " - " + DateUtils.convertDateddMMM(endTime);

    }

}
