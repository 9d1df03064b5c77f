package com.welbevia.provider.welbevia_android_provider.booking.spareparts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A spare part the professional can add to the invoice, with its unit price and the quantity
 * chosen. The part with id "others" is a free-form amount entered by hand.
 */
public class SparePartModel implements Parcelable, Serializable {

    public static final Creator<SparePartModel> CREATOR = new Creator<SparePartModel>() {
        @Override
        public SparePartModel createFromParcel(Parcel in) {
            return new SparePartModel(in);
        }

        @Override
        public SparePartModel[] newArray(int size) {
            return new SparePartModel[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * price is boxed, so a reply without "price" leaves it null. quantity is a plain int and falls
     * back to 0.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    public SparePartModel(String id, String title, Integer price, String subTitle, int quantity) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.subTitle = subTitle;
        this.quantity = quantity;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Change both methods together,
     * or every later field is read from the wrong position.
     */
    protected SparePartModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        // price is read with readValue because writeValue stored it with a type tag, so a null
        // price comes back as null.
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        subTitle = in.readString();
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // writeValue is used rather than writeInt because price is a boxed Integer and may be
        // null.
        dest.writeValue(price);
        dest.writeString(subTitle);
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
