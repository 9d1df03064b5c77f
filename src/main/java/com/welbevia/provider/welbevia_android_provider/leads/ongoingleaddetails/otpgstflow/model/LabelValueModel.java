package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A label with its value, e.g. a tax name and its percentage. */
public class LabelValueModel implements Parcelable {

    public static final Creator<LabelValueModel> CREATOR = new Creator<LabelValueModel>() {
        @Override
        public LabelValueModel createFromParcel(Parcel source) {
            // Reads the label, then the value, the order writeToParcel writes them. Changing the
            // order on one side breaks the other. The label may be null.
            return new LabelValueModel(source.readString(), source.readInt());
        }

        @Override
        public LabelValueModel[] newArray(int size) {
            return new LabelValueModel[size];
        }
    };

    @SerializedName("label")
    private String label;
    /**
     * The value is an int, so a parcel round trip keeps only whole numbers.
     */
    @SerializedName("value")
    private int value;

    public LabelValueModel(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(value);
    }
}
