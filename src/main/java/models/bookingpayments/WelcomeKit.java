/*
 * Models a welcome kit balance: remaining and total amounts as strings, plus a list of
 * WelcomeKitPayment entries. Gson parses it, and it is carried through Parcels. The two strings
 * are written before the list and must be read back in that same order. The list is rebuilt with
 * WelcomeKitPayment.CREATOR, so a null list stays null.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WelcomeKit implements Parcelable {

    @SerializedName(value = "remaining_amount")
    public String remainingAmount;

    @SerializedName(value = "total_amount")
    public String totalAmount;
    @SerializedName(value = "monthly_history")
    public ArrayList<WelcomeKitPayment> monthlyHistory;


    protected WelcomeKit(Parcel in) {
        remainingAmount = in.readString();
        totalAmount = in.readString();
        monthlyHistory = in.createTypedArrayList(WelcomeKitPayment.CREATOR);
    }

    public static final Creator<WelcomeKit> CREATOR = new Creator<WelcomeKit>() {
        @Override
        public WelcomeKit createFromParcel(Parcel in) {
            return new WelcomeKit(in);
        }

        @Override
        public WelcomeKit[] newArray(int size) {
            return new WelcomeKit[size];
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
        parcel.writeString(remainingAmount);
        parcel.writeString(totalAmount);
        parcel.writeTypedList(monthlyHistory);
    }
}
