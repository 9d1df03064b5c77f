/*
 * Holds a heading and a list of spare parts, filled by Gson from the JSON keys "heading" and
 * "data", and passed between Android components as a Parcelable.
 */
package com.welbevia.provider.welbevia_android_provider.booking.spareparts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SparePartsCollectionModel implements Parcelable {
    @SerializedName("heading")
    public String heading;
    @SerializedName("data")
    public ArrayList<SparePartModel> spareParts;

    /**
     * Reads the heading and then the list, in the same order writeToParcel writes them; changing
     * either order alone misreads the parcel.
     */
    protected SparePartsCollectionModel(Parcel in) {
        heading = in.readString();
        spareParts = in.createTypedArrayList(SparePartModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeTypedList(spareParts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SparePartsCollectionModel> CREATOR = new Creator() {
        @Override
        public SparePartsCollectionModel createFromParcel(Parcel parcel) {
            return new SparePartsCollectionModel(parcel);
        }

        @Override
        public SparePartsCollectionModel[] newArray(int size) {
            return new SparePartsCollectionModel[size];
        }
    };
}
