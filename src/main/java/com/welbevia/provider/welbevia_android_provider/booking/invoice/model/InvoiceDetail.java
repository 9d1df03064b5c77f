package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The amounts of a raised invoice, handed back to the booking screen to submit the estimate.
 * Amounts are Numbers because Gson may fill them with any numeric type.
 */
public final class InvoiceDetail implements Parcelable {

    public static final Creator<InvoiceDetail> CREATOR = new Creator<InvoiceDetail>() {
        @Override
        public InvoiceDetail createFromParcel(Parcel in) {
            return new InvoiceDetail(in);
        }

        @Override
        public InvoiceDetail[] newArray(int size) {
            return new InvoiceDetail[size];
        }
    };

    /**
     * The public no-argument constructor lets Gson keep these initial zeros for any field missing
     * from the JSON.
     */
    @SerializedName("amount")
    @Expose
    private Number amount = 0;

    @SerializedName("service_charges")
    @Expose
    private Number serviceCharges = 0;

    @SerializedName("material_cost")
    @Expose
    private Number materialCost = 0;

    @SerializedName("total_amount")
    @Expose
    private Number totalAmount = 0;

    public InvoiceDetail() {
    }

    /**
     * Every amount comes back as a Double, whatever Number type it held before; an Integer 150
     * returns as 150.0.
     */
    protected InvoiceDetail(Parcel in) {
        amount = in.readDouble();
        serviceCharges = in.readDouble();
        materialCost = in.readDouble();
        totalAmount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount.doubleValue());
        dest.writeDouble(serviceCharges.doubleValue());
        dest.writeDouble(materialCost.doubleValue());
        dest.writeDouble(totalAmount.doubleValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Number getAmount() {
        return amount;
    }

    public final Number getServiceCharges() {
        return serviceCharges;
    }

    public final Number getMaterialCost() {
        return materialCost;
    }

    public final Number getTotalAmount() {
        return totalAmount;
    }
}
