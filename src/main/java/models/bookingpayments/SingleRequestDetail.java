/*
 * Holds one title/value pair shown in a request's details, filled by Gson from "title" and "value"
 * and carried through Parcels. writeToParcel writes title then value, and the parcel constructor
 * must read them in that order or the two strings swap.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SingleRequestDetail implements Parcelable {

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "value")
    public String value;


    protected SingleRequestDetail(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<SingleRequestDetail> CREATOR = new Creator<SingleRequestDetail>() {
        @Override
        public SingleRequestDetail createFromParcel(Parcel in) {
            return new SingleRequestDetail(in);
        }

        @Override
        public SingleRequestDetail[] newArray(int size) {
            return new SingleRequestDetail[size];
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
        parcel.writeString(title);
        parcel.writeString(value);
    }
}
