/*
 * Holds one selectable option of a lead-preference section, with its record id, selection flag,
 * heading texts, option id and status texts. Instances come from JSON through Gson, using the
 * `@SerializedName` keys, or from a Parcel, which lets them travel in Bundles and Intents. The
 * Parcel constructor and `writeToParcel` must handle the fields in the same order.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class MultiSelectOption implements Parcelable, Cloneable {

    @SerializedName("_id")
    private String recordId;

    @SerializedName("is_selected")
    private boolean selected;

    @SerializedName("heading")
    private String heading;

    @SerializedName("sub_heading")
    private String subHeading;

    @SerializedName("option_id")
    private int optionId;

    @SerializedName("status")
    private String status;

    @SerializedName("status_text")
    private String statusText;

    public MultiSelectOption(){}

    /**
     * Gson maps only the object nested under "value", reading it back from its string form. The
     * method returns null when "value" is absent or is not a JSON object.
     */
    public static MultiSelectOption fromJson(JSONObject json) {
        JSONObject optionJson = json.optJSONObject("value");
        if (optionJson != null) {
            String gsonString = optionJson.toString();
            return new Gson().fromJson(gsonString, MultiSelectOption.class);
        }

        return null;
    }

    /**
     * Fields are read in exactly the order `writeToParcel` writes them. Any change to one side
     * must be made to the other, or every later field will get the wrong value.
     */
    protected MultiSelectOption(Parcel in) {
        recordId = in.readString();
        // The boolean travels as a single byte, and any nonzero byte reads back as selected.
        selected = in.readByte() != 0x00;
        heading = in.readString();
        subHeading = in.readString();
        optionId = in.readInt();
        status = in.readString();
        statusText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // `Object.clone` copies each field. All fields here are primitives or immutable Strings,
        // so the copy shares no mutable state with the original.
        return super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeByte((byte) (selected ? 0x01 : 0x00));
        dest.writeString(heading);
        dest.writeString(subHeading);
        dest.writeInt(optionId);
        dest.writeString(status);
        dest.writeString(statusText);
    }

    /**
     * Android rebuilds instances through this static CREATOR, for example when the fragment reads
     * a section from its arguments Bundle.
     */
    public static final Parcelable.Creator<MultiSelectOption> CREATOR = new Parcelable.Creator<MultiSelectOption>() {
        @Override
        public MultiSelectOption createFromParcel(Parcel in) {
            return new MultiSelectOption(in);
        }

        @Override
        public MultiSelectOption[] newArray(int size) {
            return new MultiSelectOption[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
