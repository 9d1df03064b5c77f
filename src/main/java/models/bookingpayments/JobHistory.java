/*
 * Models one past job row (request id, customer, location, amounts, booking start in seconds,
 * status and colours). Gson fills it, or code builds it with the no-arg constructor, and it is
 * carried through Parcels. getYear derives the calendar year from bookingTimeStart and stores it
 * in year, which is then parceled along with note and label. The parcel constructor reads all
 * thirteen fields in the exact order writeToParcel writes them.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class JobHistory implements Parcelable {


    @SerializedName(value = "request_id")
    public String requestId;

    @SerializedName(value = "customer_name")
    public String customerName;

    @SerializedName(value = "location")
    public String location;

    @SerializedName(value = "total_amount")
    public String totalAmount;

    @SerializedName(value = "booking_time_start")
    public long bookingTimeStart;


    @SerializedName(value = "status")
    public String status;

    @SerializedName(value = "status_color")
    private String statusColor;

    @SerializedName(value = "invoice_amount")
    private String invoiceAmount;

    /**
     * note, year and label have no SerializedName, so Gson would match them only by field name.
     * year and label are otherwise set by getYear and setLabel.
     */
    public String note;

    private String year;

    private String label;
    @SerializedName(value = "online_received")
    private String onlineReceived;

    @SerializedName(value = "online_text_color")
    private String onlineTextColor;


    /**
     * Lets code build rows directly, without JSON or a Parcel.
     */
    public JobHistory() {

    }

    protected JobHistory(Parcel in) {
        requestId = in.readString();
        customerName = in.readString();
        location = in.readString();
        totalAmount = in.readString();
        bookingTimeStart = in.readLong();
        status = in.readString();
        statusColor = in.readString();
        note = in.readString();
        year = in.readString();
        label = in.readString();
        invoiceAmount = in.readString();
        onlineReceived = in.readString();
        onlineTextColor = in.readString();
    }

    public static final Creator<JobHistory> CREATOR = new Creator<JobHistory>() {
        @Override
        public JobHistory createFromParcel(Parcel in) {
            return new JobHistory(in);
        }

        @Override
        public JobHistory[] newArray(int size) {
            return new JobHistory[size];
        }
    };


    /**
     * Converts seconds to milliseconds, reads the year in the device's default time zone and
     * caches it in year. For example, 1700000000 becomes 1700000000000 ms, which is 14 Nov 2023
     * UTC, so the result is "2023". Until this is called, year holds only what Gson or a Parcel
     * put there.
     */
    public String getYear() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bookingTimeStart * 1000);
        year = String.valueOf(calendar.get(Calendar.YEAR));
        return year;
    }

    public String getBookingTimeText() {
        return DateUtils.convertDateddMMMyyyy(bookingTimeStart);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getOnlineReceived() {
        return onlineReceived;
    }

    public String getOnlineTextColor() {
        return onlineTextColor;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(requestId);
        parcel.writeString(customerName);
        parcel.writeString(location);
        parcel.writeString(totalAmount);
        parcel.writeLong(bookingTimeStart);
        parcel.writeString(status);
        parcel.writeString(statusColor);
        parcel.writeString(note);
        parcel.writeString(year);
        parcel.writeString(label);
        parcel.writeString(invoiceAmount);
        parcel.writeString(onlineReceived);
        parcel.writeString(onlineTextColor);
    }
}
