/*
 * Models the full receipt for one booking: title, booking start and end times, total, an Invoice,
 * RequestDetails and three lists, parsed by Gson and sent through Parcels. writeToParcel and the
 * parcel constructor must list the fields in one matching order. Invoice and RequestDetails are
 * handled by their own writeToParcel, and each list is rebuilt by its element type's CREATOR.
 * getTimeRange formats the booking span through DateUtils.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompleteReceipt implements Parcelable {

    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "job_title")
    public String jobTitle;

    @SerializedName(value = "booking_time_start")
    private long bookingTimeStart;

    /**
     * getTimeRange treats 0 here as no end time.
     */
    @SerializedName(value = "booking_time_end")
    private long bookingTimeEnd;

    @SerializedName(value = "total_payment_amount")
    public String totalPaymentAmount;

    @SerializedName(value = "invoice")
    public Invoice invoice;

    @SerializedName(value = "request_details")
    public RequestDetails requestDetails;

    @SerializedName(value = "job_history")
    public ArrayList<JobHistory> jobHistory;

    @SerializedName(value = "daily_earnings")
    public ArrayList<WeeklyAmount> dailyEarnings;

    @SerializedName(value = "payment_history")
    public ArrayList<WeeklyAmount> paymentHistory;


    protected CompleteReceipt(Parcel in) {
        date = in.readString();
        jobTitle = in.readString();
        bookingTimeStart = in.readLong();
        bookingTimeEnd = in.readLong();
        totalPaymentAmount = in.readString();
        // The class loader lets readParcelable find the Invoice CREATOR, and a null invoice reads
        // back as null.
        invoice = in.readParcelable(Invoice.class.getClassLoader());
        requestDetails = in.readParcelable(RequestDetails.class.getClassLoader());
        // Each typed list reads back as null if it was null when written, and as an empty list if
        // it was empty.
        jobHistory = in.createTypedArrayList(JobHistory.CREATOR);
        dailyEarnings = in.createTypedArrayList(WeeklyAmount.CREATOR);
        paymentHistory = in.createTypedArrayList(WeeklyAmount.CREATOR);
    }

    public static final Creator<CompleteReceipt> CREATOR = new Creator<CompleteReceipt>() {
        @Override
        public CompleteReceipt createFromParcel(Parcel in) {
            return new CompleteReceipt(in);
        }

        @Override
        public CompleteReceipt[] newArray(int size) {
            return new CompleteReceipt[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(jobTitle);
        parcel.writeLong(bookingTimeStart);
        parcel.writeLong(bookingTimeEnd);
        parcel.writeString(totalPaymentAmount);
        parcel.writeParcelable(invoice, i);
        parcel.writeParcelable(requestDetails, i);
        parcel.writeTypedList(jobHistory);
        parcel.writeTypedList(dailyEarnings);
        parcel.writeTypedList(paymentHistory);
    }


    /**
     * With a non-zero end time, this returns two dates from convertDateddMMM joined by " - ". With
     * an end time of 0, it returns only the start date from convertDateEddMMMFormat.
     */
    public String getTimeRange() {
        if (bookingTimeEnd != 0) {
            return DateUtils.convertDateddMMM(bookingTimeStart) + " - " + DateUtils.convertDateddMMM(bookingTimeEnd);
        } else {
            return DateUtils.convertDateEddMMMFormat(bookingTimeStart);
        }
    }

}
