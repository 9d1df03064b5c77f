package com.welbevia.provider.welbevia_android_provider.identity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One filled value of a verification section, as the server sends it: its key, label and value. */
public final class SectionField implements Parcelable {
    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public SectionField(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<SectionField> CREATOR = new Parcelable.Creator<SectionField>() {
        @Override
        public SectionField createFromParcel(Parcel source) {
            return new SectionField(source.readString(), source.readString(), source.readString());
        }

        @Override
        public SectionField[] newArray(int size) {
            return new SectionField[size];
        }
    };
}
