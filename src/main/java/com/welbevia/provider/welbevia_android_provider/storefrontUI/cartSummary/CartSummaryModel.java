package com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.CartSummaryItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What the cart summary screen starts from: the lines chosen in the cart, their total weight and
 * quantity, whether delivery is free, whether the order reaches the platform's minimum, and the
 * checkout and platform fee messages. The cart screen fills it when the user proceeds.
 */
public final class CartSummaryModel implements Parcelable {
    @SerializedName("is_free_delivery")
    private boolean freeDelivery;
    @SerializedName("checkout_message")
    private String checkoutMessage;
    @SerializedName("platform_fee_message")
    private String platformFeeMessage;
    /**
     * Fields without SerializedName are read and written by Gson under their field names.
     */
    private boolean minOrderPlatformFulfilled;
    private List<CartSummaryItem> cartSummaryItemList;
    private String totalWeight;
    private boolean skuWeightEnabled;
    private String totalQty;

    public CartSummaryModel() {
    }

    @SuppressWarnings("unchecked")
    protected CartSummaryModel(Parcel in) {
        // Reads must follow writeToParcel field for field and in the same order. A field added to
        // one side must be added to the other, or every later field is read wrongly.
        freeDelivery = in.readByte() != 0;
        checkoutMessage = in.readString();
        platformFeeMessage = in.readString();
        minOrderPlatformFulfilled = in.readByte() != 0;
        // The list travels as one Serializable. Every CartSummaryItem must be Serializable, or
        // writing fails at runtime.
        cartSummaryItemList = (List<CartSummaryItem>) in.readSerializable();
        totalWeight = in.readString();
        skuWeightEnabled = in.readByte() != 0;
        totalQty = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go as one byte, 1 or 0. Any non-zero byte reads back as true.
        dest.writeByte((byte) (freeDelivery ? 1 : 0));
        dest.writeString(checkoutMessage);
        dest.writeString(platformFeeMessage);
        dest.writeByte((byte) (minOrderPlatformFulfilled ? 1 : 0));
        // Copied into an ArrayList so the value written is Serializable whatever List was set. A
        // null list is written as null and reads back as null.
        dest.writeSerializable(cartSummaryItemList == null ? null : new ArrayList<>(cartSummaryItemList));
        dest.writeString(totalWeight);
        dest.writeByte((byte) (skuWeightEnabled ? 1 : 0));
        dest.writeString(totalQty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartSummaryModel> CREATOR = new Creator<CartSummaryModel>() {
        @Override
        public CartSummaryModel createFromParcel(Parcel in) {
            return new CartSummaryModel(in);
        }

        @Override
        public CartSummaryModel[] newArray(int size) {
            return new CartSummaryModel[size];
        }
    };

    /**
     * There is no setter, so this is set only from JSON or a parcel.
     */
    public final boolean isFreeDelivery() {
        return freeDelivery;
    }

    public final String getCheckoutMessage() {
        return checkoutMessage;
    }

    public final void setCheckoutMessage(String checkoutMessage) {
        this.checkoutMessage = checkoutMessage;
    }

    public final String getPlatformFeeMessage() {
        return platformFeeMessage;
    }

    public final void setPlatformFeeMessage(String platformFeeMessage) {
        this.platformFeeMessage = platformFeeMessage;
    }

    public final boolean isMinOrderPlatformFulfilled() {
        return minOrderPlatformFulfilled;
    }

    public final void setMinOrderPlatformFulfilled(boolean minOrderPlatformFulfilled) {
        this.minOrderPlatformFulfilled = minOrderPlatformFulfilled;
    }

    public final List<CartSummaryItem> getCartSummaryItemList() {
        return cartSummaryItemList;
    }

    public final void setCartSummaryItemList(List<CartSummaryItem> cartSummaryItemList) {
        this.cartSummaryItemList = cartSummaryItemList;
    }

    public final String getTotalWeight() {
        return totalWeight;
    }

    public final void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public final boolean isSkuWeightEnabled() {
        return skuWeightEnabled;
    }

    public final void setSkuWeightEnabled(boolean skuWeightEnabled) {
        this.skuWeightEnabled = skuWeightEnabled;
    }

    public final String getTotalQty() {
        return totalQty;
    }

    public final void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }
}
