package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One payment mode of the store checkout ("payment_modes"): its id and type, the amount shown for
 * it, an optional discount and whether paying with it needs the discount confirmed first. Passed to
 * the payment summary screen as a parcelable list; selected marks the row the user tapped.
 */
public final class PaymentOptions implements Parcelable {
    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        @Override
        public PaymentOptions createFromParcel(Parcel in) {
            return new PaymentOptions(in);
        }

        @Override
        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("display_amount")
    private String displayAmount;
    /**
     * Boxed so a key missing from the JSON stays null, apart from 0 or false. writeValue and
     * readValue carry that null through the parcel.
     */
    @SerializedName("discount_amount")
    private Integer discountAmount;
    @SerializedName("discount_applicable")
    private Boolean discountApplicable;
    @SerializedName("requires_discount_confirmation")
    private Boolean requiresDiscountConfirmation;
    /**
     * Primitive, so a missing key means not selected.
     */
    @SerializedName("selected")
    private boolean selected;

    /**
     * Reads in the order writeToParcel writes; the two must change together.
     */
    protected PaymentOptions(Parcel in) {
        id = in.readString();
        type = in.readString();
        displayAmount = in.readString();
        discountAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        discountApplicable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        requiresDiscountConfirmation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(displayAmount);
        dest.writeValue(discountAmount);
        dest.writeValue(discountApplicable);
        dest.writeValue(requiresDiscountConfirmation);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getDisplayAmount() {
        return displayAmount;
    }

    public final Integer getDiscountAmount() {
        return discountAmount;
    }

    public final Boolean getDiscountApplicable() {
        return discountApplicable;
    }

    public final Boolean getRequiresDiscountConfirmation() {
        return requiresDiscountConfirmation;
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * Only selected can change after creation; the payment summary marks the tapped row with it.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
