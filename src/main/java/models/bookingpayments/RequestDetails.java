/*
 * Models the request side of a receipt: customer, location, job start and end times, and a list of
 * title/value pairs. Gson parses it, and it is carried through Parcels in a fixed field order
 * shared by writeToParcel and the parcel constructor. getStartText and getEndText format the two
 * times for display.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestDetails implements Parcelable {
    @SerializedName(value = "customer_name")
    public String customerName;

    @SerializedName(value = "location")
    public String location;

    @SerializedName(value = "start_job")
    private long startJob;

    @SerializedName(value = "end_job")
    private long endJob;

    @SerializedName(value = "request_data")
    public ArrayList<SingleRequestDetail> requestData;

    protected RequestDetails(Parcel in) {
        customerName = in.readString();
        location = in.readString();
        startJob = in.readLong();
        endJob = in.readLong();
        // Read last because it is written last.
        requestData = in.createTypedArrayList(SingleRequestDetail.CREATOR);
    }

    public static final Creator<RequestDetails> CREATOR = new Creator<RequestDetails>() {
        @Override
        public RequestDetails createFromParcel(Parcel in) {
            return new RequestDetails(in);
        }

        @Override
        public RequestDetails[] newArray(int size) {
            return new RequestDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customerName);
        parcel.writeString(location);
        parcel.writeLong(startJob);
        parcel.writeLong(endJob);
        parcel.writeTypedList(requestData);
    }

    /**
     * A start of 0 counts as unset and gives an empty string rather than a formatted 0. Any other
     * value is formatted by DateUtils.convertDateTimehhmmddMMM.
     */
    public String getStartText() {
        if (startJob != 0) {
            return DateUtils.convertDateTimehhmmddMMM(startJob);
        }
        return "";
    }

    /**
     * Same rule as getStartText: an endJob of 0 gives an empty string.
     */
    public String getEndText() {
        if (endJob != 0) {
            return DateUtils.convertDateTimehhmmddMMM(endJob);
        }
        return "";
    }
}
