package com.welbevia.provider.welbevia_android_provider.booking.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import models.sugar.SubscriptionData;

/**
 * One line of the invoice as the server sends it (service charge, material cost, spare parts,
 * membership pitch, upsell, ...), told apart by key. The same model goes back to the server with
 * the amount the professional entered. minAmount and maxAmount, when set, bound that amount.
 */
public final class InvoiceComponentModel implements Parcelable {

    public static final Creator<InvoiceComponentModel> CREATOR = new Creator<InvoiceComponentModel>() {
        @Override
        public InvoiceComponentModel createFromParcel(Parcel in) {
            return new InvoiceComponentModel(in);
        }

        @Override
        public InvoiceComponentModel[] newArray(int size) {
            return new InvoiceComponentModel[size];
        }
    };

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("invoice_text")
    @Expose
    private String invoiceText;

    @SerializedName("amount")
    @Expose
    private float amount;

    @SerializedName("display_value")
    @Expose
    private String displayValue;

    @SerializedName("read_only")
    @Expose
    private boolean readOnly;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("hint")
    @Expose
    private String hint;

    /**
     * Boxed so that null means no bound; written with writeValue so the null survives parcelling.
     */
    @SerializedName("min_amount")
    @Expose
    private Float minAmount;

    @SerializedName("max_amount")
    @Expose
    private Float maxAmount;

    @SerializedName("subscription_data")
    @Expose
    private SubscriptionData subscriptionData;

    @SerializedName("upsell_data")
    @Expose
    private UpsellDataModel upsellData;

    @SerializedName("sub_text")
    @Expose
    private String subText;

    public InvoiceComponentModel(String key, String invoiceText, float amount, String displayValue, boolean readOnly, int priority, String hint,
                                 Float minAmount, Float maxAmount, SubscriptionData subscriptionData, UpsellDataModel upsellData, String subText) {
        this.key = key;
        this.invoiceText = invoiceText;
        this.amount = amount;
        this.displayValue = displayValue;
        this.readOnly = readOnly;
        this.priority = priority;
        this.hint = hint;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.subscriptionData = subscriptionData;
        this.upsellData = upsellData;
        this.subText = subText;
    }

    // Default-argument bridge: each set bit in mask puts the argument's default in its place.
    public InvoiceComponentModel(String key, String invoiceText, float amount, String displayValue, boolean readOnly, int priority, String hint,
                                 Float minAmount, Float maxAmount, SubscriptionData subscriptionData, UpsellDataModel upsellData, String subText,
                                 int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order from 1 (key) to 2048 (subText). For example, mask 132 (4 |
        // 128) gives amount 0.0f and minAmount null and keeps every other argument.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : invoiceText, (mask & 4) != 0 ? 0.0f : amount,
                (mask & 8) != 0 ? null : displayValue, (mask & 16) != 0 ? false : readOnly, (mask & 32) != 0 ? 0 : priority,
                (mask & 64) != 0 ? null : hint, (mask & 128) != 0 ? null : minAmount, (mask & 256) != 0 ? null : maxAmount,
                (mask & 512) != 0 ? null : subscriptionData, (mask & 1024) != 0 ? null : upsellData, (mask & 2048) != 0 ? null : subText);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; any change to one must be
     * made to both.
     */
    protected InvoiceComponentModel(Parcel in) {
        key = in.readString();
        invoiceText = in.readString();
        amount = in.readFloat();
        displayValue = in.readString();
        // readOnly travels as one byte: 1 for true, 0 for false.
        readOnly = in.readByte() != 0;
        priority = in.readInt();
        hint = in.readString();
        // readValue gives back null where null was written, so an absent bound stays absent.
        minAmount = (Float) in.readValue(Float.class.getClassLoader());
        maxAmount = (Float) in.readValue(Float.class.getClassLoader());
        subscriptionData = in.readParcelable(SubscriptionData.class.getClassLoader());
        upsellData = in.readParcelable(UpsellDataModel.class.getClassLoader());
        subText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(invoiceText);
        dest.writeFloat(amount);
        dest.writeString(displayValue);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(priority);
        dest.writeString(hint);
        dest.writeValue(minAmount);
        dest.writeValue(maxAmount);
        dest.writeParcelable(subscriptionData, flags);
        dest.writeParcelable(upsellData, flags);
        dest.writeString(subText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getKey() {
        return key;
    }

    public final String getInvoiceText() {
        return invoiceText;
    }

    public final float getAmount() {
        return amount;
    }

    /**
     * Stores the value as given; minAmount and maxAmount are not applied here.
     */
    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final String getDisplayValue() {
        return displayValue;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getHint() {
        return hint;
    }

    public final Float getMinAmount() {
        return minAmount;
    }

    public final Float getMaxAmount() {
        return maxAmount;
    }

    public final SubscriptionData getSubscriptionData() {
        return subscriptionData;
    }

    public final void setSubscriptionData(SubscriptionData subscriptionData) {
        this.subscriptionData = subscriptionData;
    }

    public final UpsellDataModel getUpsellData() {
        return upsellData;
    }

    public final String getSubText() {
        return subText;
    }
}
