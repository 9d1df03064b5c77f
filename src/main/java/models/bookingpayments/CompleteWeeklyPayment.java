/*
 * Wraps the "payment_summary" JSON array as a list of WeekPayment entries and carries it through
 * Parcels. The list is written with writeTypedList and rebuilt with WeekPayment.CREATOR, so a null
 * list stays null and an empty one stays empty.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompleteWeeklyPayment implements Parcelable {

    @SerializedName(value = "payment_summary")
    public ArrayList<WeekPayment> paymentSummary;


    protected CompleteWeeklyPayment(Parcel in) {
        paymentSummary = in.createTypedArrayList(WeekPayment.CREATOR);
    }

    public static final Creator<CompleteWeeklyPayment> CREATOR = new Creator<CompleteWeeklyPayment>() {
        @Override
        public CompleteWeeklyPayment createFromParcel(Parcel in) {
            return new CompleteWeeklyPayment(in);
        }

        @Override
        public CompleteWeeklyPayment[] newArray(int size) {
            return new CompleteWeeklyPayment[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(paymentSummary);
    }
}
