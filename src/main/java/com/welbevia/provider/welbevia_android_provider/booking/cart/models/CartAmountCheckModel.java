package com.welbevia.provider.welbevia_android_provider.booking.cart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The cart's amount check: the cart total, the service charge, what the customer already paid and
 * what the pro is to collect; isForced with forcedText when the cart must be confirmed as it is.
 */
public final class CartAmountCheckModel implements Parcelable {
    /**
     * Rebuilds the model through the private Parcel constructor.
     */
    public static final Creator<CartAmountCheckModel> CREATOR = new Creator<CartAmountCheckModel>() {
        @Override
        public CartAmountCheckModel createFromParcel(Parcel in) {
            return new CartAmountCheckModel(in);
        }

        @Override
        public CartAmountCheckModel[] newArray(int size) {
            return new CartAmountCheckModel[size];
        }
    };

    @SerializedName("amount")
    private Integer amount;
    @SerializedName("service_charge")
    private Integer serviceCharge;
    @SerializedName("user_paid")
    private Integer userPaid;
    @SerializedName("to_collect")
    private Integer toCollect;
    /**
     * Primitive: a missing is_forced reads as false.
     */
    @SerializedName("is_forced")
    private boolean isForced;
    @SerializedName("forced_text")
    private String forcedText;

    /**
     * Reads must follow writeToParcel's order exactly: four Integers, the flag byte, then the
     * text.
     */
    private CartAmountCheckModel(Parcel in) {
        // readValue pairs with writeValue and keeps a null amount null.
        amount = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceCharge = (Integer) in.readValue(Integer.class.getClassLoader());
        userPaid = (Integer) in.readValue(Integer.class.getClassLoader());
        toCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        // The flag travels as one byte: 1 for true, 0 for false.
        isForced = in.readByte() != 0;
        forcedText = in.readString();
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getServiceCharge() {
        return serviceCharge;
    }

    public Integer getUserPaid() {
        return userPaid;
    }

    public Integer getToCollect() {
        return toCollect;
    }

    public boolean isForced() {
        return isForced;
    }

    public String getForcedText() {
        return forcedText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, unlike writeInt, accepts a null Integer.
        dest.writeValue(amount);
        dest.writeValue(serviceCharge);
        dest.writeValue(userPaid);
        dest.writeValue(toCollect);
        dest.writeByte((byte) (isForced ? 1 : 0));
        dest.writeString(forcedText);
    }
}
