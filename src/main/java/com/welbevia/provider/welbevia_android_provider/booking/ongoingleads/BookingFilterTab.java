/*
 * Holds one booking filter tab as Gson reads it from JSON: display name, key, empty-state text and
 * sort list, plus a local active flag and position. It can be passed between Android components as
 * a Parcelable.
 */
package com.welbevia.provider.welbevia_android_provider.booking.ongoingleads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookingFilterTab implements Parcelable {

    public static String HASH_DELIMITER = "@####@";
    public static String UNDERSCORE_DELIMITER = "@___@";

    @SerializedName(value = "display_name")
    private String displayName;

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "empty_state_text")
    public String emptyStateText;

    /**
     * This field has no SerializedName, so Gson uses the field name itself. A new tab starts
     * inactive.
     */
    private boolean active = false;

    private int position = 0;

    @SerializedName(value = "sort")
    public ArrayList<String> sort;

    public BookingFilterTab() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other misreads every later field.
     */
    protected BookingFilterTab(Parcel in) {
        displayName = in.readString();
        key = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        active = in.readByte() != 0;
        position = in.readInt();
        emptyStateText = in.readString();
        sort = in.createStringArrayList();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(key);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(position);
        dest.writeString(emptyStateText);
        dest.writeStringList(sort);
    }

    public static final Creator<BookingFilterTab> CREATOR = new Creator<BookingFilterTab>() {
        @Override
        public BookingFilterTab createFromParcel(Parcel in) {
            return new BookingFilterTab(in);
        }

        @Override
        public BookingFilterTab[] newArray(int size) {
            return new BookingFilterTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
