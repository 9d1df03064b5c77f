/*
 * Models one dated amount entry with a date string, a total and a start time. Gson parses it, and
 * it is carried through Parcels in the order date, total, start time. Display text comes from
 * startTime through DateUtils, not from the date string.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

public class WeeklyAmount implements Parcelable {
    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "total_amount")
    public String totalAmount;


    @SerializedName(value = "start_time")
    public long startTime;

    protected WeeklyAmount(Parcel in) {
        date = in.readString();
        totalAmount = in.readString();
        startTime = in.readLong();
    }

    public static final Creator<WeeklyAmount> CREATOR = new Creator<WeeklyAmount>() {
        @Override
        public WeeklyAmount createFromParcel(Parcel in) {
            return new WeeklyAmount(in);
        }

        @Override
        public WeeklyAmount[] newArray(int size) {
            return new WeeklyAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(totalAmount);
        parcel.writeLong(startTime);
    }

    /**
     * Formats startTime with convertDateEddMMMFormat, the same helper CompleteReceipt uses for a
     * booking with no end time.
     */
    public String getDateText() {
        return DateUtils.convertDateEddMMMFormat(startTime);
    }

    /**
     * Returns DateUtils.getDay applied to startTime.
     */
    public String getTimeText() {
        return DateUtils.getDay(startTime);
    }
}
