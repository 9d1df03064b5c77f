/*
 * Groups an invoice's detail lines, summary lines and total, all as AmountInformation, for Gson
 * parsing and Parcel transport. The two lists go through writeTypedList and come back through
 * AmountInformation.CREATOR. The single total goes through writeParcelable and readParcelable, and
 * the constructor reads the fields in the order details, summary, total.
 */
package models.bookingpayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Invoice implements Parcelable {

    @SerializedName(value = "details")
    public ArrayList<AmountInformation> details;

    @SerializedName(value = "summary")
    public ArrayList<AmountInformation> summary;

    @SerializedName(value = "invoice_total")
    public AmountInformation invoiceTotal;


    protected Invoice(Parcel in) {
        details = in.createTypedArrayList(AmountInformation.CREATOR);
        summary = in.createTypedArrayList(AmountInformation.CREATOR);
        // Needs the AmountInformation class loader to resolve its CREATOR, and a null total reads
        // back as null.
        invoiceTotal = in.readParcelable(AmountInformation.class.getClassLoader());
    }

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(details);
        parcel.writeTypedList(summary);
        parcel.writeParcelable(invoiceTotal, i);
    }
}
